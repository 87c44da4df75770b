/*
 * Binds one brand header row. executeBindings loads brandBean's logo into the image and its name
 * into the text, and attaches the row click listener on a full rebind. Setters only record dirty
 * bits under the lock and request a rebind, so the views change on the next executeBindings. A tap
 * reads the view model and the brand current at that moment and passes the brand to updateWebUrl.
 * Nothing is observed, so edits inside the same bean show only after the bean is set again or the
 * binding is invalidated.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import app.ui.ImageBindings;

import callback.BindingClickListener;

/**
 * Brand header row of the new-car list: the brand logo and name from brandBean. A tap on the row
 * hands the brand to viewModel.updateWebUrl, which opens its web page.
 */
public class ActivityNewCarBuyItemOneBindingImpl extends ActivityNewCarBuyItemOneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the logo and 2 the name, all found through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityNewCarBuyItemOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Exactly 3 slots are mapped: the row, the logo and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityNewCarBuyItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is ever observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it matches both masks in executeBindings, so the
                // image, the text and the listener are all set.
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
        // Two ids are accepted, 32 for the view model and 13 for the brand bean, the same ids the
        // setters notify; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.activity.NewCarBuyViewModel) variable);
        }
        else if (13 == variableId) {
            setBrandBean((com.sollania.bev.bean.LocationCarBrandBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.activity.NewCarBuyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 falls outside both masks in executeBindings, so a new view model redraws
            // nothing; it is read only when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setBrandBean(@Nullable com.sollania.bev.bean.LocationCarBrandBean brandBean) {
        this.mBrandBean = brandBean;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next bind reloads the logo and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside the bean never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.bean.LocationCarBrandBean brandBean = mBrandBean;
        java.lang.String brandBeanCarlogo = null;
        java.lang.String brandBeanCarname = null;

        // 0x6 is the bean (0x2) plus the full rebind (0x4); the view model changes no view.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves both values null, and they are still passed to the image
                // loader and to setText below.
                if (brandBean != null) {
                    // read brandBean.carlogo
                    brandBeanCarlogo = brandBean.getCarlogo();
                    // read brandBean.carname
                    brandBeanCarname = brandBean.getCarname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ImageBindings.loadImage(this.mboundView1, brandBeanCarlogo, 1, 40, 40, false, false, 0.0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, brandBeanCarname);
        }
        // The listener is attached only on a full rebind, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.home.activity.NewCarBuyViewModel viewModel = mViewModel;
                // brandBean
                com.sollania.bev.bean.LocationCarBrandBean brandBean = mBrandBean;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Both values are read at tap time. brandBean may be null and is still passed to
                // updateWebUrl whenever a view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.updateWebUrl(brandBean);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): brandBean
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
