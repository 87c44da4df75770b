/*
 * Binds one car row in a collection list. The row's root layout wraps an included search-car-item
 * binding, and this class pushes the current car into that child and routes the child's click back
 * to the view model. Setters and the child's change callback set bits in mDirtyFlags under a lock
 * and then request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * updates only what they cover. A click reads the view model and car at that moment and calls
 * addCar with the car when a view model is set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

public class ActivityCarCollectionItemBindingImpl extends ActivityCarCollectionItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots are used: slot 0 is the root layout, and slot 1 receives the binding
        // of the included item layout, which the constructor below casts and hands to the base
        // class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"assembly_common_search_car_item"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_common_search_car_item});
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits, read and written only inside synchronized(this). The value starts as -1,
     * but the constructor's invalidateAll overwrites it with the full-rebind bit before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityCarCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityCarCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count reserves one observed slot, used for the included
        // child; that slot arrives as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalredor.technology.ev.databinding.AssemblyCommonSearchCarItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view during inflation.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that its pending work is reached through
        // this parent.
        setContainedBinding(this.assemblyCarItem);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Forces the first pass to bind everything, since no setter may have run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces any other bits; the full-rebind bit alone
            // already makes executeBindings take every branch.
            mDirtyFlags = 8L;
        }
        // The child is invalidated as well, so it redraws fully in the same pass.
        assemblyCarItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so the parent is not reported idle while the
        // included row still needs binding.
        if (assemblyCarItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 13 map to the view model and the car. Any other id returns false, which tells
        // the caller this layout has no such variable.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel) variable);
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
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the view model, so this change triggers no view update; the click
            // handler picks up the new value when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCar(@Nullable com.sollania.bev.bean.CarBean Car) {
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        // Bit 0x4 is part of mask 0xc tested in executeBindings, so the new car reaches the child
        // on the next pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layout observes LiveData with the same
        // lifecycle.
        assemblyCarItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssemblyCarItem((com.jalredor.technology.ev.databinding.AssemblyCommonSearchCarItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAssemblyCarItem(com.jalredor.technology.ev.databinding.AssemblyCommonSearchCarItemBinding AssemblyCarItem, int fieldId) {
        // Only field id 0, the whole-object change notice from the child, sets the child bit and
        // returns true; every other id returns false.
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
            // The bits are cleared inside the lock, so a setter that runs during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.sollania.bev.bean.CarBean car = mCar;

        // The listener and the two constant offsets depend on no variable, so they are set only on
        // a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.assemblyCarItem.setOffsetX(0x3e8);
            this.assemblyCarItem.setOffsetY(0x258);
            this.assemblyCarItem.setClickListener(mCallback1);
        }
        // Mask 0xc is car (0x4) or full rebind (0x8). For example, after setCar alone dirtyFlags
        // is 0x4, 0x4 & 0xc is nonzero, and only the car is pushed to the child.
        if ((dirtyFlags & 0xcL) != 0) {
            this.assemblyCarItem.setCar(car);
        }
        // Runs the child's pending bindings now, so the new car shows in the same frame.
        executeBindingsOn(assemblyCarItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel viewModel = mViewModel;
        // car
        com.sollania.bev.bean.CarBean car = mCar;

        // A missing view model turns the click into a no-op. The car is passed exactly as it was
        // read, so it may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.addCar(car);
        }
    }
    /* flag mapping
        flag 0 (0x1L): assemblyCarItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): car
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
