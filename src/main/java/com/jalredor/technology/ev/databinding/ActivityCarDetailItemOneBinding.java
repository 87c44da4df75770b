/*
 * Holds the twelve views of a car summary block together with the bound CarDetailViewModel and
 * CarBean. The constructor hands the component, root and watched-field count to ViewDataBinding,
 * then stores each view argument in the field of the same name. The setters are abstract, so how a
 * CarBean reaches the views is left to a subclass, and getViewModel and getCarBean return the
 * stored fields, which are null until assigned. setPosition is abstract too, but it has no field
 * or getter in this class.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.details.car.CarDetailViewModel;

/**
 * Layout activity_car_detail_item_one. ActivityCarDetailItemOneBindingImpl passes the views in this order:
 * addressText = slot 1 (binding_1).
 * carModeText = slot 3 (binding_3).
 * carContentRl = slot 10 (id car_content_rl).
 * directSellingText = slot 2 (binding_2).
 * lookFabulousCountText = slot 5 (binding_5).
 * openOldPriceText = slot 4 (binding_4).
 * userLogoImage = slot 9 (binding_9).
 * perfectText = slot 8 (binding_8).
 * myLabelLl = slot 11 (id my_label_ll).
 * timeMileageText = slot 6 (binding_6).
 * titleText = slot 7 (binding_7).
 * textPrice = slot 12 (id text_price).
 */
public abstract class ActivityCarDetailItemOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView carModeText;

  @NonNull
  public final RelativeLayout carContentRl;

  @NonNull
  public final TextView directSellingText;

  @NonNull
  public final TextView lookFabulousCountText;

  @NonNull
  public final TextView openOldPriceText;

  @NonNull
  public final ImageView userLogoImage;

  @NonNull
  public final TextView perfectText;

  /**
   * myLabelLl is typed LinearLayout, while carContentRl is a RelativeLayout, so code reaching
   * these containers must use these exact types.
   */
  @NonNull
  public final LinearLayout myLabelLl;

  @NonNull
  public final TextView timeMileageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textPrice;

  @Bindable
  public CarDetailViewModel mViewModel;

  @Bindable
  public CarBean mCarBean;

  public ActivityCarDetailItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      TextView carModeText,
      RelativeLayout carContentRl,
      TextView directSellingText,
      TextView lookFabulousCountText,
      TextView openOldPriceText,
      ImageView userLogoImage,
      TextView perfectText,
      LinearLayout myLabelLl,
      TextView timeMileageText,
      TextView titleText,
      TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.carModeText = carModeText;
    this.carContentRl = carContentRl;
    this.directSellingText = directSellingText;
    this.lookFabulousCountText = lookFabulousCountText;
    this.openOldPriceText = openOldPriceText;
    this.userLogoImage = userLogoImage;
    this.perfectText = perfectText;
    this.myLabelLl = myLabelLl;
    this.timeMileageText = timeMileageText;
    this.titleText = titleText;
    this.textPrice = textPrice;
  }

  /**
   * Abstract with nothing stored here, so the position cannot be read back from this class.
   */
  public abstract void setPosition(int position);

  public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  @Nullable
  public CarDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; a subclass decides how the CarBean reaches the views.
   */
  public abstract void setCarBean(@Nullable CarBean carBean);

  @Nullable
  public CarBean getCarBean() {
    return mCarBean;
  }
}
