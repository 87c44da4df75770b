/*
 * Binds a popup layout whose only variable, a HomeViewModel, drives no expressions, so binding
 * amounts to locating the views and clearing the dirty state. The RecyclerView and ImageView are
 * found by layout id and passed to the base class; executeBindings only resets mDirtyFlags.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.home.HomeViewModel;
import com.jalredor.technology.ev.R;

public class AssemblyPopupWindowBindingImpl extends AssemblyPopupWindowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These two views carry no binding tag, so their layout ids are mapped to slots 1 and 2
        // for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_popup_window_recycler, 1);
        sViewsWithIds.put(R.id.my_view, 2);
    }

    public AssemblyPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AssemblyPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; no setter here sets any other bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returning true for id 32 lets callers set the shared view model on this binding the same
        // way as on the row binding, which uses the same id.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no expressions to the view model, so it is accepted and ignored.
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings false again after a requested rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
