/*
 * Holds the views of one comment row and two bound values, a CarDetailViewModel and a
 * CommentListBean. The constructor hands the component, root and watched-field count to
 * ViewDataBinding, then stores each of the ten view arguments in the field of the same name. The
 * setters are abstract, so how a new value reaches the views is left to a subclass, and the
 * getters only return the stored fields.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CommentListBean;
import com.sollania.bev.details.car.CarDetailViewModel;

/**
 * Layout activity_car_detail_item_eight_item_two. ActivityCarDetailItemEightItemTwoBindingImpl passes the views in this order:
 * ageText = slot 5 (binding_5).
 * commentText = slot 7 (binding_7).
 * deleteLayout = slot 1 (binding_1).
 * myDataText = slot 6 (binding_6).
 * logoImage = slot 2 (binding_2).
 * nameText = slot 8 (binding_8).
 * replyLayout = slot 3 (binding_3).
 * sexIcon = slot 4 (binding_4).
 * sexAgeCl = slot 10 (id sex_age_cl).
 * title = slot 9 (id title).
 */
public abstract class ActivityCarDetailItemEightItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView myDataText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView replyLayout;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final RelativeLayout sexAgeCl;

  @NonNull
  public final RelativeLayout title;

  @Bindable
  public CarDetailViewModel mViewModel;

  @Bindable
  public CommentListBean mCommentListBean;

  /**
   * _localFieldCount is the number of observables this binding can watch; it is passed to
   * ViewDataBinding unchanged.
   */
  public ActivityCarDetailItemEightItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText,
      TextView commentText,
      RelativeLayout deleteLayout,
      TextView myDataText,
      ImageView logoImage,
      TextView nameText,
      TextView replyLayout,
      ImageView sexIcon,
      RelativeLayout sexAgeCl,
      RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.commentText = commentText;
    this.deleteLayout = deleteLayout;
    this.myDataText = myDataText;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.replyLayout = replyLayout;
    this.sexIcon = sexIcon;
    this.sexAgeCl = sexAgeCl;
    this.title = title;
  }

  public abstract void setCarDetailViewModel(@Nullable CarDetailViewModel carDetailViewModel);

  /**
   * Returns the stored view model as it stands, without touching any view.
   */
  @Nullable
  public CarDetailViewModel getCarDetailViewModel() {
    return mViewModel;
  }

  public abstract void setCommentListBean(@Nullable CommentListBean commentListBean);

  /**
   * Returns the stored comment bean, which is null when none has been set.
   */
  @Nullable
  public CommentListBean getCommentListBean() {
    return mCommentListBean;
  }
}
