/*
 * Binds the update dialog layout, which has no variables or expressions, so it only exposes its
 * views and tracks a single dirty flag. The static table gives each of eight view ids a slot from
 * 1 to 8 in the bindings array. mapBindings fills a 9-slot array, and the second constructor casts
 * those slots into the superclass parameters. invalidateAll sets the one flag and executeBindings
 * clears it, so hasPendingBindings is true only between those two calls.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

public class DialogUpdateLayoutBindingImpl extends DialogUpdateLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a layout id to its slot, and the slot numbers must match the casts in the
        // second constructor; for example down_progress_bar goes to slot 7, which is cast to
        // CircularProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_content_rl, 1);
        sViewsWithIds.put(R.id.dialog_update_title, 2);
        sViewsWithIds.put(R.id.dialog_update_content, 3);
        sViewsWithIds.put(R.id.dialog_update_later, 4);
        sViewsWithIds.put(R.id.dialog_update_now, 5);
        sViewsWithIds.put(R.id.down_progress_rl, 6);
        sViewsWithIds.put(R.id.down_progress_bar, 7);
        sViewsWithIds.put(R.id.down_tv, 8);
    }

    public DialogUpdateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, slots 0 to 8. Slot 0 is in no table entry and is cast to the
        // RelativeLayout passed fourth.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogUpdateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing here is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.sollania.utils.custom.view.CircularProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the marker tag on the slot-0 view now that mapBindings has found it.
        this.progressContainer.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field starts with all bits set, and this call replaces it with just 0x1
        // before scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any earlier bits are dropped.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notices never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
