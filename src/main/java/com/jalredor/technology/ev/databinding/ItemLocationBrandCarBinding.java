/*
 * Declares the views and bindable values for a brand row: a logo image and a name text. It also
 * holds a view model and a brand bean, which subclasses fill through the abstract setters.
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

public abstract class ItemLocationBrandCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameView;

  @Bindable
  public BrandViewModel viewModel;

  @Bindable
  public LocationCarBrandBean carBrandBean;

  /**
   * Stores the two child views the subclass located and passes _localFieldCount on to
   * ViewDataBinding unchanged.
   */
  public ItemLocationBrandCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.nameView = nameView;
   }


  public abstract void setViewModel(@Nullable BrandViewModel viewModel);


  public abstract void setCarBrand(@Nullable LocationCarBrandBean carBrand);


  /**
   * Neither setIndex nor setPosition has a backing field here, so keeping the value is up to the
   * subclass.
   */
  public abstract void setIndex(int index);


  public abstract void setPosition(int position);
}
