/*
 * Declares the bindable state for one car entry: a CarBean, a CarDetailViewModel and the included
 * search-car item binding that shows the car. A subclass implements both setters, and getCarBean
 * returns the stored bean.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.details.car.CarDetailViewModel;

public abstract class ActivityCarDetailItemEightItemThreeBinding extends ViewDataBinding {
  @NonNull
  public final AssemblyCommonSearchCarItemBinding included;

  /**
   * Written by setCarBean in the subclass, which also notifies property 13.
   */
  @Bindable
  public CarBean mCarBean;

  @Bindable
  public CarDetailViewModel mViewModel;

  public ActivityCarDetailItemEightItemThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssemblyCommonSearchCarItemBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
  }

  public abstract void setCarBean(@Nullable CarBean carBean);

  public abstract void setCarDetailViewModel(@Nullable CarDetailViewModel viewModel);

  @Nullable
  public CarBean getCarBean() {
    return mCarBean;
  }
}
