/*
 * Concrete binding for the user row. It maps the layout's views into an eight-slot array, fills
 * the name, age, logo and sex icon from mB, and forwards a tap on clickLayout to the view model
 * together with the current record. dirtyFlags uses 0x1 for mV, 0x2 for mB and 0x4 for the first
 * full pass. Setters set a bit and request a rebind, and executeBindings takes and clears the bits
 * under the lock before updating views.
 */
package com.jalredor.technology.ev.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ImageBindings;

import com.sollania.bev.bean.UserBean;
import com.sollania.bev.details.shop.ShopDetailViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityShopDetailItemThreeBindingImpl extends ActivityShopDetailItemThreeBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
    @Nullable
    public final View.OnClickListener viewClickListener;
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Only shopkeeper and sex_age_cl are mapped by id, into slots 6 and 7; the bound views use
        // slots 1 through 5 and the root uses slot 0.
        SPARSE_INT_ARRAY.put(R.id.shopkeeper, 6);
        SPARSE_INT_ARRAY.put(R.id.sex_age_cl, 7);
    }

    public ActivityShopDetailItemThreeBindingImpl(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // Eight slots, indices 0 through 7.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, INCLUDED_LAYOUTS, SPARSE_INT_ARRAY));
    }

    public ActivityShopDetailItemThreeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[5] becomes ageText, [2] logoImage, [1] clickLayout, [3] nameText and [4]
        // sexImage.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[2],
                (RelativeLayout) bindings[1], (TextView) bindings[3], (ImageView) bindings[4],
                (ConstraintLayout) bindings[7], (TextView) bindings[6]);
        this.ageText.setTag(null);
        this.logoImage.setTag(null);
        this.clickLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.sexImage.setTag(null);
        setRootTag(root);
        // listeners
        this.viewClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x6 and 0x4 checks in executeBindings, so assigning
                // it instead of OR-ing still refreshes everything.
                dirtyFlags = 0x4L;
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
        // 32 and 13 are the ids that setMV and setMB report. A value that is not a UserBean for id
        // 13 throws ClassCastException.
        if (32 == variableId) {
            setMV((ShopDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setMB((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMB(@Nullable UserBean bean) {
        this.mB = bean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMV(@Nullable ShopDetailViewModel vm) {
        this.mV = vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        String mBName = null;
        boolean mBSex = false;
        String mBAge = null;
        UserBean mB = this.mB;
        Drawable sexImageAndroidDrawableIcGirlSexImageAndroidDrawableIcBoy = null;
        String mBLogo = null;

        // 0x6 is the record bit plus the full-pass bit. With mB null, the strings stay null and
        // mBSex stays false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (mB != null) {
                    mBName = mB.getName();
                    mBSex = mB.getSex();
                    mBAge = mB.getAge();
                    mBLogo = mB.getLogo();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(mBSex) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // true selects ic_girl and false selects ic_boy, so a null mB still shows the ic_boy
            // drawable rather than an empty image.
            sexImageAndroidDrawableIcGirlSexImageAndroidDrawableIcBoy = mBSex ? AppCompatResources.getDrawable(sexImage.getContext(), R.drawable.ic_girl) : AppCompatResources.getDrawable(sexImage.getContext(), R.drawable.ic_boy);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, mBAge);
            ImageBindings.loadImage(this.logoImage, mBLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            TextViewBindingAdapter.setText(this.nameText, mBName);
            ImageViewBindingAdapter.setImageDrawable(this.sexImage, sexImageAndroidDrawableIcGirlSexImageAndroidDrawableIcBoy);
        }
        // Attached on the full pass only; the callback reads mV and mB when tapped, so later
        // changes to either need no rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickLayout.setOnClickListener(this.viewClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at tap time. A null mV drops the tap, while a null mB is still
        // passed to onDataSelected.
        ShopDetailViewModel viewModel = mV;
        UserBean mB = this.mB;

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
