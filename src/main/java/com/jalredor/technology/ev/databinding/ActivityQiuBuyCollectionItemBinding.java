/*
 * Declares a collection list row that wraps an included item layout binding and carries a view
 * model and a CarBean. The generated subclass implements both setters, and the getters return the
 * last values, which are null until set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel;

public abstract class ActivityQiuBuyCollectionItemBinding extends ViewDataBinding {
  /**
   * The included item layout binding, assigned once in the constructor and marked non-null.
   */
  @NonNull
  public final AssemblyItemQiuBuyBinding itemBinding;

  @Bindable
  public QiuBuyCollectionViewModel mViewModel;

  @Bindable
  public CarBean mCarBean;

  public ActivityQiuBuyCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssemblyItemQiuBuyBinding itemBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBinding = itemBinding;
  }

  public abstract void setViewModel(@Nullable QiuBuyCollectionViewModel viewModel);

  public abstract void setCarBean(@Nullable CarBean carBean);

  @Nullable
  public QiuBuyCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CarBean getCarBean() {
    return mCarBean;
  }
}
