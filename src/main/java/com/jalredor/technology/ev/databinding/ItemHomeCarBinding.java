/*
 * Abstract binding for one car row. Its final fields hold the row's ten views, fixed once by the
 * generated subclass's constructor. Its three @Bindable fields hold the row's variables. Writes go
 * through the abstract setters, which the subclass implements so that a change marks the row for
 * rebinding, while the getters only read the fields back. Callers therefore set position, view
 * model and car through the setters and never assign the fields directly.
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
import com.sollania.bev.main.home.fragment.car.CarViewModel;

/**
 * Layout item_home_car. ItemHomeCarBindingImpl passes the views in this order:
 * carImage = slot 1 (binding_1).
 * userLogo = slot 8 (binding_8).
 * addressText = slot 9 (binding_9).
 * directRecycleTv = slot 6 (binding_6).
 * newTv = slot 4 (binding_4).
 * openOldPriceText = slot 2 (binding_2).
 * priceText = slot 7 (binding_7).
 * textPrice = slot 10 (id text_price).
 * titleText = slot 3 (binding_3).
 * timeMileageText = slot 5 (binding_5).
 */
public abstract class ItemHomeCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView directRecycleTv;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView openOldPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeMileageText;

  /**
   * Row index; it stays 0 until setPosition is called.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public CarViewModel mViewModel;

  @Bindable
  public CarBean mCar;

  /**
   * _localFieldCount is the number of observable values the subclass watches and is handed
   * straight to ViewDataBinding.
   */
  public ItemHomeCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImage,
      ImageView userLogo,
      TextView addressText,
      TextView directRecycleTv,
      TextView newTv,
      TextView openOldPriceText,
      TextView priceText,
      TextView textPrice,
      TextView titleText,
      TextView timeMileageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.userLogo = userLogo;
    this.addressText = addressText;
    this.directRecycleTv = directRecycleTv;
    this.newTv = newTv;
    this.openOldPriceText = openOldPriceText;
    this.priceText = priceText;
    this.textPrice = textPrice;
    this.titleText = titleText;
    this.timeMileageText = timeMileageText;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable CarViewModel viewModel);

  @Nullable
  public CarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the subclass can flag the car as changed and request a rebind; getCar returns null
   * until this runs.
   */
  public abstract void setCar(@Nullable CarBean car);

  @Nullable
  public CarBean getCar() {
    return mCar;
  }
}
