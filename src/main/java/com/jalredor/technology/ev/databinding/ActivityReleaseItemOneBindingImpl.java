/*
 * Binds a UserRelationBean and a UserBean onto a layout of text, image and container views, and
 * sends six view clicks to a ReleaseViewModel. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed; bit 0x8 stands for a full refresh. The
 * constructor calls invalidateAll last, so the first pass fills every view and attaches the
 * listeners. Clicks reach _internalCallbackOnClick with the number each listener was built with,
 * and are forwarded to whatever view model is set when the click happens.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;
import app.ui.ImageBindings;

public class ActivityReleaseItemOneBindingImpl extends ActivityReleaseItemOneBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and put in slots 16 to 27 of the
        // bindings array, so the super constructor can still receive them. For example, R.id.line
        // lands in slot 20 and is passed on as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sex_age_cl, 16);
        sViewsWithIds.put(R.id.button_rl, 17);
        sViewsWithIds.put(R.id.ic_private_msg, 18);
        sViewsWithIds.put(R.id.private_msg, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.statistics, 21);
        sViewsWithIds.put(R.id.fans_text, 22);
        sViewsWithIds.put(R.id.follow_text, 23);
        sViewsWithIds.put(R.id.release_ll, 24);
        sViewsWithIds.put(R.id.release_text, 25);
        sViewsWithIds.put(R.id.ic_selected, 26);
        sViewsWithIds.put(R.id.line_two, 27);
    }
    /**
     * Pending-change bits are 0x1 userRelation, 0x2 user, 0x4 viewModel and 0x8 everything. The
     * -1L start value is replaced by 0x8 when the constructor calls invalidateAll. In this class
     * the field is read and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Walks the inflated view tree into 28 slots: 0 to 15 for bound views and 16 to 27 for the ids
     * listed above.
     */
    public ActivityReleaseItemOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the super constructor expects, in its argument order. If
     * the layout has a view of another type at a slot, a ClassCastException is thrown here. The 0
     * is the count of observed local fields, so onFieldChange never has anything to react to.
     */
    public ActivityReleaseItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tags data binding left on the bound views, now that each view is held in a
        // field.
        this.ageText.setTag(null);
        this.daysText.setTag(null);
        this.followLayout.setTag(null);
        this.fansText.setTag(null);
        this.followStateText.setTag(null);
        this.chatLayout.setTag(null);
        this.followCountText.setTag(null);
        this.buttonLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.followIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.privateMsgLayout.setTag(null);
        this.carCountText.setTag(null);
        this.sexIcon.setTag(null);
        this.shopText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 6);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8 instead of ORing them in. Since 0x8 passes both the 0x9
     * and 0xa tests, the next pass refreshes every view and reattaches the listeners.
     * requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example 0x2 after setUser, until executeBindings
     * clears it.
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
     * Dispatches a variable id to its setter: 30 goes to userRelation, 29 to user and 32 to
     * viewModel. Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setUserRelation((com.sollania.bev.bean.UserRelationBean) variable);
        }
        else if (29 == variableId) {
            setUser((com.sollania.bev.bean.UserBean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.release.ReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and marks bit 0x1 under the lock, then notifies property 30 and asks for a
     * rebind. The views change only when executeBindings runs.
     */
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
     * Uses the same steps with bit 0x2 and property 29. Only the avatar and the name depend on
     * this value.
     */
    @Override
    public void setUser(@Nullable com.sollania.bev.bean.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, but no block in executeBindings tests that bit alone. The view model is read
     * only when a click arrives.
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
     * Nothing is observed field by field, so every change must come in through the setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a setter running during the pass marks a new
     * pass instead of being lost. Each block runs only when its mask matches: 0x9 for userRelation
     * or a full pass, 0xa for user or a full pass, and 0x8 for listeners. For example, after
     * setUser alone the bits are 0x2. Then 0x2 & 0x9 is 0, so the relation views stay as they are,
     * while 0x2 & 0xa is 2, so the avatar and name are refreshed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values.
        com.sollania.bev.bean.UserRelationBean userRelation = mUserRelation;
        int userRelationMeViewGONEViewVISIBLE = 0;
        java.lang.String myFansCount = null;
        java.lang.String myFollowCount = null;
        java.lang.String userRelationAge = null;
        java.lang.String userRelationShop = null;
        boolean userRelationMe = false;
        int userRelationIsShowShopViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable userRelationFollowIcon = null;
        java.lang.String userRelationMyCarCount = null;
        boolean userRelationSex = false;
        java.lang.String userRelationDays = null;
        java.lang.String userRelationFollow = null;
        android.graphics.drawable.Drawable userRelationSexSexGirlSexBoy = null;
        boolean userRelationIsShowShop = false;
        com.sollania.bev.bean.UserBean user = mUser;
        java.lang.String userLogo = null;
        java.lang.String userName = null;

        if ((dirtyFlags & 0x9L) != 0) {


            // A null relation leaves every string null and every flag false. The result is that
            // both isMe-driven layouts are shown, ic_boy is chosen and the shop text is hidden.
            if (userRelation != null) {
                // read userRelation.myFollowCount
                myFollowCount = userRelation.getMyFollowCount();
                // read userRelation.me
                userRelationMe = userRelation.isMe();
                // read userRelation.sex
                userRelationSex = userRelation.getSex();
                // read userRelation.myFansCount
                myFansCount = userRelation.getMyFansCount();
                // read userRelation.shop
                userRelationShop = userRelation.getShop();
                // read userRelation.followIcon
                userRelationFollowIcon = userRelation.getFollowIcon();
                // read userRelation.myCarCount
                userRelationMyCarCount = userRelation.getMyCarCount();
                // read userRelation.days
                userRelationDays = userRelation.getDays();
                // read userRelation.follow
                userRelationFollow = userRelation.getFollow();
                // read userRelation.isShowShop
                userRelationIsShowShop = userRelation.isShowShop();
                // read userRelation.age
                userRelationAge = userRelation.getAge();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userRelationMe) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userRelationSex) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userRelationIsShowShop) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read userRelation.me ? View.GONE : View.VISIBLE
            userRelationMeViewGONEViewVISIBLE = ((userRelationMe) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read userRelation.sex ? @drawable/ic_girl : @drawable/ic_boy
            userRelationSexSexGirlSexBoy = ((userRelationSex) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.ic_girl)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.ic_boy)));
            // read userRelation.isShowShop ? View.VISIBLE : View.GONE
            userRelationIsShowShopViewGONEViewVISIBLE = ((userRelationIsShowShop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a user change or a full pass. A null user leaves logo and name null, and those
        // nulls are still pushed to the views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (user != null) {
                    // read user.logo
                    userLogo = user.getLogo();
                    // read user.name
                    userName = user.getName();
                }
        }
        // isMe drives buttonLayout and privateMsgLayout together: true makes both GONE, and false
        // makes both VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, userRelationAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, userRelationDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, myFansCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followStateText, userRelationFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCountText, myFollowCount);
            this.buttonLayout.setVisibility(userRelationMeViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followIcon, userRelationFollowIcon);
            this.privateMsgLayout.setVisibility(userRelationMeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carCountText, userRelationMyCarCount);
            // sexIcon gets ic_girl when getSex() is true and ic_boy otherwise, resolved through
            // AppCompatResources with that view's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, userRelationSexSexGirlSexBoy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopText, userRelationShop);
            // shopText receives its text even when isShowShop is false; it is simply GONE then.
            this.shopText.setVisibility(userRelationIsShowShopViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full pass, because they are final and never need
        // replacing. A pass triggered by a setter alone skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.followLayout.setOnClickListener(mCallback5);
            this.chatLayout.setOnClickListener(mCallback6);
            this.buttonLayout.setOnClickListener(mCallback2);
            this.avatarImage.setOnClickListener(mCallback1);
            this.privateMsgLayout.setOnClickListener(mCallback3);
            this.shopText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The logo goes to ImageBindings with fixed extra arguments; a null user sends a null
            // logo.
            ImageBindings.loadImage(this.avatarImage, userLogo, 0, 100, 100, true, false, 0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollania.bev.main.person.activity.release.ReleaseViewModel viewModel = mViewModel;




        // viewModel was read once into a local, and a null viewModel makes every click do nothing.
        // Sources: 1 avatar (picture), 2 button area (follow), 3 private message layout (chat),
        // 4 shop text, 5 follow layout (follows list), 6 chat layout (fans column, fans list).
        switch(sourceId) {
            // A sourceId with no case falls out of the switch and the click has no effect.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openPage5();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openPage4();
                }
                break;
            }
            // Comes from buttonLayout, which is GONE when isMe is true, so by touch onFollowClick
            // fires only for a relation that is not me.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFollowClick();
                }
                break;
            }
            // Comes from privateMsgLayout, which follows the same isMe visibility, so by touch
            // openLoginPage fires only when isMe is false.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openLoginPage();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openPage2();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openPage3();
                }
                break;
            }
        }
    }
}
