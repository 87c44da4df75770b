/*
 * Binds a personal center list row with a key and a value: both strings come from the same
 * KeyValueViewBean and are written to keyText and valueText, and a click on the root LinearLayout
 * reports the row's position to the view model. The setters mark separate dirty bits and request a
 * rebind. executeBindings snapshots and clears the bits under the lock and redraws only what the
 * bean or the initial pass marks. Position and view model are read only at click time.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityPersonalCenterItemTwoBindingImpl extends ActivityPersonalCenterItemTwoBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon at slot 3 and the line at slot 4 are found by id; slots 1 and 2 are the tagged
        // key and value texts, and slot 0 is the root.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only the initial-pass
     * bit 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityPersonalCenterItemTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 root, 1 keyText, 2 valueText, 3 icon, 4 line, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalCenterItemTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.valueText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keyText.setTag(null);
        setRootTag(root);
        // Attached to the root only on a pass with bit 0x8 set.
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so a full pass redraws both texts and
                // reattaches the listener.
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
        // Routes a value by its numeric variable id to the typed setter; an unknown id returns
        // false. For the position id, a null or non-Integer value fails the unboxing cast.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.center.PersonalCenterViewModel) variable);
        }
        else if (13 == variableId) {
            setKeyValueBean((com.sollania.bev.bean.person.KeyValueViewBean) variable);
        }
        else if (24 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyValueBean(@Nullable com.sollania.bev.bean.person.KeyValueViewBean KeyValueBean) {
        this.mKeyValueBean = KeyValueBean;
        synchronized(this) {
            // Bit 0x4 lies in the 0xc mask, so the next pass rewrites both texts from the new
            // bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is outside every mask, so nothing is redrawn. For example, setPosition(5)
            // leaves flags 0x1, and 0x1 & 0xc = 0; a later click calls onItemClick(5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.center.PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyValueBeanGetValue = null;
        java.lang.String keyValueBeanGetKey = null;
        com.sollania.bev.bean.person.KeyValueViewBean keyValueBean = mKeyValueBean;

        // Both strings are read from one bean snapshot. A null bean leaves both null, and the null
        // values are still written to the two texts.
        if ((dirtyFlags & 0xcL) != 0) {
                if (keyValueBean != null) {
                    // read keyValueBean.value
                    keyValueBeanGetValue = keyValueBean.getValue();
                    // read keyValueBean.key
                    keyValueBeanGetKey = keyValueBean.getKey();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, keyValueBeanGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, keyValueBeanGetKey);
        }
        // Only the initial pass or an invalidateAll pass attaches the listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        // The view model is copied before the null check so that the check and the call use the
        // same reference; the position is 0 if setPosition never ran.
        com.sollania.bev.main.person.activity.center.PersonalCenterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(position);
        }
    }

    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): keyValueBean
        flag 3 (0x8L): null
        flag mapping end*/
}
