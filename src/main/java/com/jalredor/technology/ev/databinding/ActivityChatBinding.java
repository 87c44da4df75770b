/*
 * Holds the chat screen's views (the message list, the text input, the send controls and an
 * included title bar) together with one bound ChildChatViewModel. The constructor hands the
 * component, root and watched-field count to ViewDataBinding, then stores each argument in the
 * field of the same name. setViewModel is abstract, and getViewModel returns mViewModel, which is
 * null until assigned.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel;

/**
 * Layout activity_chat. ActivityChatBindingImpl passes the views in this order:
 * rootLayout = slot 0 (root).
 * content = slot 5 (id content).
 * editRl = slot 3 (id edit_rl).
 * assemblyTitle = slot 1 (include assembly_title (parent 0)).
 * myRecyclerView = slot 2 (id my_recycler_view).
 * send = slot 6 (id send).
 * sendImage = slot 4 (id send_image).
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Slot 0 is the root slot, so this is the same view as the root given to the constructor.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText content;

  @NonNull
  public final RelativeLayout editRl;

  /**
   * This field is an included binding, not a view, so the title bar's own views and variables are
   * reached through it.
   */
  @NonNull
  public final AssemblyTitleBinding assemblyTitle;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView sendImage;

  @Bindable
  public ChildChatViewModel mViewModel;

  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      EditText content,
      RelativeLayout editRl,
      AssemblyTitleBinding assemblyTitle,
      RecyclerView myRecyclerView,
      TextView send,
      ImageView sendImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.content = content;
    this.editRl = editRl;
    this.assemblyTitle = assemblyTitle;
    this.myRecyclerView = myRecyclerView;
    this.send = send;
    this.sendImage = sendImage;
  }

  public abstract void setViewModel(@Nullable ChildChatViewModel viewModel);

  @Nullable
  public ChildChatViewModel getViewModel() {
    return mViewModel;
  }
}
