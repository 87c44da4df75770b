/*
 * Declares the binding type for the comment-list fragment layout. It holds the message
 * RecyclerView and the SwipeRefreshLayout around it. setViewModel for a CommentViewModel is left
 * to subclasses, and no view model field is kept.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollania.bev.main.message.fragment.comment.CommentViewModel;

/**
 * 评论
 */
public abstract class FragmentMessageCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  /**
   * In the subclass this is the layout's root view, held in slot 0 of its bindings.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentMessageCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView messageList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);
}
