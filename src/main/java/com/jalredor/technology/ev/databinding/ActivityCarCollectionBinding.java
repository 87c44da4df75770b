/*
 * Declares the views and the bindable field shared by the car-collection screen binding: the
 * included title binding, a RecyclerView, a SwipeRefreshLayout, the root LinearLayout and the
 * collection view model. Once the base class is set up, the constructor stores each view, and all
 * of them are final. setViewModel is left abstract, and getViewModel returns the stored field,
 * which is null until a setter runs.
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

public abstract class ActivityCarCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AssemblyTitleBinding assemblyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public QiuBuyCollectionViewModel mViewModel;

  /**
   * rootLayout is also the layout's root view, so the subclass uses it in place of a separate root
   * field.
   */
  public ActivityCarCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssemblyTitleBinding assemblyTitle, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assemblyTitle = assemblyTitle;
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
