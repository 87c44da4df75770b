/*
 * Binds one car entry by passing its CarBean into an included assembly_common_search_car_item
 * layout, and turns clicks on that item into a selectCar call on the view model. The setters
 * record dirty bits under a lock and request a rebind. executeBindings then pushes the car into
 * the child, attaches the click listener once, and flushes the child's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed down to the included
 * binding.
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
import com.sollania.bev.details.car.CarDetailViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityCarDetailItemEightItemThreeBindingImpl extends ActivityCarDetailItemEightItemThreeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the included search-car item at 1; no view is located by id
        // alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_common_search_car_item"},
            new int[] {1},
            new int[] { R.layout.assembly_common_search_car_item});
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback4;

    public ActivityCarDetailItemEightItemThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailItemEightItemThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be observed as field 0, which is
        // routed to onChangeIncluded.
        super(bindingComponent, root, 1
            , (AssemblyCommonSearchCarItemBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.included);
        setRootTag(root);
        // Source id 1 is the only click source, so _internalCallbackOnClick does not need to check
        // sourceId.
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone passes both masks in executeBindings, 0xc and 0x8, so the first pass
                // binds the car and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setCarDetailViewModel((CarDetailViewModel) variable);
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
    public void setCarDetailViewModel(@Nullable CarDetailViewModel CarDetailViewModel) {
        // The view model is read from this field only when a click arrives, so a new one takes
        // effect on the next click.
        this.mViewModel = CarDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCarBean(@Nullable CarBean CarBean) {
        this.mCarBean = CarBean;
        synchronized(this) {
            // Bit 2 passes mask 0xc, so the next pass hands the new car, even a null one, to the
            // included item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((AssemblyCommonSearchCarItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncluded(AssemblyCommonSearchCarItemBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarBean carBean = mCarBean;

        // Example: setCarBean alone leaves 0x4, so the car is forwarded while the click listener
        // attached on the initial pass stays in place.
        if ((dirtyFlags & 0xcL) != 0) {
            this.included.setCar(carBean);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.included.setClickListener(mCallback4);
        }
        // Flushes the child at once so it shows the car it has just received.
        executeBindingsOn(included);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CarDetailViewModel viewModel = mViewModel;
        CarBean carBean = mCarBean;
        boolean viewModelJavaLangObjectNull = false;

        // Clicks are ignored until a view model is set; the car read at click time is passed on,
        // even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectCar(carBean);
        }
    }
    // bit 0: included, bit 1: view model, bit 2: car bean, bit 3: initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
