/*
 * Binds a CarBean and a UserRelationBean onto a 12-slot item layout, and sends two clicks,
 * together with the current car, to a ReleaseViewModel. Setters mark bits 0x1 relation, 0x2 car
 * and 0x4 view model, and invalidateAll sets 0x8 for a full refresh. executeBindings takes and
 * clears the bits, then refreshes the car views (mask 0xa), the relation-driven visibility (mask
 * 0x9) or the listeners (0x8) as the bits require. The constructor ends with invalidateAll, so the
 * first pass fills every view.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;
import app.ui.ImageBindings;

/**
 * One released car item. A CarBean fills the date, title, type and image. The edit control is
 * shown only when the relation says me. Clicks hand the current car to the ReleaseViewModel.
 */
public class ActivityReleaseItemTwoBindingImpl extends ActivityReleaseItemTwoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions take slots 9 to 11. mapBindings fills them by id, and
        // the super constructor receives them along with the rest.
        sViewsWithIds.put(R.id.date_ll, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.my_edit, 11);
    }
    /**
     * The -1L start value is replaced by 0x8 when the constructor calls invalidateAll. In this
     * class the field is accessed only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;
    /**
     * This field is taken from slot 8, not slot 0; slot 0 goes to the super constructor as one of
     * its RelativeLayout arguments. Both the isMe visibility and the mCallback2 click apply to
     * this field.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Maps the inflated tree into 12 slots: 0 to 8 for bound views and 9 to 11 for the ids above.
     */
    public ActivityReleaseItemTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the super constructor's argument order; a view of another type at a slot
     * throws ClassCastException.
     */
    public ActivityReleaseItemTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.sollania.utils.custom.view.CornerLabelViewOne) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags from the bound views now that each view is held in a field.
        this.titleText.setTag(null);
        this.statusLabel.setTag(null);
        this.dayText.setTag(null);
        this.imageView.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[8];
        this.rootLayout.setTag(null);
        this.monthText.setTag(null);
        this.typeText.setTag(null);
        this.yearText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x8, which matches every mask in executeBindings, so the next pass
     * redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true until a pass clears the bits, for example 0x2 right after setCar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here id 6 maps to car, while 30 and 32 map to userRelation and viewModel. Other ids return
     * false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setUserRelation((com.sollania.bev.bean.UserRelationBean) variable);
        }
        else if (6 == variableId) {
            setCar((com.sollania.bev.bean.CarBean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.release.ReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserRelation(@Nullable com.sollania.bev.bean.UserRelationBean UserRelation) {
        this.mUserRelation = UserRelation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Only the car views and their visibility depend on bit 0x2. A car set while no view model is
     * present is still shown, but its clicks do nothing.
     */
    @Override
    public void setCar(@Nullable com.sollania.bev.bean.CarBean Car) {
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers a pass that changes no view, because clicks read mViewModel when they
     * happen.
     */
    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.release.ReleaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * No field is observed, so changes inside a car or relation object show only after its setter
     * is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a new car with myShowStatus true and myShowImage false gives bits 0x2. Since 0x2 &
     * 0xa is 2, statusLabel becomes VISIBLE, imageView becomes GONE, and the texts and type
     * background are updated. Since 0x2 & 0x9 is 0, rootLayout's visibility is left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.bean.UserRelationBean userRelation = mUserRelation;
        java.lang.String carMonth = null;
        boolean userRelationMe = false;
        boolean carMyShowStatus = false;
        android.graphics.drawable.Drawable carMyTypeBg = null;
        boolean carMyShowImage = false;
        java.lang.String carYear = null;
        int userRelationMeViewVISIBLEViewGONE = 0;
        java.lang.String carImages = null;
        java.lang.String carMyType = null;
        java.lang.String carDay = null;
        com.sollania.bev.bean.CarBean car = mCar;
        java.lang.String carTitle = null;
        int carMyShowImageImageViewVISIBLEImageViewGONE = 0;
        int carMyShowStatusViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {


            // A null userRelation leaves me false, so the edit control becomes GONE.
            if (userRelation != null) {
                // read userRelation.me
                userRelationMe = userRelation.isMe();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userRelationMe) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read userRelation.me ? View.VISIBLE : View.GONE
            userRelationMeViewVISIBLEViewGONE = ((userRelationMe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null car leaves every text and the image null and both flags false, so
                // statusLabel and imageView are hidden.
                if (car != null) {
                    // read car.month
                    carMonth = car.getMonth();
                    // read car.myShowStatus
                    carMyShowStatus = car.getMyShowStatus();
                    // read car.myTypeBg
                    carMyTypeBg = car.getMyTypeBg();
                    // read car.myShowImage
                    carMyShowImage = car.getMyShowImage();
                    // read car.year
                    carYear = car.getYear();
                    // read car.images
                    carImages = car.getImages();
                    // read car.myType
                    carMyType = car.getMyType();
                    // read car.day
                    carDay = car.getDay();
                    // read car.title
                    carTitle = car.getTitle();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(carMyShowStatus) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(carMyShowImage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read car.myShowStatus ? View.VISIBLE : View.GONE
                carMyShowStatusViewVISIBLEViewGONE = ((carMyShowStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read car.myShowImage ? ImageView.VISIBLE : ImageView.GONE
                carMyShowImageImageViewVISIBLEImageViewGONE = ((carMyShowImage) ? (android.widget.ImageView.VISIBLE) : (android.widget.ImageView.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, carTitle);
            this.statusLabel.setVisibility(carMyShowStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, carDay);
            this.imageView.setVisibility(carMyShowImageImageViewVISIBLEImageViewGONE);
            // loadImage runs even when imageView has just been made GONE, so the image is
            // requested whatever myShowImage says.
            ImageBindings.loadImage(this.imageView, carImages, 3, 300, 225, true, false, 0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, carMonth);
            // The type background and the type text both come from the same car in the same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.typeText, carMyTypeBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, carMyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, carYear);
        }
        // Listeners are attached only on a full pass, since they are final.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionText.setOnClickListener(mCallback1);
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The edit control is visible only when me is true, on one's own page.
            this.rootLayout.setVisibility(userRelationMeViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // car
        com.sollania.bev.bean.CarBean car = mCar;
        // viewModel
        com.sollania.bev.main.person.activity.release.ReleaseViewModel viewModel = mViewModel;



        // car and viewModel are read at click time. If a pass is pending, the car handed on can be
        // newer than the one shown, and a null car is passed through unchanged. Case 1 is the
        // action text and case 2 is the edit control.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setCar(car);
                }
                break;
            }
            // Comes from rootLayout, which is GONE unless isMe is true, so by touch selectCar
            // fires only on a relation that is me.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectCar(car);
                }
                break;
            }
        }
    }
}
