/*
 * Binds a personal center list row: the bean's key is shown in keyText, and a click anywhere on
 * the root LinearLayout reports the row's position to the view model. The setters for the bean,
 * position and view model each mark their own dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits under the lock and refreshes only the key text, plus the click
 * listener on the initial pass. Position and view model appear in no view and are read only at
 * click time.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityPersonalCenterItemOneBindingImpl extends ActivityPersonalCenterItemOneBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag: header at slot 2, icon at 3 and line at 4;
        // slots 0 and 1 are the tagged root and key text.
        sViewsWithIds.put(R.id.header, 2);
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
    public final android.view.View.OnClickListener mCallback3;

    public ActivityPersonalCenterItemOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalCenterItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views located by tag have their tags cleared; views found by id are left as
        // they are.
        this.keyText.setTag(null);
        setRootTag(root);
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks of executeBindings, so the next pass sets the key text
                // and attaches the listener.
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
        if (24 == variableId) {
            // The unboxing cast throws NullPointerException for a null value and
            // ClassCastException for a non-Integer.
            setPosition((int) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.center.PersonalCenterViewModel) variable);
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
    public void setKeyValueBean(@Nullable com.sollania.bev.bean.person.KeyValueViewBean KeyValueBean) {
        this.mKeyValueBean = KeyValueBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is outside every mask in executeBindings, so a new position redraws nothing.
            // For example, setPosition(3) leaves flags 0x1, and 0x1 & 0xc = 0; the next click then
            // calls onItemClick(3).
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
        java.lang.String keyValueBeanGetKey = null;
        com.sollania.bev.bean.person.KeyValueViewBean keyValueBean = mKeyValueBean;

        // 0xc is the bean bit 0x4 plus the initial-pass bit 0x8. A null bean leaves the key null,
        // and that null is still written to keyText.
        if ((dirtyFlags & 0xcL) != 0) {
                if (keyValueBean != null) {
                    // read keyValueBean.key
                    keyValueBeanGetKey = keyValueBean.getKey();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, keyValueBeanGetKey);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        // The view model is copied before the null check so that the check and the call use the
        // same reference. The position is whatever setPosition last stored, or 0 if it was never
        // set.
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
