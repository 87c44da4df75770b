/*
 * Binds a personal store row that shows both the key and the value of a KeyValueViewBean, and
 * opens the item page for its position when the row is tapped. Unlike the one-label row, it also
 * writes the value label. Setters set dirty bits and request a rebind. executeBindings copies and
 * clears the bits under the lock, and touches views only for a new bean or full invalidation.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel;

import callback.BindingClickListener;

public class ActivityPersonalStoreItemTwoBindingImpl extends ActivityPersonalStoreItemTwoBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon and line are found by id. The root and the two labels fill slots 0 to 2
        // from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.icon, 3);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.line, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityPersonalStoreItemTwoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalStoreItemTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes valueTextView and slot 1 becomes keyTextView, so the two labels cannot be
        // swapped here without swapping what they show.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.valueTextView.setTag(null);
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
                // Flag 3 only. It passes both masks below, so the listener and both labels are
                // set.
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
            // The cast unboxes an Integer, so a null or non-Integer variable throws instead of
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
            // Position drives no view, because the click handler reads it live; flag 0 is
            // therefore outside both masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.sollania.bev.main.person.activity.store.PersonalStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // sourceId is ignored since mCallback1 is the only callback. The tapped row passes its
        // current mPosition.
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
        java.lang.String keyValueBeanGetValue = null;

        // 0xc covers a new bean (0x4) or full invalidation (0x8). For example, after
        // setKeyValueBean the flags are 0x4, so getKey and getValue are each read once here.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null bean both strings stay null and both labels are cleared.
                if (keyValueBean != null) {
                    // read keyValueBean.getKey()
                    keyValueBeanGetKey = keyValueBean.getKey();
                    // read keyValueBean.getValue()
                    keyValueBeanGetValue = keyValueBean.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The row listener never changes, so it is set only on full invalidation.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, keyValueBeanGetValue);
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
