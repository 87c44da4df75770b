/*
 * Holds the thirteen views of one car row together with the bound CarDetailViewModel and CarBean.
 * The constructor hands the component, root and watched-field count to ViewDataBinding, then
 * copies each view argument into the field of the same name. Values arrive through the abstract
 * setters, while getViewModel and getCarBean only hand back the stored fields, which are null
 * until assigned. setPosition is abstract and has no field or getter here, so a row position given
 * to it is kept only if a subclass keeps it.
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
import com.sollania.bev.details.car.CarDetailViewModel;

/**
 * Layout activity_car_detail_item_nine. ActivityCarDetailItemNineBindingImpl passes the views in this order:
 * addressText = slot 4 (binding_4).
 * carContentRl = slot 9 (id car_content_rl).
 * carNameText = slot 3 (binding_3).
 * userLogoImage = slot 1 (binding_1).
 * imageLabel = slot 11 (id image_label).
 * rootLayout = slot 0 (root).
 * dateText = slot 8 (binding_8).
 * myLabelRl = slot 10 (id my_label_rl).
 * infoText = slot 6 (binding_6).
 * intentionCountText = slot 5 (binding_5).
 * textPrice = slot 12 (id text_price).
 * userNameText = slot 7 (binding_7).
 * lookCountText = slot 2 (binding_2).
 */
public abstract class ActivityCarDetailItemNineBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout carContentRl;

  @NonNull
  public final TextView carNameText;

  @NonNull
  public final ImageView userLogoImage;

  @NonNull
  public final ImageView imageLabel;

  /**
   * rootLayout takes slot 0, the root slot, so it is the same view as the root passed to the
   * constructor.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout myLabelRl;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView intentionCountText;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView lookCountText;

  @Bindable
  public CarDetailViewModel mViewModel;

  @Bindable
  public CarBean mCarBean;

  public ActivityCarDetailItemNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      RelativeLayout carContentRl,
      TextView carNameText,
      ImageView userLogoImage,
      ImageView imageLabel,
      RelativeLayout rootLayout,
      TextView dateText,
      RelativeLayout myLabelRl,
      TextView infoText,
      TextView intentionCountText,
      TextView textPrice,
      TextView userNameText,
      TextView lookCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.carContentRl = carContentRl;
    this.carNameText = carNameText;
    this.userLogoImage = userLogoImage;
    this.imageLabel = imageLabel;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.myLabelRl = myLabelRl;
    this.infoText = infoText;
    this.intentionCountText = intentionCountText;
    this.textPrice = textPrice;
    this.userNameText = userNameText;
    this.lookCountText = lookCountText;
  }

  /**
   * Abstract with no matching field or getter, so callers cannot read the position back from this
   * class.
   */
  public abstract void setPosition(int position);

  public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  /**
   * Returns the stored view model; null when none has been set.
   */
  @Nullable
  public CarDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; a subclass decides how the CarBean reaches the text and image views above.
   */
  public abstract void setCarBean(@Nullable CarBean carBean);

  @Nullable
  public CarBean getCarBean() {
    return mCarBean;
  }
}
