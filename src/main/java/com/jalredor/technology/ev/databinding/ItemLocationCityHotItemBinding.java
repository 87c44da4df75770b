/*
 * Declares bindable fields for a hot-city item: a city view model and two ints for index and
 * position. It stores no views and has no setters, so the ints stay 0 until assigned directly.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.location.city.CityViewModel;

public abstract class ItemLocationCityHotItemBinding extends ViewDataBinding {

  @Bindable
  public CityViewModel viewModel;

  @Bindable
  public int cityIndex;

  @Bindable
  public int cityPosition;

  public ItemLocationCityHotItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView letterView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
