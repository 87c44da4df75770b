/*
 * Holds the eight views of a block that shows a car's brand, type, price, mileage and mode, bound
 * to a LocationCarBrandBean and a LocationCarBean. The constructor hands the component, root and
 * watched-field count to ViewDataBinding, then stores each view argument in its field. The bean
 * setters are abstract, and their getters return the stored fields, which are null until assigned.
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
import com.sollania.bev.bean.LocationCarBrandBean;
import com.sollania.bev.details.car.CarDetailViewModel;

/**
 * Layout activity_car_detail_item_six. ActivityCarDetailItemSixBindingImpl passes the views in this order:
 * brandNameText = slot 7 (binding_7).
 * carTypeNameText = slot 5 (binding_5).
 * carTypeText = slot 2 (binding_2).
 * mileageText = slot 8 (binding_8).
 * modeText = slot 6 (binding_6).
 * priceText = slot 1 (binding_1).
 * brandLogoImage = slot 4 (binding_4).
 * carTypeLogoImage = slot 3 (binding_3).
 */
public abstract class ActivityCarDetailItemSixBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView carTypeNameText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView brandLogoImage;

  @NonNull
  public final ImageView carTypeLogoImage;

  /**
   * The brand and the car are separate bindable values, so either can be replaced without the
   * other.
   */
  @Bindable
  public LocationCarBrandBean mCarBrand;

  @Bindable
  public LocationCarBean mLocationCar;

  public ActivityCarDetailItemSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandNameText,
      TextView carTypeNameText,
      TextView carTypeText,
      TextView mileageText,
      TextView modeText,
      TextView priceText,
      ImageView brandLogoImage,
      ImageView carTypeLogoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameText = brandNameText;
    this.carTypeNameText = carTypeNameText;
    this.carTypeText = carTypeText;
    this.mileageText = mileageText;
    this.modeText = modeText;
    this.priceText = priceText;
    this.brandLogoImage = brandLogoImage;
    this.carTypeLogoImage = carTypeLogoImage;
  }

  public abstract void setCarBrand(@Nullable LocationCarBrandBean carBrand);

  @Nullable
  public LocationCarBrandBean getCarBrand() {
    return mCarBrand;
  }

  /**
   * Accepted by an abstract setter, but this class has neither a view-model field nor a getter, so
   * the value cannot be read back here.
   */
  public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  public abstract void setLocationCar(@Nullable LocationCarBean locationCar);

  @Nullable
  public LocationCarBean getLocationCar() {
    return mLocationCar;
  }
}
