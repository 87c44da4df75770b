/*
 * Binds a car list item. A rebind copies the car bean's image and logo URLs and seven text values
 * into the views, and shows the two label views only when their text is non-empty. Clicks on the
 * row call selectCar on the view model with the car and position held at click time. Setters OR a
 * bit into dirtyFlags under the lock and request a rebind, and executeBindings takes and clears
 * all bits at once. The bits are 0x1 position, 0x2 view model, 0x4 car and 0x8 full refresh.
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

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.main.home.fragment.car.CarViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;
import app.ui.ImageBindings;

public class ItemHomeCarBindingImpl extends ItemHomeCarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text_price view is located by its id rather than by a binding tag and is stored at
        // slot 10 of the mapped array, so the constructor does not clear its tag.
        sViewsWithIds.put(R.id.text_price, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    @Nullable
    public final View.OnClickListener clickCallback;
    // status bit flags
    public long dirtyFlags = -1L;

    public ItemHomeCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: 0 is the root, 1 to 9 are tagged views and 10 is text_price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemHomeCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Each tag-found view has its tag cleared once it is held in a field; slot 10 is skipped
        // because it was matched by id.
        this.carImage.setTag(null);
        this.directRecycleTv.setTag(null);
        this.addressText.setTag(null);
        this.newTv.setTag(null);
        this.openOldPriceText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeMileageText.setTag(null);
        this.titleText.setTag(null);
        this.userLogo.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        // Runs after clickCallback is built, so the full refresh (0x8) attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 has no case here, so passing a click listener to this binding returns false.
        if (24 == variableId) {
            // This is an unboxing cast, so a null value throws NullPointerException.
            setPosition((int) variable);
        }
        else if (32 == variableId) {
            setViewModel((CarViewModel) variable);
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
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Position (0x1) and view model (0x2) are outside mask 0xc, so changing either updates no
        // view; both are read when a click arrives.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCar(@Nullable CarBean Car) {
        this.mCar = Car;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        // Bit 0x4 is inside 0xc, so a new car rewrites every image, every text and both label
        // visibilities.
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
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits in one locked step lets a setter that runs mid-pass
            // schedule another pass rather than lose its change.
            this.dirtyFlags = 0;
        }
        String carCarImage = null;
        String carUserLogo = null;
        int isDirectRecycleTvVISIBLEGONE = 0;
        CarBean car = mCar;
        int isNewTvVISIBLEGONE = 0;
        String timeMileageText = null;
        String openOldPriceText = null;
        String titleText = null;
        String carModeText = null;
        String wantBuyAddressText = null;
        String perfectText = null;
        String directSellingText = null;

        if ((dirtyFlags & 0xcL) != 0) {


                // A null car leaves every string null, so both labels end up GONE and every text
                // is set to null.
                if (car != null) {
                    // read car.myCarModeText
                    carModeText = car.getMyCarModeText();
                    // read car.myOpenOldPrice
                    openOldPriceText = car.getMyOpenOldPrice();
                    // read car.myPerfect
                    perfectText = car.getMyPerfect();
                    // read car.userlogo
                    carUserLogo = car.getUserlogo();
                    // read car.images
                    carCarImage = car.getImages();
                    // read car.myWantBuyAddress
                    wantBuyAddressText = car.getMyWantBuyAddress();
                    // read car.myDirectSelling
                    directSellingText = car.getMyDirectSelling();
                    // read car.myTimeMileage
                    timeMileageText = car.getMyTimeMileage();
                    // read car.title
                    titleText = car.getTitle();
                }
                // the labels are only shown when their text is not empty
                boolean hasPerfect = (perfectText != null ? perfectText.length() : 0) != 0;
                // Null counts as length 0. For example, directSellingText of null or "" gives
                // false and a GONE label, while "ab" (length 2) gives true and VISIBLE.
                boolean hasDirectSelling = (directSellingText != null ? directSellingText.length() : 0) != 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(hasPerfect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasDirectSelling) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read hasDirectSelling ? View.VISIBLE : View.GONE
                isDirectRecycleTvVISIBLEGONE = ((hasDirectSelling) ? (View.VISIBLE) : (View.GONE));

                // read hasPerfect ? View.VISIBLE : View.GONE
                isNewTvVISIBLEGONE = ((hasPerfect) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both images are reloaded on every car change or full refresh, even when the URLs are
            // unchanged.
            ImageBindings.loadImage(this.carImage, carCarImage, 3, 400, 300, true, false, 0.0f, 0, 0, 0);
            ImageBindings.loadImage(this.userLogo, carUserLogo, 0, 40, 40, true, false, 0.0f, 0, 0, 0);
            TextViewBindingAdapter.setText(this.addressText, wantBuyAddressText);
            TextViewBindingAdapter.setText(this.directRecycleTv, directSellingText);
            // The text is set before the visibility, so a hidden label still holds its empty or
            // null text.
            this.directRecycleTv.setVisibility(isDirectRecycleTvVISIBLEGONE);
            TextViewBindingAdapter.setText(this.newTv, perfectText);
            this.newTv.setVisibility(isNewTvVISIBLEGONE);
            TextViewBindingAdapter.setText(this.openOldPriceText, openOldPriceText);
            TextViewBindingAdapter.setText(this.timeMileageText, timeMileageText);
            TextViewBindingAdapter.setText(this.titleText, titleText);
            // The price view shows the car's mode text (getMyCarModeText), not a price getter.
            TextViewBindingAdapter.setText(this.priceText, carModeText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaching the listener depends only on the full-refresh bit, which the constructor's
            // invalidateAll sets.
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        CarViewModel viewModel = mViewModel;
        CarBean car = mCar;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped. Otherwise selectCar gets the car, which may
        // be null, and the position as it stands when the click arrives; for example, position 5
        // gives selectCar(car, 5).
        if (viewModelJavaLangObjectNull) {




            viewModel.selectCar(car, position);
        }
    }
}
