/*
 * Binds a RefreshLoadBean to the footer layout. setState records the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies showLayout, showIcon and loadingText onto the
 * root's visibility, the progress bar's visibility and the text. mDirtyFlags is read and written
 * under the object's lock. invalidateAll sets bit 0x2, so a full refresh runs without a new state.
 */
package com.sollania.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import ui.bean.RefreshLoadBean;

public class ItemViewFooterBindingImpl extends ItemViewFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemViewFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots, which the next constructor casts as root RelativeLayout at
        // index 0, progress bar at 1 and text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemViewFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds with a null state: the root and progress
        // bar become GONE and the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with setState's 0x1 it forms the 0x3
                // mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the refreshLoadBean id is accepted; other ids return false and store nothing. A
        // value that is not a RefreshLoadBean throws ClassCastException.
        if (BindingIds.refreshLoadBean == variableId) {
            setState((RefreshLoadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable RefreshLoadBean State) {
        this.state = State;
        synchronized(this) {
            // OR-ing keeps an earlier invalidate bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadBean);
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
            // Flags are copied and cleared under the lock, so a setState that runs during this
            // pass sets a fresh bit for its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefreshLoadBean state = this.state;
        boolean stateShowLoading = false;
        boolean stateShowLayout = false;
        java.lang.String stateLoadingText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state keeps all three defaults: false, false and null.
                if (state != null) {
                    // read state.showLayout
                    stateShowLayout = state.getShowLayout();
                    // read state.loadingText
                    stateLoadingText = state.getLoadingText();
                    // read state.showIcon
                    stateShowLoading = state.getShowIcon();
                }
            // Bits 0x10/0x20 for showLayout and 0x4/0x8 for showIcon mark the chosen branch, in
            // the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowLayout) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE for a false showLayout hides the whole item and removes its space; a false
            // showIcon does the same for the progress bar only.
            this.mboundView0.setVisibility(((stateShowLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.progressBar.setVisibility(((stateShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stateLoadingText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
