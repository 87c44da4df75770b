/*
 * Binds one car type row by writing the car type's cartypecomename into the name text. Only the
 * car type setter marks anything dirty. Bit 0x4 means car type and 0x8 a full refresh, and the two
 * share the 0b1100 mask in executeBindings.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalredor.technology.ev.R;

public class DialogCarCategoryItemBindingImpl extends DialogCarCategoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler has an id and no binding tag, so it goes into slot 2 by id.
        sViewsWithIds.put(R.id.my_recycler_view_car_brand, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogCarCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 root RelativeLayout, 1 name text and 2 recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogCarCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.carTypeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0b1000 lies inside the 0b1100 mask, so the first pass writes the name text.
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
        if (24 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.location.brand.BrandViewModel) variable);
        }
        else if (13 == variableId) {
            setCarType((com.sollania.bev.bean.LocationCarTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarType(@Nullable com.sollania.bev.bean.LocationCarTypeBean CarType) {
        this.mCarType = CarType;
        synchronized(this) {
            // Bit 0x4 falls within the 0b1100 mask, which rewrites the name text.
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.location.brand.BrandViewModel ViewModel) {
    }
    @Override
    public void setPosition(int Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so no observable field changes reach this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carTypeCartypecomename = null;
        com.sollania.bev.bean.LocationCarTypeBean carType = mCarType;

        // A null car type leaves the string null, and that null is then set as the text.
        if ((dirtyFlags & 0b1100L) != 0) {


                if (carType != null) {
                    // read carType.cartypecomename
                    carTypeCartypecomename = carType.getCartypecomename();
                }
        }
        // batch finished
        if ((dirtyFlags & 0b1100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeNameText, carTypeCartypecomename);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): carType
        flag 3 (0x8L): null
    flag mapping end*/
}
