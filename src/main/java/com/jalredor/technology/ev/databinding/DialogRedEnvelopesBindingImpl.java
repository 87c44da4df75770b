/*
 * Wires the three clickable views of the red-envelope dialog to the home view model. The
 * constructor maps five views, keeps the root RelativeLayout in its own field, creates one click
 * listener per clickable view with source ids 1 to 3, and calls invalidateAll. The first
 * executeBindings after that sees the full-rebind flag and attaches the listeners. Each tap lands
 * in _internalCallbackOnClick, which reads the current view model and calls the method that
 * matches the source id. Setting the view model only flags the change and notifies observers; no
 * view content is bound from it.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * Home red-envelope dialog. DialogHelper loads the image; sell (viewModel.sellCar) and
 * want-to-buy (viewModel.wantToBuy) open the brand page, close (viewModel.logout) dismisses it.
 */
public class DialogRedEnvelopesBindingImpl extends DialogRedEnvelopesBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the image found by id, 2 to 4 the sell, want-to-buy and close views (tags).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public DialogRedEnvelopesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogRedEnvelopesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed up because the base class has no root field; it is cast and kept as
        // mboundView0 below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sellText.setTag(null);
        this.buyText.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        // Source ids: 1 is the sell text, 2 the want-to-buy text and 3 the close icon;
        // _internalCallbackOnClick switches on these ids.
        mCallback2 = new callback.BindingClickListener(this, 2);
        mCallback3 = new callback.BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind flag is set here; the view-model flag 0x1 is not needed
                // because no view takes content from it.
                mDirtyFlags = 0x2L;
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
        // 32 is the view model's variable id; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
        // Only the full rebind (0x2) attaches the listeners. A later setViewModel sets 0x1 alone
        // and leaves them in place, because each tap reads mViewModel again.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.sellText.setOnClickListener(mCallback1);
            this.buyText.setOnClickListener(mCallback2);
            this.closeIcon.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollania.bev.main.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a tap on any of the three views is ignored.
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.sellCar();
                    break;
                }
                case 2: {
                    viewModel.wantToBuy();
                    break;
                }
                case 3: {
                    // Source 3 comes from the close icon; a source id outside 1 to 3 falls through
                    // the switch and does nothing.
                    viewModel.logout();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
