/*
 * Declares the binding type for one comment list item. It holds the item's text views, images,
 * corner label and item layout, plus the CommentViewModel and CommentViewBean bound to it.
 * Subclasses implement the two setters, and the getters return the stored fields.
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

import com.sollania.bev.bean.message.CommentViewBean;
import com.sollania.bev.main.message.fragment.comment.CommentViewModel;
import com.sollania.utils.custom.view.CornerLabelViewOne;

public abstract class FragmentMessageCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CornerLabelViewOne cornerLabel;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  public CommentViewModel mViewModel;

  /**
   * Holds the comment data bound to this item. The field is public, so direct writes bypass
   * setCommentBean and request no rebind from this class.
   */
  @Bindable
  public CommentViewBean mCommentBean;

  /**
   * Views arrive in a fixed order that a subclass must match when casting its binding slots. Only
   * the views with fields above remain reachable afterwards.
   */
  public FragmentMessageCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView timeText, TextView contentText,
      CornerLabelViewOne cornerLabel, TextView countText, ImageView avatarImage,
      ImageView badgeImage, RelativeLayout itemRootLayout, RelativeLayout itemLayout,
      TextView titleText, TextView subtitleText, TextView dateText, ImageView thumbImage,
      ImageView iconImage, RelativeLayout itemRootLayoutB,
      RelativeLayout relativeLayoutEndPointsB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.cornerLabel = cornerLabel;
    this.countText = countText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.thumbImage = thumbImage;
    this.iconImage = iconImage;
  }

  public abstract void setCommentBean(@Nullable CommentViewBean commentBean);

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewBean getCommentBean() {
    return mCommentBean;
  }

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }
}
