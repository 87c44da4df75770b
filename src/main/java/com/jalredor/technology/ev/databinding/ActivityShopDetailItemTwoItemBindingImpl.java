/*
 * Binding for one car entry in the shop's list. It fills a cover image, the record's user logo and
 * several text views from the CarBean mB. It hides two labels whose text is empty and passes a tap
 * on the whole row to the view model with the current record. dirtyFlags uses 0x2 for mV, 0x4 for
 * mB and 0x8 for the first full pass. Setters OR in a bit and request a rebind, and
 * executeBindings takes and clears the bits under the lock.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ImageBindings;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.details.shop.ShopDetailViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityShopDetailItemTwoItemBindingImpl extends ActivityShopDetailItemTwoItemBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
    /**
     * Set on the root layout, so a tap anywhere on the row reaches _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Starts at -1, so a rebind is pending until the constructor's invalidateAll replaces it with
     * 0x8.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Only text_price is mapped by id, into slot 10; the root uses slot 0 and the other views
        // slots 1 through 9.
        SPARSE_INT_ARRAY.put(R.id.text_price, 10);
    }

    public ActivityShopDetailItemTwoItemBindingImpl(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // Eleven slots, indices 0 through 10.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, INCLUDED_LAYOUTS, SPARSE_INT_ARRAY));
    }

    public ActivityShopDetailItemTwoItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each element is cast to the type of the matching superclass parameter, so the indices
        // must follow that parameter order; slot 0, the root, is read separately below.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[5]);
        this.coverImage.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.titleText.setTag(null);
        this.carModeText.setTag(null);
        this.perfectText.setTag(null);
        this.oldPriceText.setTag(null);
        this.directSellingText.setTag(null);
        this.mileageText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xc and 0x8 checks in executeBindings, so assigning it
                // instead of OR-ing still refreshes everything.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 goes to setPosition, 32 to setMV and 13 to setMB. A null value for id 24 throws
        // NullPointerException when it is unboxed to int.
        if (24 == variableId) {
            setPosition((Integer) variable);
        }
        else if (32 == variableId) {
            setMV((ShopDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setMB((CarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int position) {
    }
    @Override
    public void setMB(@Nullable CarBean bean) {
        this.mB = bean;
        synchronized(this) {
            // 0x4 marks the record as changed; OR-ing keeps a pending full pass or view model bit.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMV(@Nullable ShopDetailViewModel vm) {
        // Bit 0x2 matches neither the 0xc nor the 0x8 check in executeBindings. The new view model
        // takes effect because the click callback reads mV directly.
        this.mV = vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarBean mB = this.mB;
        String mBImages = null;
        int textPerfectAndroidVisibilityViewGONEMBMyPerfectTextPerfectAndroidVisibilityViewVISIBLE = 0;
        String mBUserlogo = null;
        String mBMyTimeMileage = null;
        String mBMyCarModeText = null;
        String mBMyWantBuyAddress = null;
        String mBTitle = null;
        String mBMyDirectSelling = null;
        int textDirectSellingAndroidVisibilityViewGONEMBMyDirectSellingTextDirectSellingAndroidVisibilityViewVISIBLE = 0;
        String mBMyOpenOldPrice = null;
        String mBMyPerfect = null;

        // 0xc is the record bit plus the full-pass bit. With mB null, every string stays null, so
        // both labels below end up hidden.
        if ((dirtyFlags & 0xcL) != 0) {
                if (mB != null) {
                    mBImages = mB.getImages();
                    mBUserlogo = mB.getUserlogo();
                    mBMyTimeMileage = mB.getMyTimeMileage();
                    mBMyCarModeText = mB.getMyCarModeText();
                    mBMyWantBuyAddress = mB.getMyWantBuyAddress();
                    mBTitle = mB.getTitle();
                    mBMyDirectSelling = mB.getMyDirectSelling();
                    mBMyOpenOldPrice = mB.getMyOpenOldPrice();
                    mBMyPerfect = mB.getMyPerfect();
                }

                // a label is only shown when its text is non-empty
                boolean mBMyPerfectNotEmpty = (mBMyPerfect != null ? mBMyPerfect.length() : 0) != 0;
                // A null string is counted as length 0, so it hides the label just as an empty
                // string does.
                boolean mBMyDirectSellingNotEmpty = (mBMyDirectSelling != null ? mBMyDirectSelling.length() : 0) != 0;

                if((dirtyFlags & 0xcL) != 0) {
                    if(mBMyPerfectNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mBMyDirectSellingNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // GONE, rather than INVISIBLE, means a hidden label takes no layout space.
                textPerfectAndroidVisibilityViewGONEMBMyPerfectTextPerfectAndroidVisibilityViewVISIBLE = mBMyPerfectNotEmpty ? View.VISIBLE : View.GONE;
                textDirectSellingAndroidVisibilityViewGONEMBMyDirectSellingTextDirectSellingAndroidVisibilityViewVISIBLE = mBMyDirectSellingNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once on the full pass; taps read mV and mB at the time they arrive.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindings.loadImage(this.coverImage, mBImages, 3, 400, 300, true, false, 0.0f, 0, 0, 0);
            ImageBindings.loadImage(this.logoImage, mBUserlogo, 0, 40, 40, true, false, 0.0f, 0, 0, 0);
            TextViewBindingAdapter.setText(this.addressText, mBMyWantBuyAddress);
            TextViewBindingAdapter.setText(this.titleText, mBTitle);
            TextViewBindingAdapter.setText(this.carModeText, mBMyCarModeText);
            TextViewBindingAdapter.setText(this.perfectText, mBMyPerfect);
            // The text is set even when the label is hidden, so it is already current if later
            // data makes the label visible.
            this.perfectText.setVisibility(textPerfectAndroidVisibilityViewGONEMBMyPerfectTextPerfectAndroidVisibilityViewVISIBLE);
            TextViewBindingAdapter.setText(this.oldPriceText, mBMyOpenOldPrice);
            TextViewBindingAdapter.setText(this.directSellingText, mBMyDirectSelling);
            this.directSellingText.setVisibility(textDirectSellingAndroidVisibilityViewGONEMBMyDirectSellingTextDirectSellingAndroidVisibilityViewVISIBLE);
            TextViewBindingAdapter.setText(this.mileageText, mBMyTimeMileage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read when tapped. A null mV drops the tap, while a null mB is still
        // passed to onDataSelected.
        ShopDetailViewModel viewModel = mV;
        CarBean mB = this.mB;

        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDataSelected(mB);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
