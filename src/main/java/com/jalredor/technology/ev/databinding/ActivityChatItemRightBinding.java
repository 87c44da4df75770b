/*
 * Holds the view references and the bindable chat bean for the right-hand chat row, and leaves
 * both setters to the Impl subclass. Only the chat bean has a backing field and getter here.
 * setViewModel is declared so callers can pass a view model, and the subclass decides what to do
 * with it. The getter returns mChatBean as last stored, without triggering a rebind.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.ChatBean;
import com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel;

public abstract class ActivityChatItemRightBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar sendProgress;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView myNameText;
    @Bindable
    public ChatBean mChatBean;
    /**
     * The argument order must match the casts in the Impl constructor, which passes slots 5, 6, 4,
     * 7, 1, 8, 2, 0, 3 and 9 in that order. Several arguments share a type, so a swap would still
     * compile but would wire the wrong view.
     */
    public ActivityChatItemRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
        , ProgressBar sendProgress
        , TextView contentText
        , RelativeLayout contentRl
        , TextView nameText
        , ImageView icon
        , ImageView logoImage
        , RelativeLayout contentLayout
        , TextView myNameText
        , RelativeLayout sendState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.sendProgress = sendProgress;
        this.contentText = contentText;
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.myNameText = myNameText;
    }
    public abstract void setViewModel(@Nullable ChildChatViewModel ViewModel);
    public abstract void setChatBean(@Nullable ChatBean ChatBean);

  @Nullable
  public ChatBean getChatBean() {
    return mChatBean;
  }
}
