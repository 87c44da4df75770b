/*
 * Abstract binding for one want-to-buy list row whose visible content lives in an included child
 * binding. It holds that child plus the view model and car bean, which the subclass sets through
 * the abstract setters so that each write schedules a rebind.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.main.buy.QiuBuyViewModel;

/**
 * Want-to-buy list row (layout item_qiu_buy). Views, in constructor order:
 * myItemView = include @layout/assembly_item_qiu_buy id my_item_view.
 */
public abstract class ItemQiuBuyBinding extends ViewDataBinding {
  /**
   * The row's views are reached through this child binding, not through fields here.
   */
  @NonNull
  public final AssemblyItemQiuBuyBinding myItemView;

  @Bindable
  public QiuBuyViewModel mViewModel;

  @Bindable
  public CarBean mBean;

  public ItemQiuBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssemblyItemQiuBuyBinding myItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myItemView = myItemView;
  }

  public abstract void setViewModel(@Nullable QiuBuyViewModel viewModel);

  @Nullable
  public QiuBuyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBean(@Nullable CarBean bean);

  @Nullable
  public CarBean getBean() {
    return mBean;
  }
}
