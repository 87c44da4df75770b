/*
 * Fills a car listing row from a CarBean and wires a click on the user logo to the view model.
 * Setters OR a bit into mDirtyFlags under the lock and request a rebind; executeBindings takes and
 * clears those bits, then updates only the views whose mask matches. Bits 0x4 (car bean) and 0x8
 * (full invalidation) form the 0xc mask that rewrites every text, the logo and the intention
 * count's visibility. The click listener is attached only when 0x8 is set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import app.ui.ImageBindings;

import com.jalredor.technology.ev.R;

public class ActivityCarDetailItemNineBindingImpl extends ActivityCarDetailItemNineBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but take no values fill slots 9 to 12, after the tagged views in
        // slots 0 to 8, so mapBindings can place both kinds in one array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_content_rl, 9);
        sViewsWithIds.put(R.id.my_label_rl, 10);
        sViewsWithIds.put(R.id.image_label, 11);
        sViewsWithIds.put(R.id.text_price, 12);
    }

    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivityCarDetailItemNineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 to 12, the highest index cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailItemNineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.addressText.setTag(null);
        this.dateText.setTag(null);
        this.userLogoImage.setTag(null);
        this.rootLayout.setTag(null);
        this.lookCountText.setTag(null);
        this.infoText.setTag(null);
        this.carNameText.setTag(null);
        this.intentionCountText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        // invalidateAll runs last because the pass it requests attaches mCallback3, which must
        // already exist; it also replaces the all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both tests in executeBindings (0xc and 0x8), so a single pass after
                // this call rewrites all content and attaches the click listener.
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
        // IDs 24, 32 and 13 go to the position, view model and car bean setters; the (int) cast
        // unboxes, so a null for ID 24 throws NullPointerException and a non-Integer throws
        // ClassCastException.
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
            // Bit 0x2 matches neither mask tested in executeBindings, so no view is rewritten; the
            // new model takes effect through mViewModel when _internalCallbackOnClick next runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCarBean(@Nullable com.sollania.bev.bean.CarBean CarBean) {
        this.mCarBean = CarBean;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask: the next pass rereads every CarBean getter and resets
            // texts, logo and visibility, but does not reattach the listener because 0x8 is clear.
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
            // Copying and zeroing under the same lock the setters use means a bit set during this
            // pass lands in the cleared field and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int carBeanMyFabulousCollectionIntentionCountLength = 0;
        java.lang.String carBeanMyFabulousCollectionIntentionCount = null;
        java.lang.String carBeanInfo = null;
        java.lang.String carBeanMyDate = null;
        // The bean is read once into a local so every getter in this pass uses the same object
        // even if setCarBean replaces it meanwhile.
        com.sollania.bev.bean.CarBean carBean = mCarBean;
        java.lang.String carBeanUserlogo = null;
        java.lang.String carBeanMyLookFilterCount = null;
        java.lang.String carBeanAddress = null;
        java.lang.String carBeanUsername = null;
        java.lang.String carBeanCarname = null;
        boolean carBeanMyFabulousCollectionIntentionCountInt0MyFabulousCollectionIntentionCountLength0 = false;
        int carBeanMyFabulousCollectionIntentionCountInt0MyFabulousCollectionIntentionCountLength0MyViewVISIBLEMyViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every string stays null and the intention length stays 0, so
                // the texts are set to null and the intention count is hidden.
                if (carBean != null) {
                    // read carBean.info
                    carBeanInfo = carBean.getInfo();
                    // read carBean.myFabulousCollectionIntentionCount
                    carBeanMyFabulousCollectionIntentionCount = carBean.getMyFabulousCollectionIntentionCount();
                    // read carBean.userlogo
                    carBeanUserlogo = carBean.getUserlogo();
                    // read carBean.carname
                    carBeanCarname = carBean.getCarname();
                    // read carBean.username
                    carBeanUsername = carBean.getUsername();
                    // read carBean.myDate
                    carBeanMyDate = carBean.getMyDate();
                    // read carBean.address
                    carBeanAddress = carBean.getAddress();
                    // read carBean.myLookCount
                    carBeanMyLookFilterCount = carBean.getMyLookCount();
                }


                if (carBeanMyFabulousCollectionIntentionCount != null) {
                    // read carBean.myFabulousCollectionIntentionCount.length()
                    carBeanMyFabulousCollectionIntentionCountLength = carBeanMyFabulousCollectionIntentionCount.length();
                }


                // read carBean.myFabulousCollectionIntentionCount.length() != 0
                carBeanMyFabulousCollectionIntentionCountInt0MyFabulousCollectionIntentionCountLength0 = (carBeanMyFabulousCollectionIntentionCountLength) != (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(carBeanMyFabulousCollectionIntentionCountInt0MyFabulousCollectionIntentionCountLength0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read carBean.myFabulousCollectionIntentionCount.length() != 0 ? View.VISIBLE : View.GONE
                carBeanMyFabulousCollectionIntentionCountInt0MyFabulousCollectionIntentionCountLength0MyViewVISIBLEMyViewGONE = ((carBeanMyFabulousCollectionIntentionCountLength) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, carBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, carBeanMyDate);
            // The logo URL goes to ImageBindings.loadImage with fixed arguments; when the bean is
            // null the URL passed is null.
            ImageBindings.loadImage(this.userLogoImage, carBeanUserlogo, 0, 100, 100, true, false, 0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookCountText, carBeanMyLookFilterCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, carBeanInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNameText, carBeanCarname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intentionCountText, carBeanMyFabulousCollectionIntentionCount);
            // Example: an intention count of "12" has length 2 and is VISIBLE; "" or null has
            // length 0 and is GONE, so the view also takes no space in the layout.
            this.intentionCountText.setVisibility(carBeanMyFabulousCollectionIntentionCountInt0MyFabulousCollectionIntentionCountLength0MyViewVISIBLEMyViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, carBeanUsername);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation; the listener needs no replacing when the view
            // model changes, because _internalCallbackOnClick reads mViewModel each time it runs.
            this.userLogoImage.setOnClickListener(mCallback3);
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



        // With no view model the click does nothing; sourceId and the clicked view are not used,
        // so every click from this binding takes the same path.
        carDetailJavaLangObjectNull = (carDetail) != (null);
        if (carDetailJavaLangObjectNull) {




            carDetail.notifyDetailChanged();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
