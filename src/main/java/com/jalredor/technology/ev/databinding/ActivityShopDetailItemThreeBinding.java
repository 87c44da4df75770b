/*
 * Declares the views and variables for a user row on the shop detail screen. A user record mB
 * fills the name, age, logo and sex icon, and a view model mV receives the row's tap. The
 * constructor keeps five of its view arguments as fields, which the subclass passes by position
 * from its mapped array.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.UserBean;
import com.sollania.bev.details.shop.ShopDetailViewModel;

public abstract class ActivityShopDetailItemThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final ImageView logoImage;

  /**
   * Handed to the view model when the row is tapped, including when it is null.
   */
  @Bindable
  public UserBean mB;

  @Bindable
  public ShopDetailViewModel mV;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView sexImage;

  /**
   * The order of the view parameters must match the subclass's casts of bindings[5], [2], [1],
   * [3], [4], [7] and [6].
   */
  public ActivityShopDetailItemThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageText, ImageView logoImage, RelativeLayout clickLayout,
      TextView nameText, ImageView sexImage, ConstraintLayout sexAgeCl,
      TextView shopkeeper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.logoImage = logoImage;
    this.clickLayout = clickLayout;
    this.nameText = nameText;
    this.sexImage = sexImage;
  }

  public abstract void setMB(@Nullable UserBean mB);

  public abstract void setMV(@Nullable ShopDetailViewModel mV);
}
