/*
 * Declares the binding type for the chat-list fragment layout and holds its message RecyclerView.
 * Subclasses provide setViewModel for a ChatViewModel, and no view model field is kept here.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.message.fragment.chat.ChatViewModel;

public abstract class FragmentMessageChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  public FragmentMessageChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);
}
