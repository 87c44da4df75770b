/*
 * Holds the RecyclerView of a hot-brands section and declares a view model setter for subclasses
 * to implement.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.location.brand.BrandViewModel;

public abstract class ItemLocationBrandCarHotBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView hotRecyclerView;

  /**
   * The views arrive in this order, RecyclerView first, so the subclass passes bindings[2] and
   * then bindings[1].
   */
  public ItemLocationBrandCarHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hotRecyclerView, TextView textHot) {
    super(_bindingComponent, _root, _localFieldCount);

    this.hotRecyclerView = hotRecyclerView;
  }


  public abstract void setViewModel(@Nullable BrandViewModel viewModel);
}
