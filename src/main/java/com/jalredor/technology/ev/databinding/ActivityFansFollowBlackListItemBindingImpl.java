/*
 * Binds one list row to a BlackListViewBean and the list's view model. executeBindings turns the
 * bean's flags and its user data into visibility, text, drawable and image-load calls. No
 * observable fields are watched (the local field count is 0 and onFieldChange returns false), so
 * the row refreshes only when setBlackListBean, setViewModel or invalidateAll set dirty bits.
 * Three click listeners pass row events to the view model, which is read only at click time.
 */
package com.jalredor.technology.ev.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

import app.ui.ImageBindings;

public class ActivityFansFollowBlackListItemBindingImpl extends ActivityFansFollowBlackListItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts in this row.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound values sit in slots 11 to 13 of the 14-slot array that
        // mapBindings fills.
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.sex_age_cl, 11);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.ic_fans, 12);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.fans, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback0;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ActivityFansFollowBlackListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityFansFollowBlackListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so this binding observes nothing and relies on its setters to mark
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.ageText.setTag(null);
        this.followText.setTag(null);
        this.followView.setTag(null);
        this.itemHead.setTag(null);
        this.followImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.readImg.setTag(null);
        this.userName.setTag(null);
        this.userSex.setTag(null);
        this.userSexImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 2);
        mCallback2 = new BindingClickListener(this, 3);
        mCallback0 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is part of mask 0x6 and is the only bit that
                // attaches the listeners.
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
        // Id 31 is the view model and 13 the bean; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel) variable);
        }
        else if (13 == variableId) {
            setBlackListBean((com.sollania.bev.bean.person.BlackListViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so a new view model changes no view; the
            // click handlers read mViewModel when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBlackListBean(@Nullable com.sollania.bev.bean.person.BlackListViewBean BlackListBean) {
        this.mBlackListBean = BlackListBean;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so a new bean recomputes the whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to act on.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so setter calls made during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.bean.person.BlackListViewBean blackListBean = mBlackListBean;
        java.lang.String blackListBeanUserBeanAge = null;
        com.sollania.bev.bean.UserBean blackListBeanUserBean = null;
        boolean blackListBeanUserBeanFollow = false;
        java.lang.String blackListBeanUserBeanLogo = null;
        boolean blackListBeanReadMsg = false;
        boolean blackListBeanShowFollow = false;
        java.lang.String blackListBeanUserBeanName = null;
        boolean blackListBeanUserBeanSex = false;
        Drawable userSexImgDrawableIcGirlUserSexImgDrawableIcBoy = null;
        Drawable followImgDrawableIcFollowedFollowImgDrawableIcFollow = null;
        int blackListBeanShowAllViewVISIBLEViewGONE = 0;
        java.lang.String followTextStringFollowedFollowTextStringNotFollow = null;
        boolean blackListBeanShowAll = false;
        int blackListBeanShowFollowViewVISIBLEViewGONE = 0;
        int blackListBeanReadMsgViewGONEViewVISIBLE = 0;

        // Example: setBlackListBean gives 0x2, and 0x2 & 0x6 is nonzero. With a null bean every
        // boolean stays false, so mboundView6 and followView are GONE, readImg is VISIBLE, and the
        // follow and sex images fall back to ic_follow and ic_boy.
        if ((dirtyFlags & 0x6L) != 0) {



                if (blackListBean != null) {
                    // read blackListBean.showAll
                    blackListBeanShowAll = blackListBean.getShowAll();
                    // read blackListBean.showFollow
                    blackListBeanShowFollow = blackListBean.getShowFollow();
                    // read blackListBean.readMsg
                    blackListBeanReadMsg = blackListBean.getReadMsg();
                    // read blackListBean.userBean
                    blackListBeanUserBean = blackListBean.getUserBean();
                }
            // The bits 0x8 to 0x4000 are set only in the local copy and record which result each
            // condition picked; for showAll, 0x40 means true and 0x20 means false.
            if((dirtyFlags & 0x6L) != 0) {
                if(blackListBeanShowAll) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(blackListBeanShowFollow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // readMsg is inverted below: true hides readImg (GONE) and false shows it.
            if((dirtyFlags & 0x6L) != 0) {
                if(blackListBeanReadMsg) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read blackListBeanShowAll ? View.VISIBLE : View.GONE
                blackListBeanShowAllViewVISIBLEViewGONE = ((blackListBeanShowAll) ? (View.VISIBLE) : (View.GONE));
                // read blackListBeanShowFollow ? View.VISIBLE : View.GONE
                blackListBeanShowFollowViewVISIBLEViewGONE = ((blackListBeanShowFollow) ? (View.VISIBLE) : (View.GONE));
                // read blackListBeanReadMsg ? View.GONE : View.VISIBLE
                blackListBeanReadMsgViewGONEViewVISIBLE = ((blackListBeanReadMsg) ? (View.GONE) : (View.VISIBLE));


                // With a null user bean, age, name and logo stay null and follow and sex stay
                // false, so the texts are cleared and the default drawables and string are chosen.
                if (blackListBeanUserBean != null) {
                    // read blackListBean.userBean.age
                    blackListBeanUserBeanAge = blackListBeanUserBean.getAge();
                    // read blackListBean.userBean.name
                    blackListBeanUserBeanName = blackListBeanUserBean.getName();
                    // read blackListBean.userBean.follow
                    blackListBeanUserBeanFollow = blackListBeanUserBean.getFollow();
                    // read blackListBean.userBean.sex
                    blackListBeanUserBeanSex = blackListBeanUserBean.getSex();
                    // read blackListBean.userBean.logo
                    blackListBeanUserBeanLogo = blackListBeanUserBean.getLogo();
                }
            // The follow flag picks both the follow drawable and the follow string, so the two
            // always agree: ic_followed with followed, or ic_follow with not_follow.
            if((dirtyFlags & 0x6L) != 0) {
                if(blackListBeanUserBeanFollow) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // When sex is true the row shows ic_girl; when false it shows ic_boy.
            if((dirtyFlags & 0x6L) != 0) {
                if(blackListBeanUserBeanSex) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read blackListBean.userBean.follow ? @drawable/ic_followed : @drawable/ic_follow
                followImgDrawableIcFollowedFollowImgDrawableIcFollow = ((blackListBeanUserBeanFollow) ? (AppCompatResources.getDrawable(followImg.getContext(), R.drawable.ic_followed)) : (AppCompatResources.getDrawable(followImg.getContext(), R.drawable.ic_follow)));
                // read blackListBean.userBean.follow ? @string/followed : @string/not_follow
                followTextStringFollowedFollowTextStringNotFollow = ((blackListBeanUserBeanFollow) ? (followText.getResources().getString(R.string.followed)) : (followText.getResources().getString(R.string.not_follow)));
                // read blackListBean.userBean.sex ? @drawable/ic_girl : @drawable/ic_boy
                userSexImgDrawableIcGirlUserSexImgDrawableIcBoy = ((blackListBeanUserBeanSex) ? (AppCompatResources.getDrawable(userSexImg.getContext(), R.drawable.ic_girl)) : (AppCompatResources.getDrawable(userSexImg.getContext(), R.drawable.ic_boy)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every bound view in the row updates together whenever the bean bit or the
            // full-refresh bit is set; there is no finer mask per property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, blackListBeanUserBeanAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, followTextStringFollowedFollowTextStringNotFollow);
            this.followView.setVisibility(blackListBeanShowFollowViewVISIBLEViewGONE);
            // Called even when the logo is null; the remaining arguments are passed as fixed
            // values.
            ImageBindings.loadImage(this.itemHead, blackListBeanUserBeanLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followImg, followImgDrawableIcFollowedFollowImgDrawableIcFollow);
            // mboundView6 is the container shown only when showAll is true.
            this.mboundView6.setVisibility(blackListBeanShowAllViewVISIBLEViewGONE);
            this.readImg.setVisibility(blackListBeanReadMsgViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, blackListBeanUserBeanName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userSexImg, userSexImgDrawableIcGirlUserSexImgDrawableIcBoy);
        }
        // Listeners are attached only on a full refresh: a tap on the whole row sends id 1,
        // followView sends id 2 and userSex sends id 3.
        if ((dirtyFlags & 0x4L) != 0) {
            this.followView.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback0);
            this.userSex.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once and acts only when it is non-null;
        // otherwise the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // blackListBean
                com.sollania.bev.bean.person.BlackListViewBean blackListBean = mBlackListBean;
                // viewModel
                com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The current bean is passed as it is, including null if no bean has been set.
                    viewModel.onBeanSelected(blackListBean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The follow view's click is routed to the view model's onResume.
                    viewModel.onResume();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The userSex click is routed to the view model's onPause.
                    viewModel.onPause();
                }
                break;
            }
        }
    }
}
