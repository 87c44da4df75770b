/*
 * Binds an indexed item layout to a ReleaseCarViewBean, showing its icon, key and value, and
 * routes root clicks to ReleaseCarViewModel.setLoadingState with the current index. Setters mark
 * bit 0x1 for the index, 0x2 for the view model and 0x4 for the view bean. Only 0x4 and the
 * full-bind bit 0x8 redraw views, and the click listener is attached only on a full bind. Changes
 * inside the bean are not observed.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

public class ActivityReleaseCarItemTwoBindingImpl extends ActivityReleaseCarItemTwoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 4 and 5, after the tagged views 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.icon, 4);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.line, 5);
    }
    // pending change bits of the variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ActivityReleaseCarItemTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityReleaseCarItemTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Slots: name text 1, value text 2, icon image 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-bind bit: mask 0xc covers it, and it alone attaches the root click
                // listener.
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
        // Ids 24, 32 and 13 route to the three setters and anything else returns false; a null
        // passed with id 24 fails on unboxing.
        if (24 == variableId) {
            setIndex((int) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.release.ReleaseCarViewModel) variable);
        }
        else if (13 == variableId) {
            setViewBean((com.sollania.bev.bean.release.ReleaseCarViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index and view model bits, 0x1 and 0x2, appear in no redraw mask; both values
            // are read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.release.ReleaseCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.sollania.bev.bean.release.ReleaseCarViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanKey = null;
        com.sollania.bev.bean.release.ReleaseCarViewBean viewBean = mViewBean;
        boolean viewBeanShowIcon = false;
        int viewBeanShowIconViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewBeanValue = null;
        android.graphics.drawable.Drawable viewBeanMyIcon = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean gives a null icon and texts and leaves showIcon false, so the icon
                // becomes INVISIBLE.
                if (viewBean != null) {
                    // read viewBean.myIcon
                    viewBeanMyIcon = viewBean.getMyIcon();
                    // read viewBean.value
                    viewBeanValue = viewBean.getValue();
                    // read viewBean.key
                    viewBeanKey = viewBean.getKey();
                    // read viewBean.showIcon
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

                // read viewBean.showIcon ? View.VISIBLE : View.INVISIBLE
                viewBeanShowIconViewVISIBLEViewINVISIBLE = ((viewBeanShowIcon) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space in the layout when it is hidden.
            this.iconImage.setVisibility(viewBeanShowIconViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewBeanMyIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewBeanKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewBeanValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full bind; the index and view model are read when the click fires.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // index
        int index = mIndex;
        // viewModel
        com.sollania.bev.release.ReleaseCarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click does nothing until a view model is set.
        if (viewModelJavaLangObjectNull) {






            viewModel.setLoadingState(index);
        }
    }
}
