/*
 * Binds one settings row: the view bean's name goes into nameText, and a click anywhere on the row
 * is forwarded to the view model's handleItemClick with that row's bean. There is no include and
 * no observed field, so only the setters and invalidateAll mark dirty bits. executeBindings takes
 * and clears those bits, sets the row listener once, and refreshes the text whenever the bean
 * changes or a full invalidation asks for it.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

public class ActivitySettingItemBindingImpl extends ActivitySettingItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow and the line get slots 2 and 3 so they can be handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.arrow, 2);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.line, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivitySettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root (0), nameText (1), arrow (2) and line (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no LiveData or observable is watched by this row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Starts with only 0x4, so the first pass installs the row listener and sets the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one-time listener bit. It also lies in the 0x6 mask, so the name is
                // set again.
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
        // Two ids map to typed setters; any other id returns false and changes nothing.
        if (31 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.setting.SettingViewModel) variable);
        }
        else if (13 == variableId) {
            setViewBean((com.sollania.bev.bean.person.SettingViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in no mask. The view model is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.sollania.bev.bean.person.SettingViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the name is refreshed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanName = null;
        com.sollania.bev.bean.person.SettingViewBean viewBean = mViewBean;

        // 0x6 is 0x2 | 0x4. A null bean leaves viewBeanName null, so setText receives null.
        if ((dirtyFlags & 0x6L) != 0 && viewBean != null) {
                    // read viewBean.getName()
                    viewBeanName = viewBean.getName();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener goes on the whole root layout, not only the text.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewBeanName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollania.bev.main.person.activity.setting.SettingViewModel viewModel = mViewModel;
        // viewBean
        com.sollania.bev.bean.person.SettingViewBean viewBean = mViewBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The fields are read once. A null view model ignores the click, while a null bean is
        // still passed to handleItemClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.handleItemClick(viewBean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewBean
        flag 2 (0x4L): null
    flag mapping end*/
}
