/*
 * Declares the binding type for one chat list item. It holds the item's text views, logo image,
 * content and delete layouts and gradient view, plus the ChatViewModel and ChatBean the item is
 * bound to. Subclasses implement the two setters, and the getters return the stored fields.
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

import com.sollania.bev.bean.ChatBean;
import com.sollania.bev.main.message.fragment.chat.ChatViewModel;

public abstract class FragmentMessageChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatInfoText;

  @NonNull
  public final TextView myDataText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout itemDeleteLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView notReadCountText;

  /**
   * The item's texts and logo come from mChatBean, and the view model is read only when the
   * content layout is clicked.
   */
  @Bindable
  public ChatViewModel mViewModel;

  /**
   * Holds the row's data: the name, the info texts, the logo, the unread count and whether that
   * count is shown.
   */
  @Bindable
  public ChatBean mChatBean;

  /**
   * The arguments arrive in a fixed order, which the subclass matches when casting its binding
   * slots.
   */
  public FragmentMessageChatItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatInfoText, TextView myDataText, TextView deleteText,
      View gradientView, ImageView logoImage, RelativeLayout itemDeleteLayout,
      RelativeLayout contentLayout, View line, TextView nameText, TextView notReadCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInfoText = chatInfoText;
    this.myDataText = myDataText;
    this.deleteText = deleteText;
    this.gradientView = gradientView;
    this.logoImage = logoImage;
    this.itemDeleteLayout = itemDeleteLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.notReadCountText = notReadCountText;
  }

  public abstract void setChatBean(@Nullable ChatBean chatBean);

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatBean getChatBean() {
    return mChatBean;
  }

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }
}
