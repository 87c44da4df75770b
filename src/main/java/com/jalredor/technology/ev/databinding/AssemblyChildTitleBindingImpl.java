/*
 * Pushes a RefreshTitleBean's two strings into two TextViews and attaches a click listener to the
 * icon. Setters record a dirty bit and request a rebind; executeBindings takes and clears the bits
 * and updates only the views whose inputs changed. No layouts are included and no observable
 * fields are watched, so onFieldChange never reports a change.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.RefreshTitleBean;

public class AssemblyChildTitleBindingImpl extends AssemblyChildTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, the four slots hold just the root in slot 0 and
        // the three views that carry expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public AssemblyChildTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssemblyChildTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only to locate views while mapping; clearing them leaves each
        // view's tag free.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.describe.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set alone, but it lies in both masks 0x5 and 0x6, so the next pass
                // rebinds the texts and the icon listener.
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
        // Returns false for ids it does not own, so a caller can tell that the variable was not
        // accepted.
        boolean variableSet = true;
        // variable ids: 26 refreshTitle, 20 clickListener
        if (26 == variableId) {
            setRefreshTitle((RefreshTitleBean) variable);
        }
        else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshTitle(@Nullable RefreshTitleBean RefreshTitle) {
        this.mRefreshTitle = RefreshTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String refreshTitleTitleGetTitle = null;
        com.sollania.bev.bean.RefreshTitleBean refreshTitle = mRefreshTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String refreshTitleDescribeGetDescribe = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null bean leaves both strings null, and they are still passed to setText, so
                // previously shown text is cleared rather than kept.
                if (refreshTitle != null) {
                    refreshTitleTitleGetTitle = refreshTitle.getTitle();
                    refreshTitleDescribeGetDescribe = refreshTitle.getDescribe();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, refreshTitleDescribeGetDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, refreshTitleTitleGetTitle);
        }
        // Example: setClickListener alone gives 0x2. Since 0x2 & 0x5 is zero and 0x2 & 0x6 is not,
        // only the icon listener is reset.
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshTitle
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
