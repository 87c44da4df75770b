/*
 * Shows a car entry in a list row: a car image, a user logo and three text fields from a CarBean,
 * plus a click listener on the row layout. setCar and setClickListener each set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits, reads the bean only if the car bit
 * or the initial bit is set, and then updates the images and texts or the listener to match.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.jalredor.technology.ev.R;

public class AssemblyItemQiuBuyBindingImpl extends AssemblyItemQiuBuyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding expression and are located by id into slots 6, 7 and
        // 8 for the base class.
        sViewsWithIds.put(R.id.my_label_rl, 6);
        sViewsWithIds.put(R.id.image_label, 7);
        sViewsWithIds.put(R.id.text_price, 8);
    }

    public AssemblyItemQiuBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root RelativeLayout in slot 0, the bound views in slots 1 to 5 and the
        // id-only views in slots 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AssemblyItemQiuBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 doubles as itemLayout, the target of the click listener.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.carImage.setTag(null);
        this.imageNews.setTag(null);
        this.itemLayout.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits in both masks 0x6 and 0x5, so the first pass after construction or
                // invalidation sets every bound view.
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
        // A value of the wrong type throws ClassCastException from the casts; unknown ids return
        // false and change nothing.
        boolean variableSet = true;
        // variable ids: 15 clickListener, 13 car
        if (15 == variableId) {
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

    @Override
    public void setCar(@Nullable CarBean Car) {
        this.mCar = Car;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so a new car redraws the images and texts but leaves
            // the listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so changing the listener skips reloading both images.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String carCarname = null;
        java.lang.String carUserlogo = null;
        java.lang.String carImages = null;
        com.sollania.bev.bean.CarBean car = mCar;
        java.lang.String carMyWantBuyAddress = null;
        java.lang.String carTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null car leaves all five strings null. They are still passed to loadImage and
                // setText, so the views receive nulls instead of keeping the previous car's
                // content.
                if (car != null) {
                    // read car.getCarname()
                    carCarname = car.getCarname();
                    // read car.getUserlogo()
                    carUserlogo = car.getUserlogo();
                    // read car.getImages()
                    carImages = car.getImages();
                    // read car.getMyWantBuyAddress()
                    carMyWantBuyAddress = car.getMyWantBuyAddress();
                    // read car.getTitle()
                    carTitle = car.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.ui.ImageBindings.loadImage(this.carImage, carImages, 3, 300, 300, true, false, 0.0f, 0, 0, 0);
            app.ui.ImageBindings.loadImage(this.imageNews, carUserlogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            // Mapping as coded: title gets the want-buy address, type gets the car title and year
            // gets the car name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, carMyWantBuyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, carTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, carCarname);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): car
        flag 2 (0x4L): null
    flag mapping end*/
}
