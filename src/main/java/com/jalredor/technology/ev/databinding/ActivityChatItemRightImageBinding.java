/*
 * Declares the views and bindable variables of the right-hand image chat row and leaves both
 * setters to the Impl subclass, which finds the views and passes them to this constructor. The
 * getters return the stored variables without triggering a rebind. The subclass setters write
 * mViewModel and mChatBean before requesting one.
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

public abstract class ActivityChatItemRightImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView chatImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @Bindable
    public ChildChatViewModel mViewModel;
    @Bindable
    public ChatBean mChatBean;
    /**
     * The parameter order must match the Impl constructor, which passes slots 1, 4, 2, 0 and 3.
     * Two views of the same type in swapped order would compile yet bind the wrong view.
     */
    public ActivityChatItemRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
        , ImageView chatImage
        , ImageView logoImage
        , RelativeLayout contentLayout
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.chatImage = chatImage;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }
    public abstract void setViewModel(@Nullable ChildChatViewModel ViewModel);
    public abstract void setChatBean(@Nullable ChatBean ChatBean);

  @Nullable
  public ChildChatViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ChatBean getChatBean() {
    return mChatBean;
  }
}
