/*
 * Writes a letter bean's letter into the group's text view. setLetterBean stores the bean, sets
 * bit 0x2 and requests a rebind. executeBindings takes and clears the flags and, when the bean bit
 * or the full-invalidation bit 0x4 is set, reads getLetter and sets the text. The nested
 * RecyclerView is only located here, never filled, and there is no click handling.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

public class ItemLocationBrandCarLetterBindingImpl extends ItemLocationBrandCarLetterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView at index 2 is found by ID. The root and the letter text are found
        // by tag and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.my_recycler_view_letter, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemLocationBrandCarLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLocationBrandCarLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.letterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 test, so the first pass writes the letter even before any
                // bean is set. That leaves the text null.
                mDirtyFlags = 0x4L;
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
        if (32 == variableId) {
            setViewModel((com.sollania.bev.location.brand.BrandViewModel) variable);
        }
        else if (13 == variableId) {
            setLetterBean((com.sollania.bev.bean.LocationCarBrandLetterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.location.brand.BrandViewModel ViewModel) {
    }
    @Override
    public void setLetterBean(@Nullable com.sollania.bev.bean.LocationCarBrandLetterBean LetterBean) {
        // Stores the bean before setting bit 0x2, so executeBindings always finds the new bean
        // once it sees the bit.
        this.letterBean = LetterBean;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letterBeanLetter = null;
        com.sollania.bev.bean.LocationCarBrandLetterBean letterBean = this.letterBean;

        if ((dirtyFlags & 0x6L) != 0) {

                if (letterBean != null) {
                    // read letterBean.letter
                    letterBeanLetter = letterBean.getLetter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letterView, letterBeanLetter);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
