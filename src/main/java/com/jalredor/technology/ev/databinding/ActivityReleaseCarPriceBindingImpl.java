/*
 * Binds the car price screen: the view model's title LiveData feeds the included title layout, and
 * its price LiveData feeds the old-price and price edit texts. setViewModel, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings then snapshots
 * and clears those bits and redoes the parts whose masks they hit. Edits reach the PriceBean
 * through oldPriceListener and priceListener, both click listeners end in
 * _internalCallbackOnClick, and the lifecycle owner is shared with the title binding so that
 * LiveData changes are observed.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sollania.bev.release.price.CarPriceViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * Each BindingClickListener calls back here through ClickCallback with the id it was built with.
 */
public class ActivityReleaseCarPriceBindingImpl extends ActivityReleaseCarPriceBinding implements BindingClickListener.ClickCallback {

    /**
     * Six slots in all: the root in slot 0 includes assembly_title, whose binding goes into slot
     * 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"assembly_title"},
                new int[]{4},
                new int[]{com.jalredor.technology.ev.R.layout.assembly_title});
        // Only the tips view is located by id, into slot 5, while slots 1 to 3 are found by
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Submit button, whose clicks reach submitPrice through mCallback2.
     */
    @NonNull
    public final android.widget.Button mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Maps the 6 slots from root and passes the array to the constructor below.
     */
    public ActivityReleaseCarPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityReleaseCarPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes oldPriceEdit and slot 1 priceEdit, in the order the base constructor
        // takes them. The 3 local fields match ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (AssemblyTitleBinding) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.oldPriceEdit.setTag(null);
        this.priceEdit.setTag(null);
        // Makes the title binding a child, so it rebinds together with this one.
        setContainedBinding(this.assemblyTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Sets flag 0x10 and schedules the first pass, which attaches all listeners and reads the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        assemblyTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assemblyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of viewModel
        if (32 == variableId) {
            setViewModel((CarPriceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarPriceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleDataChanged((com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean>) object, fieldId);
            case 1:
                return onAssemblyTitleChanged((AssemblyTitleBinding) object, fieldId);
            case 2:
                return onPriceDataChanged((androidx.lifecycle.LiveData<com.sollania.bev.bean.PriceBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleDataChanged(com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> TitleData, int fieldId) {
        // Only field id 0 marks a change, setting 0x1 so the title bean is read again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAssemblyTitleChanged(AssemblyTitleBinding AssemblyTitle, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests, so it only keeps the binding pending
        // until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPriceDataChanged(androidx.lifecycle.LiveData<com.sollania.bev.bean.PriceBean> PriceData, int fieldId) {
        // Sets 0x4. Worked example: flags of 0x4 hit 0x1d and 0x1c but not 0x19, so both price
        // texts are refreshed and the title is skipped.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means edits arriving mid-pass set new bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> viewModelTitleLiveData = null;
        ui.bean.TitleBean viewModelTitleLiveDataGetValue = null;
        com.sollania.bev.bean.PriceBean viewModelPriceLiveDataGetValue = null;
        CarPriceViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.sollania.bev.bean.PriceBean> viewModelPriceLiveData = null;
        java.lang.String viewModelPriceLiveDataGetValuePrice = null;
        java.lang.String viewModelPriceLiveDataGetValueOldPrice = null;

        // Worked out, 0x19 is title, view model and invalidate-all, 0x1c is price, view model and
        // invalidate-all, and 0x1d is their union.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.titleLiveData
                viewModelTitleLiveData = viewModel != null ? viewModel.getTitleLiveData() : null;
                // Switches slot 0 to observe the current title LiveData, dropping any earlier one.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {


                // read viewModel.priceLiveData
                viewModelPriceLiveData = viewModel != null ? viewModel.getPriceLiveData() : null;
                // Switches slot 2 to the current price LiveData, so a later setValue on it arrives
                // as onFieldChange id 2.
                updateLiveDataRegistration(2, viewModelPriceLiveData);

                // read viewModel.priceLiveData.getValue()
                viewModelPriceLiveDataGetValue = viewModelPriceLiveData != null ? viewModelPriceLiveData.getValue() : null;


                // Without a bean, both strings stay null and both edit texts are cleared.
                if (viewModelPriceLiveDataGetValue != null) {
                    // read viewModel.priceLiveData.getValue().getPrice()
                    viewModelPriceLiveDataGetValuePrice = viewModelPriceLiveDataGetValue.getPrice();
                    // read viewModel.priceLiveData.getValue().getOldPrice()
                    viewModelPriceLiveDataGetValueOldPrice = viewModelPriceLiveDataGetValue.getOldPrice();
                }
            }
        }
        // Here the texts are written before the watchers are attached, so on the first pass
        // filling the fields calls neither oldPriceListener nor priceListener. On later passes,
        // setText skips contents that already match.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceEdit, viewModelPriceLiveDataGetValueOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, viewModelPriceLiveDataGetValuePrice);
        }
        // Attached only under 0x10, which the constructor sets, so ordinary passes don't re-add
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPriceEdit, null, null, null, oldPriceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, null, null, priceListener);
            this.assemblyTitle.setLeftClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model or LiveData passes a null title bean.
            this.assemblyTitle.setTitleBean(viewModelTitleLiveDataGetValue);
        }
        // Runs any pending work of the child title binding in this same pass.
        executeBindingsOn(assemblyTitle);
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CarPriceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read once into a local so that it can't change mid-call, and with none
        // the click is ignored. Id 2 submits the price, 1 refreshes the title, and other ids do
        // nothing.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitPrice();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refreshTitle();
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener oldPriceListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priceLiveData.getValue().oldPrice
            //         is viewModel.priceLiveData.getValue().setOldPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPriceEdit);
            // localize variables for thread safety
            // viewModel.priceLiveData.getValue()
            com.sollania.bev.bean.PriceBean viewModelPriceLiveDataGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.priceLiveData
            androidx.lifecycle.LiveData<com.sollania.bev.bean.PriceBean> viewModelPriceLiveData = null;
            // viewModel.priceLiveData.getValue() != null
            boolean viewModelPriceLiveDataGetValueJavaLangObjectNull = false;
            // viewModel
            CarPriceViewModel viewModel = ActivityReleaseCarPriceBindingImpl.this.viewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.priceLiveData
                viewModelPriceLiveData = viewModel.getPriceLiveData();

                // read viewModel.priceLiveData.getValue()
                viewModelPriceLiveDataGetValue = viewModelPriceLiveData != null ? viewModelPriceLiveData.getValue() : null;


                // read viewModel.priceLiveData.getValue() != null
                viewModelPriceLiveDataGetValueJavaLangObjectNull = (viewModelPriceLiveDataGetValue) != (null);
                if (viewModelPriceLiveDataGetValueJavaLangObjectNull) {




                    viewModelPriceLiveDataGetValue.setOldPrice(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Reverse path for priceEdit, ending in setPrice on the same PriceBean.
     */
    public androidx.databinding.InverseBindingListener priceListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priceLiveData.getValue().price
            //         is viewModel.priceLiveData.getValue().setPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
            // localize variables for thread safety
            // viewModel.priceLiveData.getValue()
            com.sollania.bev.bean.PriceBean viewModelPriceLiveDataGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.priceLiveData
            androidx.lifecycle.LiveData<com.sollania.bev.bean.PriceBean> viewModelPriceLiveData = null;
            // viewModel.priceLiveData.getValue() != null
            boolean viewModelPriceLiveDataGetValueJavaLangObjectNull = false;
            // viewModel
            CarPriceViewModel viewModel = ActivityReleaseCarPriceBindingImpl.this.viewModel;
            // viewModel.priceLiveData
            viewModelPriceLiveData = viewModel != null ? viewModel.getPriceLiveData() : null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The LiveData is fetched before the view model check but is only used inside it, and
            // a null at any step drops the edit.
            if (viewModelJavaLangObjectNull) {




                // read viewModel.priceLiveData.getValue()
                viewModelPriceLiveDataGetValue = viewModelPriceLiveData != null ? viewModelPriceLiveData.getValue() : null;

                if (viewModelPriceLiveData != null) {
                    // read viewModel.priceLiveData.getValue() != null
                    viewModelPriceLiveDataGetValueJavaLangObjectNull = (viewModelPriceLiveDataGetValue) != (null);
                    if (viewModelPriceLiveDataGetValueJavaLangObjectNull) {




                        viewModelPriceLiveDataGetValue.setPrice(((java.lang.String) callbackArg0));
                    }
                }
            }
        }
    };

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assemblyTitle.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLiveData
        flag 1 (0x2L): assemblyTitle
        flag 2 (0x4L): priceLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
