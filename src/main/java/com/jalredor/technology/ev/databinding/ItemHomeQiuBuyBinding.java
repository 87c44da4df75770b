/*
 * Abstract binding for one want-to-buy row on the home screen. It has eight final view fields, set
 * once in the constructor, and three @Bindable variables (car, view model, position). The
 * variables are written only through the abstract setters, which the generated subclass implements
 * so that a write triggers a rebind. The getters return whatever the last setter call stored.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.main.home.fragment.buy.QiuBuyViewModel;

/**
 * Layout item_home_qiu_buy. ItemHomeQiuBuyBindingImpl passes the views in this order:
 * carImage = slot 1 (binding_1).
 * userLogo = slot 4 (binding_4).
 * imageLabel = slot 7 (id image_label), not kept.
 * rootLayout = slot 0 (root).
 * myLabelRl = slot 6 (id my_label_rl).
 * addressText = slot 5 (binding_5).
 * price = slot 3 (binding_3).
 * title = slot 2 (binding_2).
 * textPrice = slot 8 (id text_price).
 */
public abstract class ItemHomeQiuBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView userLogo;

  /**
   * Slot 0 is the root, so rootLayout and getRoot() refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout myLabelRl;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView textPrice;

  @Bindable
  public CarBean mCar;

  @Bindable
  public QiuBuyViewModel mViewModel;

  /**
   * Defaults to 0 until setPosition runs; unlike the car and the view model it can never be null.
   */
  @Bindable
  public int mPosition;

  /**
   * Nine views arrive but eight are stored: no field here holds imageLabel, and that view remains
   * only in the inflated tree.
   */
  public ItemHomeQiuBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImage,
      ImageView userLogo,
      ImageView imageLabel,
      RelativeLayout rootLayout,
      RelativeLayout myLabelRl,
      TextView addressText,
      TextView price,
      TextView title,
      TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.userLogo = userLogo;
    this.rootLayout = rootLayout;
    this.myLabelRl = myLabelRl;
    this.addressText = addressText;
    this.price = price;
    this.title = title;
    this.textPrice = textPrice;
  }

  public abstract void setCar(@Nullable CarBean car);

  @Nullable
  public CarBean getCar() {
    return mCar;
  }

  public abstract void setViewModel(@Nullable QiuBuyViewModel viewModel);

  @Nullable
  public QiuBuyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }
}
