/*
 * Declares a binding for a shop detail section that holds one RecyclerView, myItemRecyclerView,
 * and takes a view model through setMV.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.details.shop.ShopDetailViewModel;

public abstract class ActivityShopDetailItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myItemRecyclerView;

  public ActivityShopDetailItemTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView myItemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myItemRecyclerView = myItemRecyclerView;
  }

  /**
   * The subclass routes variable id 32 to this setter.
   */
  public abstract void setMV(@Nullable ShopDetailViewModel mV);
}
