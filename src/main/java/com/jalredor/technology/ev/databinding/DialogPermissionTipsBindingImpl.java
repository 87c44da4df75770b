/*
 * Fills the permission tips dialog from a single bean. The constructor maps five views, clears
 * their binding tags and calls invalidateAll, which sets the full-rebind flag and requests a
 * rebind; setBean adds its own flag. executeBindings takes and clears the flags under the lock and
 * then, if either flag is set, reads tips, yes and no from the bean into the three text views. No
 * click listener is set here.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

/**
 * Missing-permission tips. The three texts come from bean; DialogHelper sets both clicks.
 */
public class DialogPermissionTipsBindingImpl extends DialogPermissionTipsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root (dialog_rl), 1 to 3 the tips, yes and no texts (tags), 4 the line found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
    }

    public DialogPermissionTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogPermissionTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes tipsText, line, yesText and noText in that order, so
        // bindings[4] (the divider) goes third and bindings[2] and bindings[3] go fourth and
        // fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that located these views during mapping are cleared afterwards; the divider was
        // found by id, so it has no tag to clear.
        this.dialogRl.setTag(null);
        this.tipsText.setTag(null);
        this.yesText.setTag(null);
        this.noText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than or-ing drops a pending bean flag, which loses nothing
                // because executeBindings tests both bits with 0x3.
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
        // 5 is the bean's variable id; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setBean((com.sollania.bev.bean.CommonTipsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.sollania.bev.bean.CommonTipsBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        com.sollania.bev.bean.CommonTipsBean bean = mBean;
        java.lang.String beanTips = null;
        java.lang.String beanYes = null;
        java.lang.String beanNo = null;

        // 0x3 covers the bean flag (0x1) and the full rebind (0x2); if setBean runs before the
        // first rebind, both bits are set and the bean is still read once.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null, and those nulls are still written to
                // the views.
                if (bean != null) {
                    // read bean.tips
                    beanTips = bean.getTips();
                    // read bean.yes
                    beanYes = bean.getYes();
                    // read bean.no
                    beanNo = bean.getNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, beanTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesText, beanYes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noText, beanNo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
