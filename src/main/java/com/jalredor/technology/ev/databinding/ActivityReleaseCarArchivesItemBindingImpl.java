/*
 * Binds one row of the archives list: a key text, a value text and an icon whose image and
 * visibility come from a ReleaseCarArchivesViewBean. Setting the bean, the position or the view
 * model sets a bit in mDirtyFlags and requests a rebind. executeBindings consumes the bits and
 * rewrites the row's views only when the bean changed or on a full refresh. A click on the row
 * root calls notifyChanged on the view model with the row's position as read at click time. Dirty
 * bits: 0x1 position, 0x2 view model, 0x4 view bean, 0x8 full refresh.
 */
package com.jalredor.technology.ev.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollania.bev.bean.release.ReleaseCarArchivesViewBean;
import com.sollania.bev.release.archives.CarArchivesViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityReleaseCarArchivesItemBindingImpl extends ActivityReleaseCarArchivesItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are looked up by id, into slots 4 and 5. The other slots (0 root, 1
        // key, 2 value, 3 icon image) are filled by mapBindings without entries here.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    // dirty flags
    public long mDirtyFlags = -1L;
    public ActivityReleaseCarArchivesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 key text, 2 value text, 3 the image exposed as iconView, 4 icon, 5
        // line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityReleaseCarArchivesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tag on each bound view is cleared once the view is stored.
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keyText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 1);
        // Source id 1 is the only id used, and _internalCallbackOnClick does not branch on it.
        // Setting the flags to 0x8 makes the first pass bind the bean fields, since 0x8 is inside
        // mask 0xc, and attach the row click listener.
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
            // There are no child bindings, so only this row's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            // Unboxes an Integer, so a null variable for id 24 throws NullPointerException.
            setPosition((int) variable);
        }
        else if (32 == variableId) {
            setViewModel((CarArchivesViewModel) variable);
        }
        else if (13 == variableId) {
            setViewBean((ReleaseCarArchivesViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable ReleaseCarArchivesViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // 0x4 & 0xc is not zero, so the next pass reads the key, value, icon and visibility
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // 0x1 is outside both masks in executeBindings, so a new position redraws nothing and
            // only changes what a later click sends. Example: setPosition(5) leaves the flags at
            // 0x1, and both 0x1 & 0xc and 0x1 & 0x8 are 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CarArchivesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like the position, 0x2 triggers no view update; the model is read only when the row
            // is clicked.
            mDirtyFlags |= 0x2L;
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
            // Takes a snapshot and clears the flags under the lock, so bits set during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewBeanShowIconVisibility = 0;
        Drawable viewBeanMyIcon = null;
        String viewBeanValue = null;
        String viewBeanKey = null;
        ReleaseCarArchivesViewBean viewBean = mViewBean;

        // Mask 0xc is 0x4|0x8, which covers a new bean or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean viewBeanShowIcon = false;

                // With a null bean the texts and the icon drawable are set to null, and showIcon
                // stays false, so the icon is hidden.
                if (viewBean != null) {
                    viewBeanMyIcon = viewBean.getMyIcon();
                    viewBeanValue = viewBean.getValue();
                    viewBeanKey = viewBean.getKey();
                    viewBeanShowIcon = viewBean.getShowIcon();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewBeanShowIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // icon stays in the layout but is hidden when not shown
                viewBeanShowIconVisibility = ((viewBeanShowIcon) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iconView.setVisibility(viewBeanShowIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewBeanMyIcon);
            TextViewBindingAdapter.setText(this.keyText, viewBeanKey);
            TextViewBindingAdapter.setText(this.valueText, viewBeanValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The row listener is set only on a full refresh, and it is the same object every
            // time.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the position and the model at click time, so the value sent is the latest one
        // passed to setPosition even if no rebind has run since. With no model the click is
        // ignored.
        int position = mPosition;
        CarArchivesViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.notifyChanged(position);
        }
    }
}
