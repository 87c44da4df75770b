/*
 * Holds the views of one car card in the shop detail list and two bindable inputs: a CarBean in mB
 * and a ShopDetailViewModel in mV. The constructor stores ten views, received in the caller's slot
 * order, as final fields. The setters are abstract, and each getter returns its field as last
 * stored.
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
import com.sollania.bev.details.shop.ShopDetailViewModel;

/**
 * Layout activity_shop_detail_item_two_item. ActivityShopDetailItemTwoItemBindingImpl passes the views in this order:
 * coverImage = slot 1 (binding_1).
 * logoImage = slot 8 (binding_8).
 * addressText = slot 9 (binding_9).
 * carModeText = slot 6 (binding_6).
 * directSellingText = slot 4 (binding_4).
 * mileageText = slot 2 (binding_2).
 * oldPriceText = slot 7 (binding_7).
 * textPrice = slot 10 (id text_price).
 * titleText = slot 3 (binding_3).
 * perfectText = slot 5 (binding_5).
 */
public abstract class ActivityShopDetailItemTwoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView carModeText;

  @NonNull
  public final TextView directSellingText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView perfectText;

  /**
   * Both variables are nullable, so getMB and getMV return null until a value has been stored.
   */
  @Bindable
  public CarBean mB;

  @Bindable
  public ShopDetailViewModel mV;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its list of observed
   * fields. Every view argument is assigned unchanged and none is dropped.
   */
  public ActivityShopDetailItemTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage,
      ImageView logoImage,
      TextView addressText,
      TextView carModeText,
      TextView directSellingText,
      TextView mileageText,
      TextView oldPriceText,
      TextView textPrice,
      TextView titleText,
      TextView perfectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.addressText = addressText;
    this.carModeText = carModeText;
    this.directSellingText = directSellingText;
    this.mileageText = mileageText;
    this.oldPriceText = oldPriceText;
    this.textPrice = textPrice;
    this.titleText = titleText;
    this.perfectText = perfectText;
  }

  /**
   * Position has no field or getter in this class, unlike mB and mV, so it can be written here but
   * not read back.
   */
  public abstract void setPosition(int position);

  public abstract void setMB(@Nullable CarBean mB);

  @Nullable
  public CarBean getMB() {
    return mB;
  }

  public abstract void setMV(@Nullable ShopDetailViewModel mV);

  @Nullable
  public ShopDetailViewModel getMV() {
    return mV;
  }
}
