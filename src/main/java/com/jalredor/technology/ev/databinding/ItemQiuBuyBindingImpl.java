/*
 * Binds a want-to-buy list row that wraps an included assembly_item_qiu_buy binding. The
 * constructor registers that child and builds one click listener, and the setters flag dirty bits
 * and request a rebind. executeBindings pushes the bean and the listener into the child, then runs
 * the child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the child, so parent and child stay in step. The click reads mViewModel and mBean at
 * tap time.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * Want-to-buy list row: the included assembly_item_qiu_buy shows bean, and a tap hands bean to
 * viewModel.selectItem.
 */
public class ItemQiuBuyBindingImpl extends ItemQiuBuyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 the root, 1 the assembly_item_qiu_buy included under it (id my_item_view).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_item_qiu_buy"},
            new int[] {1},
            new int[] {R.layout.assembly_item_qiu_buy});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemQiuBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemQiuBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the child binding, watched so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalredor.technology.ev.databinding.AssemblyItemQiuBuyBinding) bindings[1]
            );
        // Ties the child to this binding, so the child's rebind requests run through this row's
        // rebind.
        setContainedBinding(this.myItemView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the child keeps its own flags, so it is
                // invalidated separately on the next line.
                mDirtyFlags = 0x8L;
        }
        this.myItemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row whose own flags are clear still reports pending work while its child has some.
        if (this.myItemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.buy.QiuBuyViewModel) variable);
        }
        else if (5 == variableId) {
            setBean((com.sollania.bev.bean.CarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.buy.QiuBuyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The viewModel bit matches neither mask in executeBindings, so the resulting pass
            // only re-runs the child; the click reads mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.sollania.bev.bean.CarBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.myItemView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is myItemView, the child registered in the constructor; no other
                // id is watched.
                return onChangeMyItemView((com.jalredor.technology.ev.databinding.AssemblyItemQiuBuyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMyItemView(com.jalredor.technology.ev.databinding.AssemblyItemQiuBuyBinding MyItemView, int fieldId) {
        // fieldId 0 means the child reported a change to all its fields; this sets bit 0x1, and
        // returning true makes the base class request a rebind of this row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // Example: setBean(b) leaves flags at 0x4; 0x4 & 0xc is 0x4, so the child gets setCar(b),
        // while 0x4 & 0x8 is 0, so the listener is not reset.
        com.sollania.bev.bean.CarBean bean = mBean;

        // 0xc is the bean (0x4) plus the full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.myItemView.setCar(bean);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.myItemView.setClickListener(mCallback1);
        }
        // Runs the child's pending bindings in this same pass, so the car set above shows now.
        executeBindingsOn(this.myItemView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.buy.QiuBuyViewModel viewModel = mViewModel;
                // bean
                com.sollania.bev.bean.CarBean bean = mBean;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A null bean is passed through unchanged; only a null view model drops the
                    // tap.
                    viewModel.selectItem(bean);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myItemView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
