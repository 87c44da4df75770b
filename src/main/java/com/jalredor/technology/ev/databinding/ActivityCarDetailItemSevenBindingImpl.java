/*
 * Binds the shop fields, score rating and logo to a card. setViewModel sets bit 0x1, setShopBean
 * bit 0x2 and invalidateAll 0x4; executeBindings snapshots and clears these under the lock. It
 * rewrites texts, logo and rating when the 0x6 mask matches and attaches the click listener only
 * on 0x4. Nine views that take no values are located by id into slots 9 to 17.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import app.ui.ImageBindings;

import com.jalredor.technology.ev.R;

/**
 * Fills a shop card from a ShopBean. A click on the action image calls contactSeller on the view
 * model.
 */
public class ActivityCarDetailItemSevenBindingImpl extends ActivityCarDetailItemSevenBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These id lookups fill slots 9 to 17, after the tagged views in slots 0 to 8; all nine
        // are passed to the parent but never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommend, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.statistics, 11);
        sViewsWithIds.put(R.id.fans_ll, 12);
        sViewsWithIds.put(R.id.fans_text, 13);
        sViewsWithIds.put(R.id.buying_ll, 14);
        sViewsWithIds.put(R.id.buying_text, 15);
        sViewsWithIds.put(R.id.buy_ll, 16);
        sViewsWithIds.put(R.id.buy_text, 17);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;

    public ActivityCarDetailItemSevenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailItemSevenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.addressText.setTag(null);
        this.oldCountText.setTag(null);
        this.nowCountText.setTag(null);
        this.fansCountText.setTag(null);
        this.logoImage.setTag(null);
        // The root in slot 0 is kept in this class's own rootLayout rather than passed to the
        // parent.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreRating.setTag(null);
        this.nameText.setTag(null);
        this.actionImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 1);
        // Runs after mCallback5 exists because the 0x4 pass it requests attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is both the listener bit and part of the 0x6 mask, so one pass refreshes all
                // content and attaches the listener.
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
        boolean variableSet = true;
        // ID 13 carries a ShopBean here; passing another type with that ID throws
        // ClassCastException, and any unknown ID returns false.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.details.car.CarDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setShopBean((com.sollania.bev.bean.ShopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.details.car.CarDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 matches neither 0x6 nor 0x4, so no view is rewritten; the model is read from
            // mViewModel when _internalCallbackOnClick runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShopBean(@Nullable com.sollania.bev.bean.ShopBean ShopBean) {
        this.mShopBean = ShopBean;
        synchronized(this) {
            // 0x2 is in the 0x6 mask, so the next pass rereads every ShopBean getter but leaves
            // the listener as attached.
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits under the setters' lock means a change made during this
            // pass stays flagged for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float shopBeanMyScore = 0f;
        java.lang.String shopBeanNowcount = null;
        java.lang.String shopBeanFensicount = null;
        java.lang.String shopBeanAddress = null;
        java.lang.String shopBeanName = null;
        java.lang.String shopBeanOldcount = null;
        // Read once so all getters in the pass use the same bean even if setShopBean replaces it
        // concurrently.
        com.sollania.bev.bean.ShopBean shopBean = mShopBean;
        java.lang.String shopBeanLogo = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the strings stay null and the score stays 0f, so the texts are
                // set to null and the rating is set to 0.
                if (shopBean != null) {
                    // read shopBean.myScore
                    shopBeanMyScore = shopBean.getMyScore();
                    // read shopBean.nowcount
                    shopBeanNowcount = shopBean.getNowcount();
                    // read shopBean.fensicount
                    shopBeanFensicount = shopBean.getFensicount();
                    // read shopBean.address
                    shopBeanAddress = shopBean.getAddress();
                    // read shopBean.name
                    shopBeanName = shopBean.getName();
                    // read shopBean.oldcount
                    shopBeanOldcount = shopBean.getOldcount();
                    // read shopBean.logo
                    shopBeanLogo = shopBean.getLogo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, shopBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldCountText, shopBeanOldcount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowCountText, shopBeanNowcount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountText, shopBeanFensicount);
            // The logo URL goes to ImageBindings.loadImage with fixed arguments; a null bean
            // passes a null URL.
            ImageBindings.loadImage(this.logoImage, shopBeanLogo, 0, 100, 100, true, false, 0f, 0, 0, 0);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.scoreRating, shopBeanMyScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shopBeanName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; a later setViewModel needs no reattachment
            // because the callback reads mViewModel when it runs.
            this.actionImage.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // carDetail
        com.sollania.bev.details.car.CarDetailViewModel carDetail = mViewModel;
        // carDetail != null
        boolean carDetailJavaLangObjectNull = false;



        carDetailJavaLangObjectNull = (carDetail) != (null);
        // With no view model the click does nothing; sourceId and the clicked view are ignored.
        if (carDetailJavaLangObjectNull) {




            carDetail.contactSeller();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
