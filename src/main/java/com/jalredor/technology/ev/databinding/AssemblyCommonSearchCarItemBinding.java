/*
 * Holds the views of a search-result car card and four bindable inputs: two int offsets, a CarBean
 * and a click listener. The constructor receives thirteen views in the caller's slot order and
 * keeps each one as a final field. The setters are abstract and the getters read the @Bindable
 * fields back. Until something is stored, both offsets read as 0 and the car and listener read as
 * null.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;

/**
 * Layout assembly_common_search_car_item. AssemblyCommonSearchCarItemBindingImpl passes the views in this order:
 * addressText = slot 4 (binding_4).
 * carModelText = slot 5 (binding_5).
 * modelDrawablePic = slot 11 (binding_11).
 * openOldPriceText = slot 6 (binding_6).
 * carPrice = slot 13 (id car_price).
 * timeMileageText = slot 9 (binding_9).
 * titleText = slot 8 (binding_8).
 * wantBuyText = slot 10 (binding_10).
 * carImage = slot 1 (binding_1).
 * thumbnailLeft = slot 3 (binding_3).
 * thumbnailRight = slot 2 (binding_2).
 * thumbnailRight1 = slot 7 (binding_7).
 * perfectText = slot 12 (binding_12).
 */
public abstract class AssemblyCommonSearchCarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView carModelText;

  @NonNull
  public final TextView modelDrawablePic;

  @NonNull
  public final TextView openOldPriceText;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView timeMileageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wantBuyText;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView thumbnailLeft;

  @NonNull
  public final ImageView thumbnailRight;

  @NonNull
  public final ImageView thumbnailRight1;

  @NonNull
  public final TextView perfectText;

  /**
   * This is a plain int, so an unset offset reads as 0 and cannot be told apart from an offset
   * deliberately set to 0.
   */
  @Bindable
  public int mOffsetX;

  @Bindable
  public int mOffsetY;

  @Bindable
  public CarBean mCar;

  /**
   * One listener reference is held for the whole card, and getClickListener returns that same
   * object.
   */
  @Bindable
  public OnClickListener mClickListener;

  /**
   * Each view is assigned exactly as received, so argument order decides which field gets which
   * view. The three thumbnails share the ImageView type, so passing them in the wrong order still
   * compiles and casts, but swaps the pictures.
   */
  public AssemblyCommonSearchCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      TextView carModelText,
      TextView modelDrawablePic,
      TextView openOldPriceText,
      TextView carPrice,
      TextView timeMileageText,
      TextView titleText,
      TextView wantBuyText,
      ImageView carImage,
      ImageView thumbnailLeft,
      ImageView thumbnailRight,
      ImageView thumbnailRight1,
      TextView perfectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.carModelText = carModelText;
    this.modelDrawablePic = modelDrawablePic;
    this.openOldPriceText = openOldPriceText;
    this.carPrice = carPrice;
    this.timeMileageText = timeMileageText;
    this.titleText = titleText;
    this.wantBuyText = wantBuyText;
    this.carImage = carImage;
    this.thumbnailLeft = thumbnailLeft;
    this.thumbnailRight = thumbnailRight;
    this.thumbnailRight1 = thumbnailRight1;
    this.perfectText = perfectText;
  }

  /**
   * The parameter is a primitive, so a caller holding an Integer unboxes it first, and a null
   * Integer throws NullPointerException before this method runs.
   */
  public abstract void setOffsetX(int offsetX);

  public int getOffsetX() {
    return mOffsetX;
  }

  public abstract void setOffsetY(int offsetY);

  public int getOffsetY() {
    return mOffsetY;
  }

  public abstract void setCar(@Nullable CarBean car);

  @Nullable
  public CarBean getCar() {
    return mCar;
  }

  /**
   * The annotation allows null, and getClickListener then returns null.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
