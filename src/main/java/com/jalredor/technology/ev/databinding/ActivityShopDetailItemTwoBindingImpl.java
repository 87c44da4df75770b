/*
 * Binding for the section layout. It maps a two-slot view array, with the LinearLayout root at
 * index 0 and the RecyclerView at index 1. It accepts a view model under id 32, but
 * executeBindings has no views to update and only clears dirtyFlags.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.details.shop.ShopDetailViewModel;
import com.jalredor.technology.ev.R;

public class ActivityShopDetailItemTwoBindingImpl extends ActivityShopDetailItemTwoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SPARSE_INT_ARRAY.put(R.id.my_item_recycler_view, 1);
    }

    public ActivityShopDetailItemTwoBindingImpl(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // Only my_item_recycler_view is mapped by id, into slot 1; slot 0 holds the root, which is
        // read as rootLayout below.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, INCLUDED_LAYOUTS, SPARSE_INT_ARRAY));
    }

    public ActivityShopDetailItemTwoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 32 returns false, which tells the caller the variable belongs to
        // another binding.
        if (32 == variableId) {
            setMV((ShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMV(@Nullable ShopDetailViewModel vm) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
