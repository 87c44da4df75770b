/*
 * Fills a car summary from two independent beans: a LocationCarBrandBean for the brand name and
 * logo, and a LocationCarBean for type, mode, mileage, price and type logo. setCarBrand sets bit
 * 0x1, setLocationCar bit 0x4 and invalidateAll 0x8. executeBindings tests 0x9 for the brand views
 * and 0xc for the car views, so changing one bean leaves the other bean's views untouched. No
 * click handling is wired.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ImageBindings;

public class ActivityCarDetailItemSixBindingImpl extends ActivityCarDetailItemSixBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityCarDetailItemSixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root and eight bound views; no views are looked up by id, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailItemSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mileageText.setTag(null);
        this.modeText.setTag(null);
        this.carTypeNameText.setTag(null);
        this.priceText.setTag(null);
        this.carTypeText.setTag(null);
        this.brandNameText.setTag(null);
        this.carTypeLogoImage.setTag(null);
        this.brandLogoImage.setTag(null);
        // Slot 0 is the root, kept in this class's own rootLayout as a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, which matches both masks, so
        // the first pass fills brand and car views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // ID 7 carries the brand bean and ID 13 a LocationCarBean here; a mismatched type throws
        // ClassCastException and an unknown ID returns false.
        if (7 == variableId) {
            setCarBrand((com.sollania.bev.bean.LocationCarBrandBean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.details.car.CarDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setLocationCar((com.sollania.bev.bean.LocationCarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarBrand(@Nullable com.sollania.bev.bean.LocationCarBrandBean CarBrand) {
        this.mCarBrand = CarBrand;
        synchronized(this) {
            // 0x1 belongs only to the 0x9 mask, so the next pass refreshes the brand name and logo
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.details.car.CarDetailViewModel ViewModel) {
    }
    @Override
    public void setLocationCar(@Nullable com.sollania.bev.bean.LocationCarBean LocationCar) {
        this.mLocationCar = LocationCar;
        synchronized(this) {
            // 0x4 belongs only to the 0xc mask, so only the car fields and type logo are
            // refreshed.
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
            // Snapshot and reset share the setters' lock, so a bit set while this pass runs stays
            // in mDirtyFlags for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carBrandLogo = null;
        // Both beans are read once into locals so each pass uses a consistent pair even if a
        // setter runs meanwhile.
        com.sollania.bev.bean.LocationCarBrandBean carBrand = mCarBrand;
        com.sollania.bev.bean.LocationCarBean locationCar = mLocationCar;
        java.lang.String carBrandName = null;
        java.lang.String locationCarMyPrice = null;
        java.lang.String locationCarMyMode = null;
        java.lang.String locationCarLogo = null;
        java.lang.String locationCarMyCarType = null;
        java.lang.String locationCarName = null;
        java.lang.String locationCarMyMileage = null;

        // Example: after only setCarBrand the snapshot is 0x1; 0x1 & 0x9 is 1, so the brand is
        // read, while 0x1 & 0xc is 0 and the car blocks are skipped. After invalidateAll the
        // snapshot 0x8 passes both tests.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null brand leaves name and logo null, so the name text is set to null and
                // loadImage gets a null URL.
                if (carBrand != null) {
                    // read carBrand.carlogo
                    carBrandLogo = carBrand.getCarlogo();
                    // read carBrand.carname
                    carBrandName = carBrand.getCarname();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null car leaves all six values null, and they are bound as null.
                if (locationCar != null) {
                    // read locationCar.myPrice
                    locationCarMyPrice = locationCar.getMyPrice();
                    // read locationCar.myMode
                    locationCarMyMode = locationCar.getMyMode();
                    // read locationCar.cartypelogo
                    locationCarLogo = locationCar.getCartypelogo();
                    // read locationCar.myCarType
                    locationCarMyCarType = locationCar.getMyCarType();
                    // read locationCar.cartypename
                    locationCarName = locationCar.getCartypename();
                    // read locationCar.myMileage
                    locationCarMyMileage = locationCar.getMyMileage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageText, locationCarMyMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeText, locationCarMyMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeNameText, locationCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, locationCarMyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeText, locationCarMyCarType);
            // The type logo and the brand logo use the same fixed loadImage arguments.
            ImageBindings.loadImage(this.carTypeLogoImage, locationCarLogo, 1, 0, 0, false, false, 0f, 0, 0, 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, carBrandName);
            ImageBindings.loadImage(this.brandLogoImage, carBrandLogo, 1, 0, 0, false, false, 0f, 0, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
