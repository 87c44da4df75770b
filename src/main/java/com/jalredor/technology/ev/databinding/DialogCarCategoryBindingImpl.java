/*
 * Binds the car brand dialog. The car brand's logo and name fill the header, and the "select all"
 * text is shown or hidden from showSelectAll on the view model's live search brand value. A click
 * on that text calls the view model's selectBrand with the current car brand. The LiveData is
 * watched in observable slot 0: each change reaches onFieldChange, which sets bit 0x1 so the next
 * pass re-reads the value. The bits are 0x1 for the live brand, 0x2 for the view model, 0x4 for
 * the car brand and 0x8 for a full refresh.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;
import app.ui.ImageBindings;

public class DialogCarCategoryBindingImpl extends DialogCarCategoryBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have ids but no binding tags, so they are placed by id into slots 4 and
        // 5 of the six-entry array.
        sViewsWithIds.put(R.id.car_name_rl, 4);
        sViewsWithIds.put(R.id.my_recycler_view_car_brand, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public DialogCarCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root RelativeLayout, 1 logo, 2 car name text, 3 "select all" text, 4
        // name layout and 5 recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogCarCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used by
        // updateLiveDataRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.carLogo.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.selectAllText.setTag(null);
        this.carNameText.setTag(null);
        setRootTag(root);
        // The click listener is built once with this binding as its callback, so every full
        // refresh attaches the same instance.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids as passed to notifyPropertyChanged
        if (31 == variableId) {
            setViewModel((com.sollania.bev.location.brand.BrandViewModel) variable);
        }
        else if (13 == variableId) {
            setCarBrand((com.sollania.bev.bean.LocationCarBrandBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarBrand(@Nullable com.sollania.bev.bean.LocationCarBrandBean CarBrand) {
        this.mCarBrand = CarBrand;
        synchronized(this) {
            // Bit 0x4 matches the 0b1100 masks that reload the logo and name.
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.location.brand.BrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches the 0b1011 mask, so a new view model re-reads its LiveData and moves
            // the slot 0 observer to it.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandChanged((androidx.lifecycle.LiveData<com.sollania.bev.bean.SearchBrandBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBrandChanged(androidx.lifecycle.LiveData<com.sollania.bev.bean.SearchBrandBean> ViewModelBrandChanged, int fieldId) {
        // Only field id 0 marks the binding dirty. Returning true lets ViewDataBinding schedule a
        // rebind for the new LiveData value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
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
            mDirtyFlags = 0;
        }
        com.sollania.bev.location.brand.BrandViewModel viewModel = mViewModel;
        com.sollania.bev.bean.LocationCarBrandBean carBrand = mCarBrand;
        int viewModelBrandShowSelectAllViewVISIBLEViewGONE = 0;
        boolean viewModelBrandShowSelectAll = false;
        androidx.lifecycle.LiveData<com.sollania.bev.bean.SearchBrandBean> viewModelBrand = null;
        com.sollania.bev.bean.SearchBrandBean viewModelBrandValue = null;
        java.lang.String carBrandCarlogo = null;
        java.lang.String carBrandCarname = null;

        // This runs when the live value, the view model or the full-refresh bit changed.
        if ((dirtyFlags & 0b1011L) != 0) {


                if (viewModel != null) {
                    // read viewModel.brand
                    viewModelBrand = viewModel.getSearchBrandLive();
                }
            // The call is made even when viewModelBrand is null, and a null registration drops any
            // observer left from an earlier view model, so an old LiveData stops triggering
            // rebinds.
            updateLiveDataRegistration(0, viewModelBrand);


                if (viewModelBrand != null) {
                    // read viewModel.brand.value
                    viewModelBrandValue = viewModelBrand.getValue();
                }
                // A null view model, LiveData or value leaves showSelectAll false, which hides the
                // text with GONE.
                if (viewModelBrandValue != null) {
                    // read viewModel.brand.value.showSelectAll
                    viewModelBrandShowSelectAll = viewModelBrandValue.getShowSelectAll();
                }
            if((dirtyFlags & 0b1011L) != 0) {
                if(viewModelBrandShowSelectAll) {
                        dirtyFlags |= 0b100000L;
                }
                else {
                        dirtyFlags |= 0b10000L;
                }
            }


                // read viewModel.brand.value.showSelectAll ? View.VISIBLE : View.GONE
                viewModelBrandShowSelectAllViewVISIBLEViewGONE = ((viewModelBrandShowSelectAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The logo and name are read only when the car brand or the full-refresh bit is set. A
        // null brand leaves both strings null.
        if ((dirtyFlags & 0b1100L) != 0) {


                if (carBrand != null) {
                    // read carBrand.carlogo
                    carBrandCarlogo = carBrand.getCarlogo();
                    // read carBrand.carname
                    carBrandCarname = carBrand.getCarname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0b1100L) != 0) {

            // A null logo string, when no car brand is set, is still passed to
            // ImageBindings.loadImage together with the fixed remaining arguments.
            ImageBindings.loadImage(this.carLogo, carBrandCarlogo, 1, 0, 0, false, false, 0.0F, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNameText, carBrandCarname);
        }
        if ((dirtyFlags & 0b1000L) != 0) {

            // The listener is attached only on a full refresh. It reads the current variables when
            // clicked, so later setter calls need no reattachment.
            this.selectAllText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0b1011L) != 0) {

            // Visibility is written on the same 0b1011 mask that computed it, so it follows both
            // view model and LiveData changes.
            this.selectAllText.setVisibility(viewModelBrandShowSelectAllViewVISIBLEViewGONE);
        }
    }
    /**
     * Handles clicks from mCallback1 and ignores sourceId. Both variables are read at click time.
     * When there is no view model the click does nothing, and a null car brand is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.sollania.bev.location.brand.BrandViewModel viewModel = mViewModel;
        // carBrand
        com.sollania.bev.bean.LocationCarBrandBean carBrand = mCarBrand;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectBrand(carBrand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.brand
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): carBrand
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.brand.value.showSelectAll ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.brand.value.showSelectAll ? View.VISIBLE : View.GONE
    flag mapping end*/
}
