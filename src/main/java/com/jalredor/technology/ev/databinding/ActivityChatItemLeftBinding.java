/*
 * Abstract binding for a chat message row that exposes avatar, bubble layout, content, time and
 * status views and holds two bindable variables, a ChatBean and a ChildChatViewModel. Subclasses
 * supply the two setters. The getters return the stored fields.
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
import com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel;

public abstract class ActivityChatItemLeftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout bubbleLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @Bindable
    public ChatBean mChatBean;
    @Bindable
    public ChildChatViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. The
     * views are assigned to the public fields in the order the implementation passes them.
     */
    public ActivityChatItemLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentText, TextView timeText, ImageView iconImage, ImageView avatarImage, RelativeLayout bubbleLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.bubbleLayout = bubbleLayout;
        this.statusText = statusText;
    }

    public abstract void setChatBean(@Nullable ChatBean chatBean);

    public abstract void setViewModel(@Nullable ChildChatViewModel viewModel);

  /**
   * Returns the field directly, so the result is null until a setter has assigned it.
   */
  @Nullable
  public ChatBean getChatBean() {
    return mChatBean;
  }

  @Nullable
  public ChildChatViewModel getViewModel() {
    return mViewModel;
  }
}
