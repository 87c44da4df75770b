/*
 * Binds a search result row that wraps an included assembly_item_qiu_buy layout. The current car
 * and one click listener are pushed into the nested itemBinding, and a click in that layout
 * reaches the view model's selectCar. Setters only record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, updates only what the set
 * bits call for, and then runs the nested binding's own pending work.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.BindingClickListener;

public class ActivitySearchQiuBuyItemBindingImpl extends ActivitySearchQiuBuyItemBinding implements BindingClickListener.ClickCallback {

    /**
     * Describes one include inside the root view (index 0) whose binding fills slot 1. The 2
     * matches the two-slot array that the first constructor maps.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_item_qiu_buy"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_item_qiu_buy});
        // No views are looked up by id here, so the bindings array holds only the root and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Click listener with source id 1. executeBindings hands it to itemBinding, and it calls back
     * into _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivitySearchQiuBuyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 2 slots: slot 0 is the root
        // RelativeLayout and slot 1 is the included item binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivitySearchQiuBuyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, field 0, which is the nested itemBinding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalredor.technology.ev.databinding.AssemblyItemQiuBuyBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so its changes arrive at onFieldChange as
        // local field 0.
        setContainedBinding(this.itemBinding);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Leaves only bit 0x8, so the first pass sets both the car and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, the one-time listener bit. Because 0x8 is
                // also inside the 0xc mask, the car is pushed again as well.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so it redraws in the same pass.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the nested item binding still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter. An unknown id returns false and changes nothing;
        // an object of the wrong type fails at the cast.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.search.buy.SearchQiuBuyViewModel) variable);
        }
        else if (13 == variableId) {
            setCar((com.sollania.bev.bean.CarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.search.buy.SearchQiuBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings. The view model is only read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCar(@Nullable com.sollania.bev.bean.CarBean Car) {
        this.mCar = Car;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask, so the next pass pushes the new car into itemBinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner so it can observe its own LiveData.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((com.jalredor.technology.ev.databinding.AssemblyItemQiuBuyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemBinding(com.jalredor.technology.ev.databinding.AssemblyItemQiuBuyBinding ItemBinding, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false. Bit 0x1 is in no mask, so such
        // a change only leads to the nested pass in executeBindingsOn.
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
        // Snapshot and clear under the lock, so a setter that runs afterwards keeps its bit for
        // the next pass. For example, setCar after the snapshot leaves 0x4 set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.bean.CarBean car = mCar;

        // 0xc is 0x4 | 0x8, so the car is pushed after setCar or after invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            itemBinding.setCar(car);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            itemBinding.setClickListener(mCallback1);
        }
        // Runs the nested binding's pending updates now that its inputs may have changed.
        executeBindingsOn(itemBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollania.bev.search.buy.SearchQiuBuyViewModel viewModel = mViewModel;
        // car
        com.sollania.bev.bean.CarBean car = mCar;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both fields are read once into locals. A null view model makes the click do nothing,
        // while a null car is still passed to selectCar.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectCar(car);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): car
        flag 3 (0x8L): null
    flag mapping end*/
}
