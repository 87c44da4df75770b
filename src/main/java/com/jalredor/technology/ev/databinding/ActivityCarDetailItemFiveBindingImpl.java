/*
 * Fills a single TextView with the content string of a CarDetailContentBean. setCarDetailContent
 * stores the bean, sets dirty bit 1 and requests a rebind. executeBindings takes and clears the
 * bits, then reapplies the text when the bean changed or on the initial pass. The view model
 * setter accepts a value and stores nothing.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollania.bev.bean.detail.CarDetailContentBean;
import com.sollania.bev.details.car.CarDetailViewModel;

public class ActivityCarDetailItemFiveBindingImpl extends ActivityCarDetailItemFiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityCarDetailItemFiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and contentText at 1, with no includes and no views found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailItemFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.contentText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes mask 0x6, so the first pass sets the text even before any
                // bean is given.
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
            setCarDetailViewModel((CarDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setCarDetailContent((CarDetailContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the view model is accepted but not used by this layout
    @Override
    public void setCarDetailViewModel(@Nullable CarDetailViewModel CarDetailViewModel) {
    }
    @Override
    public void setCarDetailContent(@Nullable CarDetailContentBean CarDetailContent) {
        this.mCarDetailContent = CarDetailContent;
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
            // Taking and clearing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = null;
        CarDetailContentBean carDetailContent = mCarDetailContent;

        // Example: setCarDetailContent gives 0x2, and 0x2 & 0x6 is non-zero, so the text is
        // reapplied. A null bean leaves content null, and the TextView then receives null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (carDetailContent != null) {
                    content = carDetailContent.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
    // bit 1: content bean, bit 2: initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
