/*
 * Fills a car list item from a CarBean: text fields, a main image loaded with x and y offsets, two
 * thumbnails, a user logo, the visibility of two optional labels and a click listener on the root.
 * Each of four setters ORs its own dirty bit and requests a rebind. executeBindings swaps the bits
 * out and reads the bean only when the car bit or the initial bit is set, then updates each group
 * of views under its own mask. The two offsets affect only the main image.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.jalredor.technology.ev.R;

public class AssemblyCommonSearchCarItemBindingImpl extends AssemblyCommonSearchCarItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // car_price has no binding expression, but it is still found by id into slot 13, which the
        // constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_price, 13);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public AssemblyCommonSearchCarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root in slot 0, the bound views in slots 1 to 12 and car_price in
        // slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AssemblyCommonSearchCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags used to find the bound views while mapping; car_price, found by id, is
        // not touched.
        this.addressText.setTag(null);
        this.carModelText.setTag(null);
        this.openOldPriceText.setTag(null);
        this.perfectText.setTag(null);
        this.timeMileageText.setTag(null);
        this.titleText.setTag(null);
        this.wantBuyText.setTag(null);
        this.carImage.setTag(null);
        this.thumbnailLeft.setTag(null);
        this.thumbnailRight.setTag(null);
        this.thumbnailRight1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelDrawablePic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone falls in every mask executeBindings uses (0x1b, 0x18 and 0x14),
                // so the next pass rebinds every view.
                mDirtyFlags = 0x10L;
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
        // variable ids: 11 offsetX, 10 offsetY, 15 clickListener, 13 car
        if (11 == variableId) {
            // setOffsetX takes an int, so the Integer is unboxed, and a null value throws
            // NullPointerException; the same holds for offsetY below.
            setOffsetX((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setOffsetY((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setCar((CarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1, like offsetY's 0x2, belongs only to mask 0x1b, so an offset change reloads just the
     * main image while the texts and thumbnails stay as they are.
     */
    @Override
    public void setOffsetX(int OffsetX) {
        this.mOffsetX = OffsetX;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOffsetY(int OffsetY) {
        this.mOffsetY = OffsetY;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x1b and 0x18, so a new car refreshes all texts, labels and images, but
     * not the click listener.
     */
    @Override
    public void setCar(@Nullable CarBean Car) {
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0x14, so a new listener changes nothing but the root's click
     * handler.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a setter that races with this pass
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int offsetX = mOffsetX;
        int offsetY = mOffsetY;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String carMyCarModeText = null;
        java.lang.String carMyOpenOldPrice = null;
        java.lang.String carImages = null;
        int directSellingVisibility = 0;
        // Fields are copied into locals once, so the whole pass works from one bean and one set of
        // offsets even if a setter runs meanwhile.
        com.sollania.bev.bean.CarBean car = mCar;
        java.lang.String carUserlogo = null;
        int perfectVisibility = 0;
        java.lang.String carAddress = null;
        java.lang.String carMyTimeMileage = null;
        java.lang.String carTitle = null;
        java.lang.String carMyWantBuy = null;
        java.lang.String carMyDirectSelling = null;
        boolean directSellingNotEmpty = false;
        java.lang.String carMyPerfect = null;
        boolean perfectNotEmpty = false;

        // Example: after setOffsetX alone, dirtyFlags is 0x1. Since 0x1 & 0x1b is nonzero, this
        // block runs; 0x1 & 0x18 is zero, so the inner reads are skipped, but car.getImages()
        // below is still read for the main image.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null car every string stays null, so both labels count as empty and
                    // are set to GONE.
                    if (car != null) {
                        // read car.getMyCarModeText()
                        carMyCarModeText = car.getMyCarModeText();
                        // read car.getMyOpenOldPrice()
                        carMyOpenOldPrice = car.getMyOpenOldPrice();
                        // read car.getMyWantBuy()
                        carMyWantBuy = car.getMyWantBuy();
                        // read car.getMyDirectSelling()
                        carMyDirectSelling = car.getMyDirectSelling();
                        // read car.getMyPerfect()
                        carMyPerfect = car.getMyPerfect();
                        // read car.getUserlogo()
                        carUserlogo = car.getUserlogo();
                        // read car.getAddress()
                        carAddress = car.getAddress();
                        // read car.getMyTimeMileage()
                        carMyTimeMileage = car.getMyTimeMileage();
                        // read car.getTitle()
                        carTitle = car.getTitle();
                    }


                    // null and empty texts count as empty
                    directSellingNotEmpty = (carMyDirectSelling != null ? carMyDirectSelling.length() : 0) != 0;
                    // An empty or null text gives View.GONE; any text with at least one character
                    // gives View.VISIBLE.
                    perfectNotEmpty = (carMyPerfect != null ? carMyPerfect.length() : 0) != 0;
                if((dirtyFlags & 0x18L) != 0) {
                    if(directSellingNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(perfectNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    directSellingVisibility = ((directSellingNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    perfectVisibility = ((perfectNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Images are read outside the 0x18 block because the main image is also reloaded
                // when only an offset changed.
                if (car != null) {
                    // read car.getImages()
                    carImages = car.getImages();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, carAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelText, carMyCarModeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openOldPriceText, carMyOpenOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perfectText, carMyPerfect);
            this.perfectText.setVisibility(perfectVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeMileageText, carMyTimeMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, carTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wantBuyText, carMyWantBuy);
            // The same images string feeds both thumbnails and, further down, the main image; the
            // calls differ only in their numeric arguments.
            app.ui.ImageBindings.loadImage(this.thumbnailLeft, carImages, 3, 200, 150, true, false, 0.0f, 2, 0, 0);
            app.ui.ImageBindings.loadImage(this.thumbnailRight, carImages, 3, 200, 150, true, false, 0.0f, 1, 0, 0);
            app.ui.ImageBindings.loadImage(this.thumbnailRight1, carUserlogo, 0, 40, 40, true, false, 0.0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelDrawablePic, carMyDirectSelling);
            this.modelDrawablePic.setVisibility(directSellingVisibility);
        }
        // The main image is the only view that depends on offsetX and offsetY, so its load is
        // guarded by the wider mask 0x1b.
        if ((dirtyFlags & 0x1bL) != 0) {
            app.ui.ImageBindings.loadImage(this.carImage, carImages, 3, 525, 300, true, false, 0.0f, 0, offsetX, offsetY);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offsetX
        flag 1 (0x2L): offsetY
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): car
        flag 4 (0x10L): null
        flag 5 (0x20L): car.myDirectSelling not empty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): car.myDirectSelling not empty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): car.myPerfect not empty ? View.VISIBLE : View.GONE
        flag 8 (0x100L): car.myPerfect not empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
