/*
 * Connects a collection-list item to its data. The root RelativeLayout holds one included item
 * layout, which receives the CarBean and one click listener. A tap on it calls the view model's
 * addCar with the current car. Setters and change callbacks OR bits into dirtyFlags: 0x1 for the
 * included binding, 0x2 for the view model, 0x4 for the car bean and 0x8 for a full refresh.
 * executeBindings takes those bits and calls only the setters they select.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityQiuBuyCollectionItemBindingImpl extends ActivityQiuBuyCollectionItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // There are two binding slots: the root at index 0 and the included item layout at index 1
        // inside it; no view is looked up by id, so viewIdMap stays null.
        includedLayouts = new IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[] {"assembly_item_qiu_buy"}, new int[] {1}, new int[] {R.layout.assembly_item_qiu_buy});
        viewIdMap = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // dirty flags
    public long dirtyFlags = -1L;

    public ActivityQiuBuyCollectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public ActivityQiuBuyCollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed, id 0, which onFieldChange treats as the included item
        // binding.
        super(bindingComponent, root, 1
            , (AssemblyItemQiuBuyBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.itemBinding);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // The first pass starts from the full-refresh bit 0x8 alone, so it pushes the car and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x8 alone selects every branch of
            // executeBindings; the included binding is invalidated as well.
            dirtyFlags = 8L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Ids 32 and 13 match the ids given to notifyPropertyChanged in the two setters; any other
        // id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((QiuBuyCollectionViewModel) variable);
        }
        else if (13 == variableId) {
            setCarBean((CarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QiuBuyCollectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, because the click callback reads the view
            // model at tap time, so a new one takes effect without rebinding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCarBean(@Nullable CarBean carBean) {
        this.mCarBean = carBean;
        synchronized(this) {
            // A new car sets 0x4. Then 0x4 & 0xc = 0x4 pushes the car again, while 0x4 & 0x8 = 0
            // leaves the listener in place.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((AssemblyItemQiuBuyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(AssemblyItemQiuBuyBinding Item, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole object
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass start
            // another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarBean carBean = this.mCarBean;
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemBinding.setCar(carBean);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemBinding.setClickListener(clickListener);
        }
        executeBindingsOn(itemBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        // viewModel
        QiuBuyCollectionViewModel viewModel = this.mViewModel;
        // carBean
        CarBean carBean = this.mCarBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A null view model makes the tap do nothing; a null car bean is passed on as it is.
            viewModel.addCar(carBean);
        }
    }
}
