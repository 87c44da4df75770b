/*
 * Abstract binding for the footer item layout; it holds the layout's progress bar and text view
 * plus the RefreshLoadBean state that the subclass reads when binding.
 */
package com.sollania.mvvm.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.bean.RefreshLoadBean;

public abstract class ItemViewFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setState and read in executeBindings.
   */
  @Bindable
  public RefreshLoadBean state;

  public ItemViewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView = textView;
  }

  public abstract void setState(@Nullable RefreshLoadBean state);
}
