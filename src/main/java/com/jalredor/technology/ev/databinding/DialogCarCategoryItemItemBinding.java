/*
 * Holds one car model row of the brand dialog: four text views and an image, plus a
 * LocationCarBean and a BrandViewModel as bindable inputs. Index and position have abstract
 * setters but no fields or getters here, so this class can take them in but cannot read them back.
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
import com.sollania.bev.location.brand.BrandViewModel;

/**
 * Layout dialog_car_category_item_item. DialogCarCategoryItemItemBindingImpl passes the views in this order:
 * carTypeNameText = slot 3 (binding_3).
 * myCarTypeText = slot 2 (binding_2).
 * myModeText = slot 5 (binding_5).
 * myPriceText = slot 4 (binding_4).
 * mboundView1 = slot 1 (binding_1).
 */
public abstract class DialogCarCategoryItemItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTypeNameText;

  @NonNull
  public final TextView myCarTypeText;

  @NonNull
  public final TextView myModeText;

  @NonNull
  public final TextView myPriceText;

  /**
   * This is the only ImageView among the five views; the other four are TextViews.
   */
  @NonNull
  public final ImageView mboundView1;

  @Bindable
  public LocationCarBean mCarItem;

  @Bindable
  public BrandViewModel mViewModel;

  public DialogCarCategoryItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carTypeNameText,
      TextView myCarTypeText,
      TextView myModeText,
      TextView myPriceText,
      ImageView mboundView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeNameText = carTypeNameText;
    this.myCarTypeText = myCarTypeText;
    this.myModeText = myModeText;
    this.myPriceText = myPriceText;
    this.mboundView1 = mboundView1;
  }

  /**
   * setIndex and setPosition both take an int and carry two separate values into the row, so a
   * caller must set each one it needs.
   */
  public abstract void setIndex(int index);

  public abstract void setCarItem(@Nullable LocationCarBean carItem);

  @Nullable
  public LocationCarBean getCarItem() {
    return mCarItem;
  }

  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public BrandViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(int position);
}
