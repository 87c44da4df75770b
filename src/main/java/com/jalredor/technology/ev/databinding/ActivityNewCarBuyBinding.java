/*
 * Declares the new-car list screen's views and its view-model slot, which a concrete subclass
 * fills in. The constructor stores the included title binding and the list once. setViewModel is
 * left to the subclass, and getViewModel reads mViewModel back.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.home.activity.NewCarBuyViewModel;

/**
 * New-car list screen (layout activity_new_car_buy). Views, in constructor order:
 * includeTitle = include @layout/assembly_title id include_title.
 * recyclerView = id my_recycler_view.
 */
public abstract class ActivityNewCarBuyBinding extends ViewDataBinding {
  @NonNull
  public final AssemblyTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a view model is stored; getViewModel returns it unchanged.
   */
  @Bindable
  public NewCarBuyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed local fields kept by ViewDataBinding;
   * ActivityNewCarBuyBindingImpl passes 2, one for the title LiveData and one for the included
   * title binding.
   */
  public ActivityNewCarBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssemblyTitleBinding includeTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NewCarBuyViewModel viewModel);

  @Nullable
  public NewCarBuyViewModel getViewModel() {
    return mViewModel;
  }
}
