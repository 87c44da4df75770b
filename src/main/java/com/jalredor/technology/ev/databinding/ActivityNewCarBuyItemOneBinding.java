/*
 * Holds the brand header row's two bindable values, the shared view model and the brand bean, with
 * abstract setters for the subclass and plain getters. The row's views live only in the subclass,
 * so this type exposes no view fields.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.LocationCarBrandBean;
import com.sollania.bev.main.home.activity.NewCarBuyViewModel;

/**
 * Brand header row of the new-car list (layout activity_new_car_buy_item_one). Views, in constructor order:
 * none; the tagged views are the subclass's own.
 */
public abstract class ActivityNewCarBuyItemOneBinding extends ViewDataBinding {
  @Bindable
  public NewCarBuyViewModel mViewModel;

  /**
   * Null until a brand bean is stored; getBrandBean returns it unchanged.
   */
  @Bindable
  public LocationCarBrandBean mBrandBean;

  /**
   * No views are passed up. ActivityNewCarBuyItemOneBindingImpl calls this with 0 local fields,
   * since neither variable is observed for changes.
   */
  public ActivityNewCarBuyItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewCarBuyViewModel viewModel);

  @Nullable
  public NewCarBuyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBrandBean(@Nullable LocationCarBrandBean brandBean);

  @Nullable
  public LocationCarBrandBean getBrandBean() {
    return mBrandBean;
  }
}
