/*
 * Declares the car grid row's inner RecyclerView and its view-model slot. The constructor stores
 * the list once; the subclass's setViewModel writes mViewModel, which getViewModel returns.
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
 * Car grid row of the new-car list (layout activity_new_car_buy_item_two). Views, in constructor order:
 * recyclerView = id my_recycler_view.
 */
public abstract class ActivityNewCarBuyItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public NewCarBuyViewModel mViewModel;

  /**
   * The RecyclerView comes from the slot the subclass maps by id, and because the field is final
   * it cannot be replaced afterwards.
   */
  public ActivityNewCarBuyItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NewCarBuyViewModel viewModel);

  @Nullable
  public NewCarBuyViewModel getViewModel() {
    return mViewModel;
  }
}
