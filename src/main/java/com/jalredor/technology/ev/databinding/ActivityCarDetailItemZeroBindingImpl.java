/*
 * Binding for a car-detail item whose work is limited to finding and tagging its views.
 * setVariable sends three ids to setters with empty bodies, and executeBindings only resets
 * dirtyFlags, so setting data here writes to no view.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.details.car.CarDetailViewModel;
import com.sollania.bev.view.banner.BannerView;
import com.jalredor.technology.ev.R;

public class ActivityCarDetailItemZeroBindingImpl extends ActivityCarDetailItemZeroBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The banner is found by id and put into slot 1, which the constructor casts to
        // BannerView; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.my_banner, 1);
    }

    // drive the rebinding of the view.
    public long dirtyFlags = -1;

    public ActivityCarDetailItemZeroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityCarDetailItemZeroBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0], (BannerView) bindings[1]);

        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-binding expressions so that they will be re-executed soon.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full invalidation. hasPendingBindings reports true until executeBindings
            // sets the flags to zero.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any field or variable is invalid/dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24, 32 and 13 return true, and any other id returns false. Id 24 is unboxed for
        // setPosition, so a null Integer there throws NullPointerException.
        if (24 == variableId) {
            setPosition((Integer) variable);
        } else if (32 == variableId) {
            setViewModel((CarDetailViewModel) variable);
        } else if (13 == variableId) {
            setCarBean((CarBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCarBean(@Nullable CarBean CarBean) {
    }

    public void setViewModel(@Nullable CarDetailViewModel ViewModel) {
    }

    public void setPosition(int Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all pending bits without touching any view, so hasPendingBindings is false after
        // one pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
