/*
 * Abstract data-binding class for the car price search dialog. It holds final references to the
 * close icon, confirm and reset texts, container, price text and seekbar, plus two bindable
 * variables: a price bean and a search view model. The constructor only stores views. The concrete
 * subclass implements the two setters and decides how each variable reaches the views, and the
 * getters return whatever was last assigned.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.SearchPriceBean;
import com.sollania.bev.search.car.SearchCarViewModel;
import com.sollania.bev.view.seekbar.CustomSeekbar;

public abstract class DialogSearchCarPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final CustomSeekbar seekbar;

  @Bindable
  public SearchPriceBean mPriceBean;

  @Bindable
  public SearchCarViewModel mViewModel;

  /**
   * The title view is taken in the parameter list but kept in no field, so outside code has no
   * direct handle to it.
   */
  public DialogSearchCarPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView confirmText, TextView priceText, TextView resetText,
      CustomSeekbar seekbar, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.container = container;
    this.priceText = priceText;
    this.resetText = resetText;
    this.seekbar = seekbar;
  }


  public abstract void setPriceBean(@Nullable SearchPriceBean priceBean);

  public abstract void setViewModel(@Nullable SearchCarViewModel viewModel);

  @Nullable
  public SearchPriceBean getPriceBean() {
    return mPriceBean;
  }

  @Nullable
  public SearchCarViewModel getViewModel() {
    return mViewModel;
  }
}
