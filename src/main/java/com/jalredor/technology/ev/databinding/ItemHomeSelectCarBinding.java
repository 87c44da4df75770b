/*
 * Abstract binding for one select-car row: ten final view fields, set once from the constructor,
 * plus position, view model and car bean as @Bindable variables. The generated subclass implements
 * the abstract setters so that each write flags a change and requests a rebind. The getters return
 * the last value a setter stored, or null and 0 before any call.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.main.home.fragment.category.SelectCarViewModel;

/**
 * Layout item_home_select_car. ItemHomeSelectCarBindingImpl passes the views in this order:
 * carImage = slot 1 (binding_1).
 * logoImage = slot 8 (binding_8).
 * addressView = slot 9 (binding_9).
 * modelView = slot 6 (binding_6).
 * perfectView = slot 4 (binding_4).
 * priceView = slot 2 (binding_2).
 * titleView = slot 7 (binding_7).
 * textPrice = slot 10 (id text_price).
 * usedDateView = slot 3 (binding_3).
 * unitView = slot 5 (binding_5).
 */
public abstract class ItemHomeSelectCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView modelView;

  @NonNull
  public final TextView perfectView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView usedDateView;

  @NonNull
  public final TextView unitView;

  @Bindable
  public int mPosition;

  @Bindable
  public SelectCarViewModel mViewModel;

  /**
   * The car is held as mCarBean, so its accessors are setCarBean and getCarBean, unlike the other
   * car rows whose field is mCar.
   */
  @Bindable
  public CarBean mCarBean;

  /**
   * Each argument is stored once in a final field, but the parameter order differs from the field
   * order, so adding a view means editing both the parameter list and the assignments.
   */
  public ItemHomeSelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImage,
      ImageView logoImage,
      TextView addressView,
      TextView modelView,
      TextView perfectView,
      TextView priceView,
      TextView titleView,
      TextView textPrice,
      TextView usedDateView,
      TextView unitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.logoImage = logoImage;
    this.addressView = addressView;
    this.modelView = modelView;
    this.perfectView = perfectView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.textPrice = textPrice;
    this.usedDateView = usedDateView;
    this.unitView = unitView;
  }

  public abstract void setPosition(int position);

  /**
   * Returns 0 if setPosition was never called.
   */
  public int getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable SelectCarViewModel viewModel);

  @Nullable
  public SelectCarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCarBean(@Nullable CarBean carBean);

  @Nullable
  public CarBean getCarBean() {
    return mCarBean;
  }
}
