/*
 * Binds a car row from a LocationCarBean: four texts and a logo image, plus a click on the whole
 * row that passes the row's car to the view model's onItemSelected. The bits are 0x2 for the view
 * model, 0x4 for the car item and 0x10 for a full refresh. Bit 0x2 is in none of the masks tested
 * in executeBindings, so changing the view model alters only what the click handler reads when a
 * click happens.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import app.ui.ImageBindings;

public class DialogCarCategoryItemItemBindingImpl extends DialogCarCategoryItemItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DialogCarCategoryItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: slot 0 is the root RelativeLayout, and slots 1 to 5 are passed to
        // the base constructor as the logo and four texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogCarCategoryItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.myModeText.setTag(null);
        this.carTypeNameText.setTag(null);
        this.myPriceText.setTag(null);
        this.myCarTypeText.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is created once with this binding as callback and attached on each full
        // refresh.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0b10000 lies inside both the 0b10100 and 0b10000 masks, so the first pass fills
                // the texts and logo and attaches the click listener.
                mDirtyFlags = 0b10000L;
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
        if (24 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.location.brand.BrandViewModel) variable);
        }
        else if (13 == variableId) {
            setCarItem((com.sollania.bev.bean.LocationCarBean) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
    }
    @Override
    public void setCarItem(@Nullable com.sollania.bev.bean.LocationCarBean CarItem) {
        this.mCarItem = CarItem;
        synchronized(this) {
            // Bit 0x4 falls within the 0b10100 mask that rewrites all four texts and the logo.
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.location.brand.BrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests this bit, so the requested rebind changes no view.
            // The new view model is read only when a click happens.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carItemCartypename = null;
        java.lang.String carItemMyMode = null;
        com.sollania.bev.bean.LocationCarBean carItem = mCarItem;
        java.lang.String carItemMyPrice = null;
        java.lang.String carItemCartypelogo = null;
        java.lang.String carItemMyCarType = null;

        // With a null car item, all five strings stay null and are written as null.
        if ((dirtyFlags & 0b10100L) != 0) {



            if (carItem != null) {
                // read carItem.cartypename
                carItemCartypename = carItem.getCartypename();
                // read carItem.myMode
                carItemMyMode = carItem.getMyMode();
                // read carItem.myPrice
                carItemMyPrice = carItem.getMyPrice();
                // read carItem.cartypelogo
                carItemCartypelogo = carItem.getCartypelogo();
                // read carItem.myCarType
                carItemMyCarType = carItem.getMyCarType();
            }
        }
        // batch finished
        if ((dirtyFlags & 0b10100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myModeText, carItemMyMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeNameText, carItemCartypename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myPriceText, carItemMyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCarTypeText, carItemMyCarType);
            // The logo string is passed to ImageBindings.loadImage with the same fixed trailing
            // arguments as the other layouts here.
            ImageBindings.loadImage(this.mboundView1, carItemCartypelogo, 1, 0, 0, false, false, 0.0F, 0, 0, 0);
        }
        if ((dirtyFlags & 0b10000L) != 0) {

            // The listener is attached only on a full refresh and resolves its targets at click
            // time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Handles row clicks and ignores sourceId. If there is no view model the click does nothing.
     * Otherwise the current car item, which may be null, is passed to onItemSelected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.sollania.bev.location.brand.BrandViewModel viewModel = mViewModel;
        // carItem
        com.sollania.bev.bean.LocationCarBean carItem = mCarItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

        viewModel.onItemSelected(carItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): carItem
        flag 4 (0x10L): null
    flag mapping end*/
}
