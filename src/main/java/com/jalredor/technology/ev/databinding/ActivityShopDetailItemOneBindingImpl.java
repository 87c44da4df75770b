/*
 * Concrete binding for the shop detail row. It maps the inflated layout's views into an array,
 * copies the shop record's fields into the text, image and rating views, and routes three taps to
 * the view model. dirtyFlags tracks changes with 0x1 for mV, 0x2 for mB and 0x4 for the full pass
 * that also attaches the click listeners. Setters set a bit and request a rebind. executeBindings
 * then takes and clears the bits under the object lock and refreshes only the views whose inputs
 * changed.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ImageBindings;

import com.sollania.bev.bean.ShopBean;
import com.sollania.bev.details.shop.ShopDetailViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityShopDetailItemOneBindingImpl extends ActivityShopDetailItemOneBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
    @Nullable
    public final View.OnClickListener buyClickListener;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener addressClickListener;
    @Nullable
    public final View.OnClickListener infoClickListener;

    static {
        SPARSE_INT_ARRAY.put(R.id.view, 10);
        SPARSE_INT_ARRAY.put(R.id.shop_rl, 11);
        SPARSE_INT_ARRAY.put(R.id.header_rl, 12);
        SPARSE_INT_ARRAY.put(R.id.recommend, 13);
        SPARSE_INT_ARRAY.put(R.id.icon, 14);
        SPARSE_INT_ARRAY.put(R.id.statistics, 15);
        SPARSE_INT_ARRAY.put(R.id.fans_text, 16);
        SPARSE_INT_ARRAY.put(R.id.buying_ll, 17);
        SPARSE_INT_ARRAY.put(R.id.buying_text, 18);
        SPARSE_INT_ARRAY.put(R.id.buy_ll, 19);
        SPARSE_INT_ARRAY.put(R.id.buy_text, 20);
    }

    public ActivityShopDetailItemOneBindingImpl(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // Twenty-one slots, one for each index 0 through 20 used by the casts below.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 21, INCLUDED_LAYOUTS, SPARSE_INT_ARRAY));
    }

    public ActivityShopDetailItemOneBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each index selects the view for one superclass parameter, for example bindings[4] for
        // addressText and bindings[1] for logoImage. Shifting an index binds the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[19],
                (TextView) bindings[9], (TextView) bindings[20], (LinearLayout) bindings[17],
                (TextView) bindings[8], (TextView) bindings[18], (TextView) bindings[5],
                (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[16],
                (RelativeLayout) bindings[12], (ImageView) bindings[14], (ImageView) bindings[1],
                (RatingBar) bindings[3], (TextView) bindings[2], (TextView) bindings[13],
                (RelativeLayout) bindings[11], (LinearLayout) bindings[15], (View) bindings[10]);
        // Clears the tag on each bound view and on the root layout; setRootTag then links the root
        // back to this binding.
        this.addressText.setTag(null);
        this.oldCountText.setTag(null);
        this.nowCountText.setTag(null);
        this.infoText.setTag(null);
        this.buyLayout.setTag(null);
        this.fansText.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.buyClickListener = new BindingClickListener(this, 3);
        this.addressClickListener = new BindingClickListener(this, 1);
        this.infoClickListener = new BindingClickListener(this, 2);
        // Sets 0x4, so the first executeBindings attaches the listeners and fills every data view,
        // even while mB is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit, but 0x4 alone
                // passes both the 0x4 and 0x6 checks in executeBindings.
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
        // The ids are the ones the setters report: 32 for mV and 13 for mB. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (32 == variableId) {
            setMV((ShopDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setMB((ShopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMB(@Nullable ShopBean bean) {
        this.mB = bean;
        synchronized(this) {
            // OR-ing keeps any other pending bits, such as the full-pass bit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMV(@Nullable ShopDetailViewModel vm) {
        // No view is bound from mV; the click callback reads this field when a tap arrives, so a
        // new view model takes effect at once.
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
            // Copying and zeroing inside the lock means a setter called during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mBOldcount = null;
        String mBGetFensicount = null;
        String mBName = null;
        String mBMyInfo = null;
        float mBRating = 0.0f;
        String mBLogo = null;
        String mBNowcount = null;
        String mBAddress = null;
        ShopBean mB = this.mB;

        // 0x6 is the record bit plus the full-pass bit. With mB null, every string stays null and
        // the rating stays 0.0f.
        if ((dirtyFlags & 0x6L) != 0) {
                if (mB != null) {
                    mBOldcount = mB.getOldcount();
                    mBGetFensicount = mB.getFensicount();
                    mBName = mB.getName();
                    mBMyInfo = mB.getMyInfo();
                    mBRating = mB.getMyScore();
                    mBLogo = mB.getLogo();
                    mBNowcount = mB.getNowcount();
                    mBAddress = mB.getAddress();
                }
        }
        // Listeners are attached only on the full pass; they read mV at tap time, so they need no
        // rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addressText.setOnClickListener(this.addressClickListener);
            this.infoText.setOnClickListener(this.infoClickListener);
            this.buyLayout.setOnClickListener(this.buyClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, mBAddress);
            TextViewBindingAdapter.setText(this.oldCountText, mBOldcount);
            TextViewBindingAdapter.setText(this.nowCountText, mBNowcount);
            TextViewBindingAdapter.setText(this.infoText, mBMyInfo);
            TextViewBindingAdapter.setText(this.fansText, mBGetFensicount);
            ImageBindings.loadImage(this.logoImage, mBLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            RatingBarBindingAdapter.setRating(this.ratingBar, mBRating);
            TextViewBindingAdapter.setText(this.nameText, mBName);
        }
    }

    // sourceId tells which of the clickable views was tapped
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Each case copies mV to a local and checks it once, so a tap before setMV or after
        // setMV(null) is ignored.
        switch(sourceId) {
            case 1: {
                ShopDetailViewModel viewModel = mV;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPickerOption();
                }
                break;
            }
            case 2: {
                ShopDetailViewModel viewModel = mV;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showFollowOption();
                }
                break;
            }
            case 3: {
                ShopDetailViewModel viewModel = mV;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showActionTwo();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
