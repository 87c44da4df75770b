/*
 * Declares the views of one car cell, the icon, the logo image and the name text, with two
 * bindable values: the shared view model and a LocationCarBean. The constructor stores the three
 * views once, in the order given. The subclass supplies both setters, which write the fields the
 * plain getters return.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.LocationCarBean;
import com.sollania.bev.main.home.activity.NewCarBuyViewModel;

/**
 * Layout activity_new_car_buy_item_two_one. ActivityNewCarBuyItemTwoOneBindingImpl passes the views in this order:
 * icon = slot 3 (id icon).
 * logoImage = slot 1 (binding_1).
 * nameText = slot 2 (binding_2).
 */
public abstract class ActivityNewCarBuyItemTwoOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  public NewCarBuyViewModel mViewModel;

  /**
   * Null until a car bean is stored; getLocationCarBean returns it unchanged.
   */
  @Bindable
  public LocationCarBean mLocationCarBean;

  /**
   * Arguments are matched by position, not by type. icon and logoImage are both ImageView, so
   * swapping them at the call site compiles but binds the wrong view.
   */
  public ActivityNewCarBuyItemTwoOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      ImageView logoImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.logoImage = logoImage;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable NewCarBuyViewModel viewModel);

  @Nullable
  public NewCarBuyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLocationCarBean(@Nullable LocationCarBean locationCarBean);

  @Nullable
  public LocationCarBean getLocationCarBean() {
    return mLocationCarBean;
  }
}
