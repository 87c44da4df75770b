/*
 * Binds one hot-brand item's logo and name and sends clicks on its root to the brand view model.
 * setViewModel sets bit 0x4 and setCarBrand sets bit 0x8, and each requests a rebind.
 * executeBindings takes and clears the flags. It writes the logo and name when the brand bit or
 * the full-invalidation bit 0x20 is set, and attaches the click listener only on full
 * invalidation. At click time the stored view model and brand are read.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ImageBindings;
import callback.BindingClickListener;

public class ItemLocationBrandCarHotItemBindingImpl extends ItemLocationBrandCarHotItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID table is needed, since the root, logo and name are all found through their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemLocationBrandCarHotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLocationBrandCarHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. It passes both the 0x28 test for the views
                // and the 0x20 test for the listener.
                mDirtyFlags = 0x20L;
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
        // Five IDs return true, but only 32 and 13 reach setters that store anything. IDs 24, 14
        // and 22 go to setPosition, setClickListener and setIndex, which keep nothing.
        boolean variableSet = true;
        if (24 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.location.brand.BrandViewModel) variable);
        }
        else if (13 == variableId) {
            setCarBrand((com.sollania.bev.bean.LocationCarBrandBean) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.location.brand.BrandViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCarBrand(@Nullable com.sollania.bev.bean.LocationCarBrandBean CarBrand) {
        this.carBrandBean = CarBrand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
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
        java.lang.String carBrandCarlogo = null;
        com.sollania.bev.bean.LocationCarBrandBean carBrand = carBrandBean;
        java.lang.String carBrandCarname = null;

        if ((dirtyFlags & 0x28L) != 0) {

                // A null bean leaves both values null, so the name is cleared and loadImage gets a
                // null URL.
                if (carBrand != null) {
                    // read carBrand.carlogo
                    carBrandCarlogo = carBrand.getCarlogo();
                    // read carBrand.carname
                    carBrandCarname = carBrand.getCarname();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Passes the same arguments as the brand row, except that the third and fourth numbers
            // are 0 and 0 here instead of 40 and 40.
            ImageBindings.loadImage(this.logo, carBrandCarlogo, 1, 0, 0, false, false, 0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, carBrandCarname);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * Reads the view model and brand when the click happens, so it does not depend on a rebind
     * having run. Without a view model nothing is called, but a null brand is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.sollania.bev.location.brand.BrandViewModel viewModel = this.viewModel;
        // carBrand
        com.sollania.bev.bean.LocationCarBrandBean carBrand = carBrandBean;

        if ((viewModel != null) ? true : false) {
            // viewModel::onItemSelected
            viewModel.onItemSelected(carBrand);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
