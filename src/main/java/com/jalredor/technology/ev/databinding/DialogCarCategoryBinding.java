package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.bean.LocationCarBrandBean;
import com.sollania.bev.location.brand.BrandViewModel;

/**
 * Base binding for the car brand dialog. It holds final references to the logo, brand list,
 * "select all" text and car name text, plus two bindable variables, a car brand and a view model.
 * Subclasses implement the abstract setters, which are expected to store the value and schedule a
 * rebind. The getters return the stored fields directly and are null until a setter runs.
 */
public abstract class DialogCarCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carLogo;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView carNameText;

  @Bindable
  public LocationCarBrandBean mCarBrand;

  @Bindable
  public BrandViewModel mViewModel;

  /**
   * The carNameLayout argument is accepted to match the slot order but is not kept in a field, so
   * this class exposes no reference to it.
   */
  public DialogCarCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout carNameLayout, ImageView carLogo, RecyclerView brandRecycler,
      TextView selectAllText, TextView carNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLogo = carLogo;
    this.brandRecycler = brandRecycler;
    this.selectAllText = selectAllText;
    this.carNameText = carNameText;
  }

  public abstract void setCarBrand(@Nullable LocationCarBrandBean carBrand);

  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public LocationCarBrandBean getCarBrand() {
    return mCarBrand;
  }

  @Nullable
  public BrandViewModel getViewModel() {
    return mViewModel;
  }
}
