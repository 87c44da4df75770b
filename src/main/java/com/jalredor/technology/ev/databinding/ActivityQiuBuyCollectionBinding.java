/*
 * Declares the views and view model of a collection screen: an included title binding, a
 * RecyclerView, a SwipeRefreshLayout and the root LinearLayout. All four are assigned once in the
 * constructor. The generated subclass implements setViewModel, and getViewModel returns the last
 * value, which is null until set.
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

import com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel;

public abstract class ActivityQiuBuyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AssemblyTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public QiuBuyCollectionViewModel mViewModel;

  /**
   * Here rootLayout comes from the caller, unlike the personal store binding, whose subclass keeps
   * its own root field.
   */
  public ActivityQiuBuyCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssemblyTitleBinding titleBinding, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable QiuBuyCollectionViewModel viewModel);

  @Nullable
  public QiuBuyCollectionViewModel getViewModel() {
    return mViewModel;
  }
}
