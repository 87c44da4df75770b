/*
 * Binds one hot-city cell of the location picker. The constructor maps the two views, tags the
 * root and builds one click listener. Each of the three setters stores its variable, sets a dirty
 * bit and requests a rebind, and executeBindings attaches the listener to the root only on a full
 * rebind. The click callback reads viewModel, cityIndex and cityPosition at tap time, so changing
 * them needs no view update. Every dirty-flag read and write happens inside synchronized(this).
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * Hot city cell. The base class declares the variables without setters, so they are set here. A
 * tap hands cityIndex (group) and cityPosition (child) to viewModel.onCitySelected.
 */
public class ItemLocationCityHotItemBindingImpl extends ItemLocationCityHotItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 the root, 1 the text found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.letter_view, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemLocationCityHotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array; it must exceed every index in sViewsWithIds, which
        // here is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLocationCityHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        // Replaces the all-ones initial flags with only the full-rebind bit 0x8, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((com.sollania.bev.location.city.CityViewModel) variable);
        }
        else if (22 == variableId) {
            // The Integer cast unboxes into the int parameter, so a null value throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setCityIndex((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setCityPosition((java.lang.Integer) variable);
        }
        else {
            // Unknown ids leave every field unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollania.bev.location.city.CityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // This bit is bookkeeping only: executeBindings tests 0x8 alone, and the click reads
            // this.viewModel when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setCityIndex(int cityIndex) {
        this.cityIndex = cityIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setCityPosition(int cityPosition) {
        this.cityPosition = cityPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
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
            // Copying and zeroing under the lock means a setter racing with this pass leaves its
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: after setCityIndex(3) the flags are 0x2, and 0x2 & 0x8 is 0, so nothing is
        // touched; the next tap still passes 3 because the callback reads the field then.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.location.city.CityViewModel viewModel = this.viewModel;
                // cityIndex
                int cityIndex = this.cityIndex;
                // cityPosition
                int cityPosition = this.cityPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no viewModel set, the tap is dropped without effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCitySelected(cityIndex, cityPosition);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): cityIndex
        flag 2 (0x4L): cityPosition
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
