/*
 * Declares the binding for one comment row in the car detail comment list. It exposes the row's
 * title, time, content and reply texts, the avatar, like and more icons, and a nested binding for
 * an included sub-layout. It also holds the view model and comment bean that a subclass binds to
 * them. Unlike the sibling bindings, it offers only setters and no getters for those two values.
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

public abstract class ActivityCarDetailItemEightItemOneBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ActivityCarDetailItemEightItemTwoBinding itemTwoBinding;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView moreIcon;

  @Bindable
  public CarDetailViewModel viewModel;

  @Bindable
  public CommentListBean commentBean;

  /**
   * Views arrive already located and are stored in final fields. itemTwoBinding is the included
   * sub-layout's own binding, which a subclass can drive as a child.
   */
  public ActivityCarDetailItemEightItemOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView timeText, TextView contentText,
      ImageView avatarImage, View emptyLine, ActivityCarDetailItemEightItemTwoBinding itemTwoBinding,
      TextView replyText, ImageView likeIcon, ImageView moreIcon, RelativeLayout rl1,
      RelativeLayout rl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.itemTwoBinding = itemTwoBinding;
    this.replyText = replyText;
    this.likeIcon = likeIcon;
    this.moreIcon = moreIcon;
  }

  public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  public abstract void setCommentBean(@Nullable CommentListBean commentBean);
}
