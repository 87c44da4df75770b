package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.UserBean;
import com.sollania.bev.bean.UserRelationBean;
import com.sollania.bev.main.person.activity.release.ReleaseViewModel;

/**
 * Layout activity_release_item_one. ActivityReleaseItemOneBindingImpl passes the views in this order:
 * ageText = slot 4 (binding_4).
 * buttonRl = slot 17 (id button_rl).
 * carCountText = slot 5 (binding_5).
 * chatLayout = slot 11 (binding_11).
 * daysText = slot 12 (binding_12).
 * mboundView22 = slot 22 (id fans_text), not kept.
 * followCountText = slot 8 (binding_8).
 * followLayout = slot 13 (binding_13).
 * followStateText = slot 14 (binding_14).
 * privateMsgLayout = slot 6 (binding_6).
 * followText = slot 23 (id follow_text).
 * avatarImage = slot 1 (binding_1).
 * followIcon = slot 7 (binding_7).
 * icPrivateMsg = slot 18 (id ic_private_msg).
 * icSelected = slot 26 (id ic_selected).
 * line = slot 20 (id line).
 * lineTwo = slot 27 (id line_two).
 * shopText = slot 2 (binding_2).
 * privateMsg = slot 19 (id private_msg).
 * buttonLayout = slot 9 (binding_9).
 * releaseLl = slot 24 (id release_ll).
 * nameText = slot 15 (binding_15).
 * releaseText = slot 25 (id release_text).
 * sexIcon = slot 3 (binding_3).
 * sexAgeCl = slot 16 (id sex_age_cl).
 * fansText = slot 10 (binding_10).
 * statistics = slot 21 (id statistics).
 */
public abstract class ActivityReleaseItemOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final RelativeLayout buttonRl;

  @NonNull
  public final TextView carCountText;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followStateText;

  @NonNull
  public final RelativeLayout privateMsgLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView icPrivateMsg;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final TextView privateMsg;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final LinearLayout releaseLl;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView releaseText;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final RelativeLayout sexAgeCl;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final LinearLayout statistics;

  @Bindable
  public UserRelationBean mUserRelation;

  @Bindable
  public UserBean mUser;

  @Bindable
  public ReleaseViewModel mViewModel;

  public ActivityReleaseItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText,
      RelativeLayout buttonRl,
      TextView carCountText,
      LinearLayout chatLayout,
      TextView daysText,
      TextView mboundView22,
      TextView followCountText,
      LinearLayout followLayout,
      TextView followStateText,
      RelativeLayout privateMsgLayout,
      TextView followText,
      ImageView avatarImage,
      ImageView followIcon,
      ImageView icPrivateMsg,
      ImageView icSelected,
      View line,
      View lineTwo,
      TextView shopText,
      TextView privateMsg,
      RelativeLayout buttonLayout,
      LinearLayout releaseLl,
      TextView nameText,
      TextView releaseText,
      ImageView sexIcon,
      RelativeLayout sexAgeCl,
      TextView fansText,
      LinearLayout statistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.buttonRl = buttonRl;
    this.carCountText = carCountText;
    this.chatLayout = chatLayout;
    this.daysText = daysText;
    this.followCountText = followCountText;
    this.followLayout = followLayout;
    this.followStateText = followStateText;
    this.privateMsgLayout = privateMsgLayout;
    this.followText = followText;
    this.avatarImage = avatarImage;
    this.followIcon = followIcon;
    this.icPrivateMsg = icPrivateMsg;
    this.icSelected = icSelected;
    this.line = line;
    this.lineTwo = lineTwo;
    this.shopText = shopText;
    this.privateMsg = privateMsg;
    this.buttonLayout = buttonLayout;
    this.releaseLl = releaseLl;
    this.nameText = nameText;
    this.releaseText = releaseText;
    this.sexIcon = sexIcon;
    this.sexAgeCl = sexAgeCl;
    this.fansText = fansText;
    this.statistics = statistics;
  }

  public abstract void setUserRelation(@Nullable UserRelationBean userRelation);

  @Nullable
  public UserRelationBean getUserRelation() {
    return mUserRelation;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable ReleaseViewModel viewModel);

  @Nullable
  public ReleaseViewModel getViewModel() {
    return mViewModel;
  }
}
