/*
 * Holds a RecyclerView, a SwipeRefreshLayout, the binding of an included title layout and a
 * LinearLayout, all set once by the constructor, plus a bindable SearchCarViewModel. A concrete
 * subclass supplies setViewModel, and getViewModel returns whatever mViewModel currently holds.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollania.bev.search.car.SearchCarViewModel;

public abstract class ActivitySearchCarBinding extends ViewDataBinding {
  @Bindable
  public SearchCarViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AssemblyTitleSearchBinding titleBinding;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The local field count goes to ViewDataBinding; the four views are stored as final fields and
   * never change.
   */
  public ActivitySearchCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      AssemblyTitleSearchBinding titleBinding, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBinding = titleBinding;
    this.contentLayout = contentLayout;
  }

  /**
   * Implemented by a subclass; until something assigns mViewModel, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable SearchCarViewModel viewModel);

  @Nullable
  public SearchCarViewModel getViewModel() {
    return mViewModel;
  }
}
