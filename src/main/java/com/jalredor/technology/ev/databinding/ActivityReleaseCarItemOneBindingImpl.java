/*
 * Binds an indexed item layout to a ReleaseCarViewBean for display and a ReleaseCarViewModel for
 * clicks. Each setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * redraws the mode label, type name, two logos and key text only when the view bean bit or the
 * full-bind bit is set. Nothing inside the bean is observed, so its changes show only after
 * setViewBean is called again. A click on the root reads the current index and view model and
 * calls setLoadingState.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

import app.ui.ImageBindings;

public class ActivityReleaseCarItemOneBindingImpl extends ActivityReleaseCarItemOneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the three id-only views take slots 6 to 8, after the
        // tagged views 0 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.line, 6);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.icon, 7);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.line_one, 8);
    }
    // pending change bits of the variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public ActivityReleaseCarItemOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityReleaseCarItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. Slots: key
        // text 1, type name 2, brand logo 3, mode label 4, type logo 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.modeLabel.setTag(null);
        this.typeNameText.setTag(null);
        this.typeLogoImage.setTag(null);
        this.brandLogoImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit. It is in mask 0xc, so all bean-derived views redraw,
                // and it alone attaches the root click listener.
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
        // Variable ids 24, 32 and 13 go to setIndex, setViewModel and setViewBean. The int cast
        // unboxes, so a null passed with id 24 throws NullPointerException.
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
            // Bit 0x1 is in no redraw mask, because the index matters only when a click reads it.
            // Example: setIndex(3) followed by a rebind gives dirtyFlags 0x1; 0x1 & 0xc is 0, so
            // nothing redraws, and a later click passes 3 to setLoadingState.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.release.ReleaseCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is likewise in no redraw mask; the view model is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewBean(@Nullable com.sollania.bev.bean.release.ReleaseCarViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so a new bean redraws every bean-derived view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the pending bits under the lock; a setter that races with this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanLocationCarBeanCartypelogo = null;
        java.lang.String viewBeanLocationCarBeanCartypename = null;
        com.sollania.bev.bean.release.ReleaseCarViewBean viewBean = mViewBean;
        android.graphics.drawable.Drawable viewBeanLocationCarBeanMyModeDrawable = null;
        java.lang.String viewBeanKey = null;
        com.sollania.bev.bean.LocationCarBrandBean viewBeanLocationCarBrandBean = null;
        java.lang.String viewBeanLocationCarBeanMyMode = null;
        java.lang.String viewBeanLocationCarBrandBeanCarlogo = null;
        com.sollania.bev.bean.LocationCarBean viewBeanLocationCarBean = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves every value null, so the texts and mode background are
                // cleared and both logo loads are passed null rather than skipped.
                if (viewBean != null) {
                    // read viewBean.locationCarBean
                    viewBeanLocationCarBean = viewBean.getLocationCarBean();
                    // read viewBean.locationCarBrandBean
                    viewBeanLocationCarBrandBean = viewBean.getLocationCarBrandBean();
                    // read viewBean.key
                    viewBeanKey = viewBean.getKey();
                }


                // The location car bean and brand bean are null-checked separately, so a missing
                // brand bean blanks only the brand logo.
                if (viewBeanLocationCarBean != null) {
                    // read viewBean.locationCarBean.myMode
                    viewBeanLocationCarBeanMyMode = viewBeanLocationCarBean.getMyMode();
                    // read viewBean.locationCarBean.myModeDrawable
                    viewBeanLocationCarBeanMyModeDrawable = viewBeanLocationCarBean.getMyModeDrawable();
                    // read viewBean.locationCarBean.cartypelogo
                    viewBeanLocationCarBeanCartypelogo = viewBeanLocationCarBean.getCartypelogo();
                    // read viewBean.locationCarBean.cartypename
                    viewBeanLocationCarBeanCartypename = viewBeanLocationCarBean.getCartypename();
                }


                if (viewBeanLocationCarBrandBean != null) {
                    // read viewBean.locationCarBrandBean.carlogo
                    viewBeanLocationCarBrandBeanCarlogo = viewBeanLocationCarBrandBean.getCarlogo();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.modeLabel, viewBeanLocationCarBeanMyModeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeLabel, viewBeanLocationCarBeanMyMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, viewBeanLocationCarBeanCartypename);
            ImageBindings.loadImage(this.typeLogoImage, viewBeanLocationCarBeanCartypelogo, 1, 60, 60, false, false, 0.0F, 0, 0, 0);
            ImageBindings.loadImage(this.brandLogoImage, viewBeanLocationCarBrandBeanCarlogo, 0, 40, 40, false, false, 0.0F, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, viewBeanKey);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full bind. The listener reads the index and view model at click
            // time, so later setter calls need no re-attach.
            this.mboundView0.setOnClickListener(mCallback13);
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
        // With no view model set, the click is ignored.
        if (viewModelJavaLangObjectNull) {






            viewModel.setLoadingState(index);
        }
    }
}
