/*
 * Binds one car entry to its row views and sends row clicks to a view model. The setters store the
 * position, view model or car bean, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and writes the bean's strings and image
 * URLs into the views. Only a car-bean change or a full invalidation touches the views. The
 * position and view model are read only when the row is clicked, and the current bean and position
 * then go to the view model's onItemSelected.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import app.ui.ImageBindings;
import callback.BindingClickListener;

public class ItemHomeSelectCarBindingImpl extends ItemHomeSelectCarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the price text view is looked up by resource ID, at binding index 10. The other
        // views are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_price, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemHomeSelectCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the array that mapBindings fills: the root at index 0 and ten
        // child views at 1 to 10, which matches the highest index used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemHomeSelectCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered (count 0), and onFieldChange always returns false to
        // match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.carImage.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressView.setTag(null);
        this.titleView.setTag(null);
        this.modelView.setTag(null);
        this.perfectView.setTag(null);
        this.priceView.setTag(null);
        this.unitView.setTag(null);
        this.usedDateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings fills every view and
        // attaches the click listener.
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
        if (24 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.fragment.category.SelectCarViewModel) variable);
        }
        else if (13 == variableId) {
            setCarBean((com.sollania.bev.bean.CarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order. It stores the value, sets its bit under the lock so
     * executeBindings sees it, notifies listeners with the same ID that setVariable uses, then
     * requests a rebind. Position owns bit 0x1, the view model 0x2 and the car bean 0x4.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.fragment.category.SelectCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCarBean(@Nullable com.sollania.bev.bean.CarBean CarBean) {
        this.mCarBean = CarBean;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myOpenOldPrice = null;
        int perfectViewVisibility = 0;
        java.lang.String carBeanMyCarModeText = null;
        java.lang.String userlogoUrl = null;
        com.sollania.bev.bean.CarBean carBean = mCarBean;
        java.lang.String imagesUrl = null;
        java.lang.String myWantBuyAddressCarBeanMyWantBuyAddress = null;
        java.lang.String myPerfectCarBeanMyPerfect = null;
        java.lang.String myTimeMileageCarBeanMyTimeMileage = null;
        java.lang.String myDirectSellingCarBeanMyDirectSelling = null;
        int directSellingViewVisibility = 0;
        java.lang.String titleCarBeanTitle = null;

        // With a null carBean every string stays null, so all texts are cleared and both optional
        // views end up hidden.
        if ((dirtyFlags & 0xcL) != 0) {

                if (carBean != null) {
                    // read carBean.myCarModeText
                    carBeanMyCarModeText = carBean.getMyCarModeText();
                    // read carBean.myOpenOldPrice
                    myOpenOldPrice = carBean.getMyOpenOldPrice();
                    // read carBean.myPerfect
                    myPerfectCarBeanMyPerfect = carBean.getMyPerfect();
                    // read carBean.userlogo
                    userlogoUrl = carBean.getUserlogo();
                    // read carBean.images
                    imagesUrl = carBean.getImages();
                    // read carBean.myWantBuyAddress
                    myWantBuyAddressCarBeanMyWantBuyAddress = carBean.getMyWantBuyAddress();
                    // read carBean.myDirectSelling
                    myDirectSellingCarBeanMyDirectSelling = carBean.getMyDirectSelling();
                    // read carBean.myTimeMileage
                    myTimeMileageCarBeanMyTimeMileage = carBean.getMyTimeMileage();
                    // read carBean.title
                    titleCarBeanTitle = carBean.getTitle();
                }

                // read carBean.myPerfect is not empty
                boolean hasPerfect = (myPerfectCarBeanMyPerfect != null ? myPerfectCarBeanMyPerfect.length() : 0) != 0;
                // read carBean.myDirectSelling is not empty
                boolean hasDirectSelling = (myDirectSellingCarBeanMyDirectSelling != null ? myDirectSellingCarBeanMyDirectSelling.length() : 0) != 0;
            // hasPerfect is false for both null and an empty string. For example, myPerfect "" has
            // length 0, which gives GONE, while any one-character value gives VISIBLE. The branch
            // bits set here go into the local dirtyFlags only, not into mDirtyFlags.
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
            // read carBean.myPerfect is not empty ? View#VISIBLE : View#GONE
            perfectViewVisibility = hasPerfect ? android.view.View.VISIBLE : android.view.View.GONE;
            // read carBean.myDirectSelling is not empty ? View#VISIBLE : View#GONE
            directSellingViewVisibility = hasDirectSelling ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindings.loadImage(this.carImage, imagesUrl, 3, 400, 300, true, false, 0f, 0, 0, 0);
            ImageBindings.loadImage(this.logoImage, userlogoUrl, 0, 40, 40, true, false, 0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, myWantBuyAddressCarBeanMyWantBuyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleCarBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelView, carBeanMyCarModeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perfectView, myPerfectCarBeanMyPerfect);
            // Each optional view gets its visibility right after its text, so a view whose text is
            // null or empty is hidden instead of shown blank.
            this.perfectView.setVisibility(perfectViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, myOpenOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, myDirectSellingCarBeanMyDirectSelling);
            this.unitView.setVisibility(directSellingViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedDateView, myTimeMileageCarBeanMyTimeMileage);
        }
        // The listener is set only on full invalidation (bit 0x8). mCallback1 is final and fixed
        // at construction, so reattaching it is needed only once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * Reads the fields at click time, so the latest view model, position and bean are used even if
     * no rebind has run since they were set. Without a view model the click does nothing, but a
     * null bean is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.sollania.bev.main.home.fragment.category.SelectCarViewModel viewModel = mViewModel;
        // position
        int position = mPosition;
        // carBean
        com.sollania.bev.bean.CarBean carBean = mCarBean;

        if ((viewModel != null) ? true : false) {
            // viewModel::onItemSelected
            viewModel.onItemSelected(carBean, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
