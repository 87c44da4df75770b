/*
 * Binds a car brand's logo and name into a row and forwards row clicks to the brand view model.
 * setViewModel and setCarBrand set bits 0x2 and 0x4 in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits. When the brand bit or the full-invalidation bit 0x10
 * is set, it loads the logo and writes the name. The click handler reads the current view model
 * and brand when the row is tapped.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ImageBindings;
import callback.BindingClickListener;

public class ItemLocationBrandCarBindingImpl extends ItemLocationBrandCarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view, the root included, is found through its layout
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemLocationBrandCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the logo at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLocationBrandCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x10 is the full-invalidation bit. It passes the 0x14 test for the brand views
                // and the 0x10 test for the listener.
                mDirtyFlags = 0x10L;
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
        if (24 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    @Override
    public void setViewModel(@Nullable com.sollania.bev.location.brand.BrandViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCarBrand(@Nullable com.sollania.bev.bean.LocationCarBrandBean CarBrand) {
        this.carBrandBean = CarBrand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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

        if ((dirtyFlags & 0x14L) != 0) {

                // With a null bean both values stay null: the name text is cleared and loadImage
                // receives a null URL.
                if (carBrand != null) {
                    // read carBrand.carlogo
                    carBrandCarlogo = carBrand.getCarlogo();
                    // read carBrand.carname
                    carBrandCarname = carBrand.getCarname();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageBindings.loadImage(this.logo, carBrandCarlogo, 1, 40, 40, false, false, 0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, carBrandCarname);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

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
