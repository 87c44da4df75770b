/*
 * Binds one car-type list row: the root RelativeLayout, a logo ImageView and a name TextView are
 * taken from the inflated view tree, and executeBindings copies the LocationCarBean's logo string
 * and type name onto them whenever the bean changes. The setters record which input changed as a
 * bit in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the
 * object lock and touches only the views whose inputs are marked. A click on the root reaches
 * _internalCallbackOnClick, which hands the current bean to the view model.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;
import app.ui.ImageBindings;

public class ActivityNewCarBuyItemTwoOneBindingImpl extends ActivityNewCarBuyItemTwoOneBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.icon is mapped to slot 3 of the bindings array, so the icon is found by id; slots 1
        // and 2 are filled from the views tagged for binding, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with only the
     * initial-pass bit 0x4. Because 0x4 is in both masks of executeBindings, the first pass still
     * binds every view.
     */
    public long mDirtyFlags = -1L;

    public ActivityNewCarBuyItemTwoOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 root, 1 logo, 2 name, 3 icon, matching the casts in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityNewCarBuyItemTwoOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapping relied on, so these views
        // carry no leftover tag.
        this.logoImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Created once and reused; it is attached to the root only on passes where bit 0x4 is set.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, but 0x4 is part of every
                // mask in executeBindings, so a full pass follows anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial-pass bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its numeric variable id to the typed setter, and returns false for an
        // id this row does not declare. A value of the wrong type fails the cast with
        // ClassCastException.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.activity.NewCarBuyViewModel) variable);
        }
        else if (13 == variableId) {
            setLocationCarBean((com.sollania.bev.bean.LocationCarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.activity.NewCarBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new view model redraws nothing;
            // the model is only read when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLocationCarBean(@Nullable com.sollania.bev.bean.LocationCarBean LocationCarBean) {
        this.mLocationCarBean = LocationCarBean;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass reloads both the logo and the
            // name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock as the setters, so a bit set during
            // this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingAdapterTextViewTextCommunityUtilGetTextLocationCarBeanString = null;
        com.sollania.bev.bean.LocationCarBean locationCarBean = mLocationCarBean;
        java.lang.String locationCarBeanString = null;

        // 0x6 covers the bean bit and the initial-pass bit. With a null bean both strings stay
        // null, and the null values are still passed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (locationCarBean != null) {
                    // read locationCarBean.cartypelogo
                    locationCarBeanString = locationCarBean.getCartypelogo();
                    // read locationCarBean.cartypename
                    androidXDatabindingAdapterTextViewTextCommunityUtilGetTextLocationCarBeanString = locationCarBean.getCartypename();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after setLocationCarBean alone the flags are 0x2, and 0x2 & 0x6 = 0x2,
            // so both views are refreshed from the values read above.
            ImageBindings.loadImage(this.logoImage, locationCarBeanString, 1, 40, 40, false, false, 0.0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidXDatabindingAdapterTextViewTextCommunityUtilGetTextLocationCarBeanString);
        }
        // Only the initial pass or an invalidateAll pass attaches the listener; later bean changes
        // leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sollania.bev.main.home.activity.NewCarBuyViewModel viewModel = mViewModel;
        // Both copies are taken before the null check, so the check and the call see the same view
        // model; the bean itself may be null and is passed on unchanged.
        com.sollania.bev.bean.LocationCarBean locationCarBeanVar = mLocationCarBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.updateWebUrl(locationCarBeanVar);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): locationCarBean
        flag 2 (0x4L): null
    flag mapping end*/
}
