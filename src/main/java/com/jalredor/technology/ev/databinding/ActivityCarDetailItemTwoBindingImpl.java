/*
 * Wires a car-detail item's clickable layout to CarDetailViewModel.openShare. The listener is
 * attached once, when executeBindings sees the invalidate bit. On each click the handler reads the
 * current view model and calls openShare if a model is set. setViewModel only ORs a bit into
 * dirtyFlags and requests a rebind; since no view shows the model, only the click path uses it.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.details.car.CarDetailViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityCarDetailItemTwoBindingImpl extends ActivityCarDetailItemTwoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids put the ad image, the icon and the text into slots 2 to 4, matching the casts
        // in the constructor.
        sViewsWithIds.put(R.id.image_ad, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback; // viewModel
    // drive the rebinding of the view.
    public long dirtyFlags = -1;

    public ActivityCarDetailItemTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0 and four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityCarDetailItemTwoBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4]);

        this.clickableLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-binding expressions so that they will be re-executed soon.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit and the only bit executeBindings tests, so only this
            // bit causes the listener to be attached.
            dirtyFlags = 0x2L;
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
        // Only id 32 is accepted. Any other id returns false and the value is dropped.
        if (32 == variableId) {
            setViewModel((CarDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // executeBindings does not test bit 0x1, so a new view model starts a pass that
            // changes no view. The click handler picks up the model on its next call.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        CarDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read when the click happens, so a click before setViewModel, or after it
        // was given null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openShare();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // For example, after invalidateAll the snapshot is 0x2 and the listener is set; after only
        // setViewModel it is 0x1 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clickableLayout.setOnClickListener(clickCallback);
        }
    }
}
