/*
 * Fills a car card from a CarBean, showing the direct-selling and perfect labels only when their
 * text is non-empty, and wires a click on the user logo to the view model. Setters OR bit 0x2
 * (view model) or 0x4 (car bean) into mDirtyFlags under the lock and request a rebind, while
 * invalidateAll sets 0x8. executeBindings snapshots and clears the bits, rewrites all content when
 * the 0xc mask matches and attaches the click listener only when 0x8 is set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import app.ui.ImageBindings;

import com.jalredor.technology.ev.R;

public class ActivityCarDetailItemOneBindingImpl extends ActivityCarDetailItemOneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These id lookups give slots 10 to 12 to views that take no values, after the tagged
        // views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_content_rl, 10);
        sViewsWithIds.put(R.id.my_label_ll, 11);
        sViewsWithIds.put(R.id.text_price, 12);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    public ActivityCarDetailItemOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12, the highest one cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is not passed to the parent; the root is cast and stored in this class's own
        // rootLayout further down.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.addressText.setTag(null);
        this.titleText.setTag(null);
        this.directSellingText.setTag(null);
        this.perfectText.setTag(null);
        this.timeMileageText.setTag(null);
        this.userLogoImage.setTag(null);
        this.lookFabulousCountText.setTag(null);
        // Slot 0 is the root; the cast requires it to be a RelativeLayout, otherwise construction
        // throws ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carModeText.setTag(null);
        this.openOldPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 1);
        // Runs after mCallback4 is created, since the 0x8 pass it requests attaches that listener;
        // it also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0xc mask and matches the listener test, so one pass rewrites
                // everything.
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
        // ID 13 carries a CarBean here; the (int) cast for ID 24 unboxes, so null throws
        // NullPointerException and a non-Integer throws ClassCastException.
        if (24 == variableId) {
            setPosition((int) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.details.car.CarDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setCarBean((com.sollania.bev.bean.CarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.details.car.CarDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches neither mask tested in executeBindings, so no view changes; the model is
            // used through mViewModel when _internalCallbackOnClick runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCarBean(@Nullable com.sollania.bev.bean.CarBean CarBean) {
        this.mCarBean = CarBean;
        synchronized(this) {
            // 0x4 is in the 0xc mask, so all texts, visibilities and the logo are refreshed on the
            // next pass while the listener stays as attached.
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
            // Snapshot and reset happen under the lock the setters use, so a bit set while this
            // pass runs stays in mDirtyFlags for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int carBeanMyPerfectLength = 0;
        java.lang.String carBeanMyDirectSelling = null;
        java.lang.String carBeanMyPerfect = null;
        // Read once so every getter in this pass sees the same bean even if setCarBean replaces it
        // concurrently.
        com.sollania.bev.bean.CarBean carBean = mCarBean;
        int carBeanMyPerfectLength0InlineViewGONEMyViewVISIBLE = 0;
        java.lang.String carBeanMyCarModeText = null;
        java.lang.String carBeanMyOpenOldPrice = null;
        java.lang.String carBeanUserlogo = null;
        boolean carBeanMyPerfectInt0MyPerfectLengthInt0 = false;
        int carBeanMyDirectSellingLength = 0;
        java.lang.String carBeanMyTimeMileageWantBuy = null;
        boolean carBeanMyDirectSellingInt0MyDirectSellingLengthInt0 = false;
        java.lang.String carBeanAddress = null;
        java.lang.String carBeanTitle = null;
        java.lang.String carBeanMyLookFabulousCount = null;
        int carBeanMyDirectSellingLength0InlineViewGONEMyViewVISIBLE = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves every string null and both lengths 0, so all texts are set to
                // null and both labels are hidden.
                if (carBean != null) {
                    // read carBean.myCarModeText
                    carBeanMyCarModeText = carBean.getMyCarModeText();
                    // read carBean.myOpenOldPrice
                    carBeanMyOpenOldPrice = carBean.getMyOpenOldPrice();
                    // read carBean.myPerfect
                    carBeanMyPerfect = carBean.getMyPerfect();
                    // read carBean.myDirectSelling
                    carBeanMyDirectSelling = carBean.getMyDirectSelling();
                    // read carBean.title
                    carBeanTitle = carBean.getTitle();
                    // read carBean.myLookFabulousCount
                    carBeanMyLookFabulousCount = carBean.getMyLookFabulousCount();
                    // read carBean.userlogo
                    carBeanUserlogo = carBean.getUserlogo();
                    // read carBean.address
                    carBeanAddress = carBean.getAddress();
                    // read carBean.myTimeMileageWantBuy
                    carBeanMyTimeMileageWantBuy = carBean.getMyTimeMileageWantBuy();
                }


                // Each label's length is guarded and computed on its own: with myPerfect "A" and
                // myDirectSelling null, perfect has length 1 and shows while direct selling has
                // length 0 and is GONE.
                if (carBeanMyPerfect != null) {
                    // read carBean.myPerfect.length()
                    carBeanMyPerfectLength = carBeanMyPerfect.length();
                }
                if (carBeanMyDirectSelling != null) {
                    // read carBean.myDirectSelling.length()
                    carBeanMyDirectSellingLength = carBeanMyDirectSelling.length();
                }


                // read carBean.myDirectSelling.length() != 0
                carBeanMyDirectSellingInt0MyDirectSellingLengthInt0 = (carBeanMyDirectSellingLength) != (0);
                // read carBean.myPerfect.length() != 0
                carBeanMyPerfectInt0MyPerfectLengthInt0 = (carBeanMyPerfectLength) != (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(carBeanMyDirectSellingInt0MyDirectSellingLengthInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(carBeanMyPerfectInt0MyPerfectLengthInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read carBean.myDirectSelling.length() != 0 ? View.VISIBLE : View.GONE
                carBeanMyDirectSellingLength0InlineViewGONEMyViewVISIBLE = ((carBeanMyDirectSellingLength) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // read carBean.myPerfect.length() != 0 ? View.VISIBLE : View.GONE
                carBeanMyPerfectLength0InlineViewGONEMyViewVISIBLE = ((carBeanMyPerfectLength) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, carBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, carBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directSellingText, carBeanMyDirectSelling);
            // GONE means the label takes no space in the layout, unlike INVISIBLE.
            this.directSellingText.setVisibility(carBeanMyDirectSellingLength0InlineViewGONEMyViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perfectText, carBeanMyPerfect);
            this.perfectText.setVisibility(carBeanMyPerfectLength0InlineViewGONEMyViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeMileageText, carBeanMyTimeMileageWantBuy);
            // The logo URL is passed to ImageBindings.loadImage with fixed arguments that differ
            // from the other cards' logo calls; a null bean passes a null URL.
            ImageBindings.loadImage(this.userLogoImage, carBeanUserlogo, 5, 0, 0, true, true, 1f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookFabulousCountText, carBeanMyLookFabulousCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModeText, carBeanMyCarModeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openOldPriceText, carBeanMyOpenOldPrice);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation; later view model changes need no reattachment
            // because the callback reads mViewModel when it runs.
            this.userLogoImage.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // carDetail
        com.sollania.bev.details.car.CarDetailViewModel carDetail = mViewModel;
        // carDetail != null
        boolean carDetailJavaLangObjectNull = false;



        carDetailJavaLangObjectNull = (carDetail) != (null);
        // With a null view model the click does nothing; sourceId and the clicked view are
        // ignored, so every click from this binding ends in the same call.
        if (carDetailJavaLangObjectNull) {




            carDetail.notifyDetailChanged();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
