/*
 * Base binding for one car type row, holding the brand list and a type name text. It has one
 * bindable field, carType, with a getter. Setters for car type, position and view model are
 * abstract. This base has no fields for position or the view model.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.bean.LocationCarTypeBean;
import com.sollania.bev.location.brand.BrandViewModel;

public abstract class DialogCarCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final TextView carTypeNameText;

  @Bindable
  public LocationCarTypeBean mCarType;

  /**
   * The root layout is not a constructor argument here, so only the list and the name text are
   * exposed.
   */
  public DialogCarCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandRecycler, TextView carTypeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRecycler = brandRecycler;
    this.carTypeNameText = carTypeNameText;
  }

  public abstract void setCarType(@Nullable LocationCarTypeBean carType);

  public abstract void setPosition(int position);

  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public LocationCarTypeBean getCarType() {
    return mCarType;
  }
}
