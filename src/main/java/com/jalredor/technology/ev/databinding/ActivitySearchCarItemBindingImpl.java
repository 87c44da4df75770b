/*
 * Binds one row of the car search list: a RelativeLayout root wraps an included car-item layout,
 * which receives the row's CarBean and a click listener. setCar and setViewModel only set dirty
 * bits and request a rebind. executeBindings then pushes the car to the included binding and, on a
 * full refresh, attaches the listener. A click calls the model's selectCar with the car held at
 * that moment.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.search.car.SearchCarViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivitySearchCarItemBindingImpl extends ActivitySearchCarItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // click listener for the item
    @Nullable
    public final View.OnClickListener mCallback8;

    // long field to indicate which bindings are dirty
    public long mDirtyFlags = -1L;

    static {
        // Two slots: the root at 0 and the included car-item layout at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"assembly_common_search_car_item"},
                new int[]{1},
                new int[]{R.layout.assembly_common_search_car_item});
        // No views are located by id.
        sViewsWithIds = null;
    }

    public ActivitySearchCarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivitySearchCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
                , (AssemblyCommonSearchCarItemBinding) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.itemBinding);
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 included binding, 0x2 model, 0x4 car, 0x8 full refresh.
            mDirtyFlags = 0x8L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 selects setViewModel and 13 selects setCar, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (32 == variableId) {
            setViewModel((SearchCarViewModel) variable);
        } else if (13 == variableId) {
            setCar((CarBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The model is read only when a click happens, so this bit alone changes no view; the
            // rebind still flushes the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setCar(@Nullable CarBean Car) {
        this.mCar = Car;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            case 0:
                return onChangeItemBinding((AssemblyCommonSearchCarItemBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemBinding(AssemblyCommonSearchCarItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarBean car = mCar;

        // Offsets and the listener are set only on a full refresh. For example, setCar sets 0x4,
        // and 0x4 & 0x8 is zero, so only the car block below runs.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemBinding.setOffsetX(1000);
            this.itemBinding.setOffsetY(600);
            this.itemBinding.setClickListener(mCallback8);
        }
        // 0xc is 0x4 | 0x8, so the car is pushed after setCar or a full refresh; a null car is
        // passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemBinding.setCar(car);
        }
        // Flushes the included binding now, so the row shows the new car in this pass.
        executeBindingsOn(itemBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // car
        CarBean car = mCar;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchCarViewModel viewModel = mViewModel;


        // The car and the model are read into locals once. A null model means the click is
        // ignored, while a null car is still passed to selectCar.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectCar(car);
        }
    }
}
