/*
 * Binds a QiuBuy list item. A rebind loads the car image and user logo and sets the address, title
 * and price-slot texts from the car bean. Clicking the root calls selectCar on the QiuBuyViewModel
 * with the car and position current at click time. Setters OR a bit into dirtyFlags under the
 * lock, and executeBindings takes and clears all bits at once. The bits are 0x1 position, 0x2 view
 * model, 0x4 car and 0x8 full refresh.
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
import com.sollania.bev.main.home.fragment.buy.QiuBuyViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;
import app.ui.ImageBindings;

public class ItemHomeQiuBuyBindingImpl extends ItemHomeQiuBuyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views without binding tags are located by id and placed at slots 6, 7 and 8 of the
        // mapped array.
        sViewsWithIds.put(R.id.my_label_rl, 6);
        sViewsWithIds.put(R.id.image_label, 7);
        sViewsWithIds.put(R.id.text_price, 8);
    }
    // variables
    @Nullable
    public final View.OnClickListener clickCallback;
    // status bit flags
    public long dirtyFlags = -1L;

    public ItemHomeQiuBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: 0 is the root RelativeLayout, 1 to 5 are tagged views, and 6
        // to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemHomeQiuBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.carImage.setTag(null);
        this.addressText.setTag(null);
        // This class declares no rootLayout field, so the root passed to the base constructor is
        // reached through the inherited field.
        this.rootLayout.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        // Only the six tag-found views are cleared, because slots 6 to 8 were matched by id.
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
        // Id 14 has no case here, so passing a click listener returns false.
        if (24 == variableId) {
            setPosition((int) variable);
        }
        else if (32 == variableId) {
            setViewModel((QiuBuyViewModel) variable);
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
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        // Bit 0x4 is inside mask 0xc, so a new car reloads both images and all three texts.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable QiuBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Position (0x1) and view model (0x2) lie outside 0xc, so they update no view; the click
        // handler reads them when it fires.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the car bean appear only after setCar
        // or invalidateAll marks it dirty.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setter called mid-pass schedule a further pass
            // instead of losing its bit.
            this.dirtyFlags = 0;
        }
        String carCarImage = null;
        String carCarName = null;
        String carUserLogo = null;
        String carWantBuyAddress = null;
        String carTitle = null;
        CarBean car = mCar;

        if ((dirtyFlags & 0xcL) != 0) {


                // A null car leaves all five strings null, so both loads get a null URL and the
                // three texts are set to null.
                if (car != null) {
                    // read car.carname
                    carCarName = car.getCarname();
                    // read car.userlogo
                    carUserLogo = car.getUserlogo();
                    // read car.images
                    carCarImage = car.getImages();
                    // read car.myWantBuyAddress
                    carWantBuyAddress = car.getMyWantBuyAddress();
                    // read car.title
                    carTitle = car.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindings.loadImage(this.carImage, carCarImage, 3, 300, 300, true, false, 0.0f, 0, 0, 0);
            ImageBindings.loadImage(this.userLogo, carUserLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            TextViewBindingAdapter.setText(this.addressText, carWantBuyAddress);
            TextViewBindingAdapter.setText(this.title, carTitle);
            // The price view is filled from car.getCarname(), not from a price getter.
            TextViewBindingAdapter.setText(this.price, carCarName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        QiuBuyViewModel viewModel = mViewModel;
        CarBean car = mCar;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped. Otherwise selectCar gets the car, which may
        // be null, and the position read at click time; for example, position 0 gives
        // selectCar(car, 0).
        if (viewModelJavaLangObjectNull) {




            viewModel.selectCar(car, position);
        }
    }
}
