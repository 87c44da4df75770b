/*
 * Declares the buy search row binding: an included item layout plus a CarBean and a
 * SearchQiuBuyViewModel variable, whose setters a subclass supplies.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.search.buy.SearchQiuBuyViewModel;

public abstract class ActivitySearchQiuBuyItemBinding extends ViewDataBinding {

    @NonNull
    public final AssemblyItemQiuBuyBinding itemBinding;

    /**
     * Written by the subclass's setCar and returned by getCar; null until set.
     */
    @Bindable
    public CarBean mCar;
    @Bindable
    public SearchQiuBuyViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass uses.
     */
    public ActivitySearchQiuBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AssemblyItemQiuBuyBinding itemBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBinding = itemBinding;
    }

    public abstract void setCar(@Nullable CarBean Car);

    public abstract void setViewModel(@Nullable SearchQiuBuyViewModel ViewModel);

  @Nullable
  public CarBean getCar() {
    return mCar;
  }

  @Nullable
  public SearchQiuBuyViewModel getViewModel() {
    return mViewModel;
  }
}
