/*
 * Holds the views of one row in the fans, follow or blacklist list, bound to a
 * FansFollowBlackListViewModel and a BlackListViewBean. The constructor hands the component, root
 * and watched-field count to ViewDataBinding, then stores eleven of its twelve view arguments. The
 * setters are abstract, and the getters return the stored fields, which are null until assigned.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.person.BlackListViewBean;
import com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel;

/**
 * Layout activity_fans_follow_black_list_item. ActivityFansFollowBlackListItemBindingImpl passes the views in this order:
 * ageText = slot 4 (binding_4).
 * followText = slot 13 (id fans).
 * userName = slot 9 (binding_9).
 * followView = slot 7 (binding_7).
 * followImg = slot 1 (binding_1).
 * icFans = slot 12 (id ic_fans).
 * readImg = slot 8 (binding_8).
 * userSexImg = slot 5 (binding_5).
 * userSex = slot 2 (binding_2).
 * mboundView10 = slot 10 (binding_10), not kept.
 * itemHead = slot 3 (binding_3).
 * sexAgeCl = slot 11 (id sex_age_cl).
 */
public abstract class ActivityFansFollowBlackListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  /**
   * Named followText, yet it sits in the slot whose id is fans.
   */
  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout followView;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final ImageView icFans;

  @NonNull
  public final ImageView readImg;

  @NonNull
  public final ImageView userSexImg;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final ConstraintLayout sexAgeCl;

  @Bindable
  public FansFollowBlackListViewModel mViewModel;

  @Bindable
  public BlackListViewBean mBlackListBean;

  /**
   * mboundView10 is accepted to keep the slot order but is not stored, so that ConstraintLayout is
   * not reachable through a field of this class.
   */
  public ActivityFansFollowBlackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText,
      TextView followText,
      TextView userName,
      ConstraintLayout followView,
      ImageView followImg,
      ImageView icFans,
      ImageView readImg,
      ImageView userSexImg,
      TextView userSex,
      ConstraintLayout mboundView10,
      ImageView itemHead,
      ConstraintLayout sexAgeCl) {
    // Every other argument is assigned one to one, which is why each field name matches its
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.followText = followText;
    this.userName = userName;
    this.followView = followView;
    this.followImg = followImg;
    this.icFans = icFans;
    this.readImg = readImg;
    this.userSexImg = userSexImg;
    this.userSex = userSex;
    this.itemHead = itemHead;
    this.sexAgeCl = sexAgeCl;
  }

  public abstract void setViewModel(@Nullable FansFollowBlackListViewModel viewModel);

  @Nullable
  public FansFollowBlackListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBlackListBean(@Nullable BlackListViewBean blackListBean);

  @Nullable
  public BlackListViewBean getBlackListBean() {
    return mBlackListBean;
  }
}
