/*
 * Binds one list row of the personal store screen: a LinearLayout whose key label shows the key of
 * a KeyValueViewBean and whose click opens the item page for the row's position. The setters for
 * position, view model and bean store the value, set a dirty bit and request a rebind.
 * executeBindings then updates only the label, plus the click listener on full invalidation.
 * Nothing observable is watched, so the key is read only when a bean is set or everything is
 * invalidated.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel;

import callback.BindingClickListener;

public class ActivityPersonalStoreItemOneBindingImpl extends ActivityPersonalStoreItemOneBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three views with ids but no expressions are located
        // by id into slots 2 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.header, 2);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.icon, 3);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.line, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityPersonalStoreItemOneBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 is the root, 1 the key label found by its binding tag, 2 the header, 3 the
        // icon and 4 the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalStoreItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is registered; that is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone matches both masks in executeBindings, so both the listener and the
                // key text are set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            // The cast unboxes an Integer; a null or non-Integer variable throws instead of
            // returning false.
            setPosition((int) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.store.PersonalStoreViewModel) variable);
        }
        else if (13 == variableId) {
            setKeyValueBean((com.sollania.bev.bean.person.KeyValueViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position feeds no view, because the click callback reads mPosition when it fires.
            // This bit is therefore outside both executeBindings masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.sollania.bev.main.person.activity.store.PersonalStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is likewise read only on click, so flag 1 triggers no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setKeyValueBean(@androidx.annotation.Nullable com.sollania.bev.bean.person.KeyValueViewBean KeyValueBean) {
        this.mKeyValueBean = KeyValueBean;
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
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // There is only one callback, so sourceId is ignored. The position and view model are read
        // when the row is clicked, not when it is bound.
        int position = mPosition;
        PersonalStoreViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openItemPage(position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.bean.person.KeyValueViewBean keyValueBean = mKeyValueBean;
        java.lang.String keyValueBeanGetKey = null;

        // 0xc covers flags 2 and 3: a new bean or full invalidation. For example, setPosition(5)
        // alone leaves the flags at 0x1, and 0x1 & 0xc is 0, so no label work is done.
        if ((dirtyFlags & 0xcL) != 0) {


                if (keyValueBean != null) {
                    // read keyValueBean.getKey()
                    keyValueBeanGetKey = keyValueBean.getKey();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null bean or key gives the label null, which shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyTextView, keyValueBeanGetKey);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): keyValueBean
        flag 3 (0x8L): null
    flag mapping end*/
}
