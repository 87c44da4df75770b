/*
 * Declares the car search row binding: an included car-item layout plus a CarBean and a
 * SearchCarViewModel variable, whose setters a subclass supplies.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.search.car.SearchCarViewModel;

public abstract class ActivitySearchCarItemBinding extends ViewDataBinding {

    @NonNull
    public final AssemblyCommonSearchCarItemBinding itemBinding;

    /**
     * Written by the subclass's setCar and returned by getCar; null until set.
     */
    @Bindable
    public CarBean mCar;
    @Bindable
    public SearchCarViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass uses.
     */
    public ActivitySearchCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AssemblyCommonSearchCarItemBinding itemBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBinding = itemBinding;
    }

    public abstract void setCar(@Nullable CarBean Car);

    public abstract void setViewModel(@Nullable SearchCarViewModel ViewModel);

  @Nullable
  public CarBean getCar() {
    return mCar;
  }

  @Nullable
  public SearchCarViewModel getViewModel() {
    return mViewModel;
  }
}
