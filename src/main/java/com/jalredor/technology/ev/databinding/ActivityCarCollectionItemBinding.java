/*
 * Declares the fields and accessors shared by a car-collection list item binding: the included
 * search-car item binding, the bound CarBean and the collection view model. The setters are
 * abstract, left for a subclass to implement. The getters return the stored fields, which stay
 * null until they are set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel;

public abstract class ActivityCarCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AssemblyCommonSearchCarItemBinding assemblyCarItem;

  @Bindable
  public CarBean mCar;

  @Bindable
  public QiuBuyCollectionViewModel mViewModel;

  /**
   * The included binding is assigned once here and, being final, is never replaced.
   */
  public ActivityCarCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssemblyCommonSearchCarItemBinding assemblyCarItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assemblyCarItem = assemblyCarItem;
  }

  public abstract void setCar(@Nullable CarBean car);

  public abstract void setViewModel(@Nullable QiuBuyCollectionViewModel viewModel);

  @Nullable
  public CarBean getCar() {
    return mCar;
  }

  @Nullable
  public QiuBuyCollectionViewModel getViewModel() {
    return mViewModel;
  }
}
