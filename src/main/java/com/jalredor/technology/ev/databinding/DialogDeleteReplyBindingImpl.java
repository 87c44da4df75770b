/*
 * Copies a CommonTipsBean's three strings into the tips, yes and no texts and sends the yes and no
 * clicks to the CarDetailViewModel. Each setter stores its variable, sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and touches only the
 * views whose inputs changed. The click listeners are attached on the full-invalidate pass and
 * read the view model at click time, so changing the view model never needs a view update.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * Delete-reply confirmation. The three texts come from tipsBean; yes deletes the selected comment
 * (viewModel.deleteSelectedComment, whose success closes the dialog) and no closes the dialog
 * (viewModel.notifyCommentDeleted posts event (false, 4), which CarDetailActivity answers by
 * dismissing it).
 */
public class DialogDeleteReplyBindingImpl extends DialogDeleteReplyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root (delete_rl), 1 to 3 the tips, yes and no texts (tags), 4 the line found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogDeleteReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the highest index used by the constructor, bindings[4], plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogDeleteReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: line is slot 4 but the third argument, so
        // yesText and noText come from slots 2 and 3. The 0 is the observed local field count,
        // which matches onFieldChange having nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // These four views were located through their layout tags in mapBindings; the tags are
        // reset to null now that the fields hold the views.
        this.deleteRl.setTag(null);
        this.tipsText.setTag(null);
        this.yesText.setTag(null);
        this.noText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        mCallback2 = new callback.BindingClickListener(this, 2);
        // This sets bit 0x4, so the first executeBindings both fills the texts and attaches the
        // two listeners built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, and nothing is lost by it: 0x4 passes both
                // the 0x6 and the 0x4 tests, so it covers everything 0x2 would trigger.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when the flags start as all ones, until an
            // executeBindings pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 13 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type for a known id fails at the
        // cast with ClassCastException.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.details.car.CarDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setTipsBean((com.sollania.bev.bean.CommonTipsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.details.car.CarDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps bits that are already pending. executeBindings never tests 0x1, so a new
            // view model causes a pass that changes no view; the clicks read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTipsBean(@Nullable com.sollania.bev.bean.CommonTipsBean tipsBean) {
        this.mTipsBean = tipsBean;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask but not 0x4. Example: 0x2 & 0x6 = 0x2, so the
            // three texts are rewritten; 0x2 & 0x4 = 0, so the listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // pass raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.bean.CommonTipsBean tipsBean = mTipsBean;
        java.lang.String tipsBeanTips = null;
        java.lang.String tipsBeanYes = null;
        java.lang.String tipsBeanNo = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null tipsBean, the three strings stay null but are still written,
                // replacing whatever the texts showed before.
                if (tipsBean != null) {
                    // read tipsBean.tips
                    tipsBeanTips = tipsBean.getTips();
                    // read tipsBean.yes
                    tipsBeanYes = tipsBean.getYes();
                    // read tipsBean.no
                    tipsBeanNo = tipsBean.getNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, tipsBeanTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesText, tipsBeanYes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noText, tipsBeanNo);
        }
        // Listeners are attached only on the 0x4 pass, meaning the first pass and any later
        // invalidateAll, never on a plain tipsBean change. The two listener objects are final and
        // reused.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.yesText.setOnClickListener(mCallback1);
            this.noText.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each BindingClickListener got in the constructor: 1 for
        // mCallback1 on yesText and 2 for mCallback2 on noText. Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.details.car.CarDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read once into a local, so the null check and the call use the
                // same reference. With no view model set, the yes click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteSelectedComment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.details.car.CarDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // This has the same guard as the yes branch: without a view model, the no
                    // click is ignored.
                    viewModel.notifyCommentDeleted();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): tipsBean
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
