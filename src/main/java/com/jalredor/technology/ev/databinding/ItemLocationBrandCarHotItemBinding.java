/*
 * Declares the views and bindable values for one item inside the hot-brand list: a logo image and
 * a name text, plus a view model and a brand bean. Subclasses implement the abstract setters,
 * including index and position.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.LocationCarBrandBean;
import com.sollania.bev.location.brand.BrandViewModel;

public abstract class ItemLocationBrandCarHotItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameView;

  @Bindable
  public BrandViewModel viewModel;

  @Bindable
  public LocationCarBrandBean carBrandBean;

  /**
   * Keeps the logo and name views handed over by the subclass and passes _localFieldCount on to
   * ViewDataBinding.
   */
  public ItemLocationBrandCarHotItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logo, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.nameView = nameView;
  }


  public abstract void setViewModel(@Nullable BrandViewModel viewModel);


  public abstract void setCarBrand(@Nullable LocationCarBrandBean carBrand);


  public abstract void setIndex(int index);


  public abstract void setPosition(int position);
}
