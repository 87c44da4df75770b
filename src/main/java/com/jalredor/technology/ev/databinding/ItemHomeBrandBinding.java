/*
 * Abstract binding for a brand list item that holds the brand image and title views plus three
 * bindable variables: position, view model and brand bean. The setters are abstract so the
 * implementing class can flag the change and schedule a rebind. The getters return whatever was
 * last stored in the m-fields.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.HomeBrandBean;
import com.sollania.bev.main.home.HomeViewModel;

public abstract class ItemHomeBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandTitle;

  @Bindable
  public int mPosition;

  @Bindable
  public HomeViewModel mViewModel;

  @Bindable
  public HomeBrandBean mBrand;

  public ItemHomeBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandImage, TextView brandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.brandTitle = brandTitle;
  }

  /**
   * ItemHomeBrandBindingImpl implements each setter by storing the value, setting a dirty bit,
   * notifying observers and requesting a rebind.
   */
  public abstract void setPosition(int position);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setBrand(@Nullable HomeBrandBean brand);

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeBrandBean getBrand() {
    return mBrand;
  }
}
