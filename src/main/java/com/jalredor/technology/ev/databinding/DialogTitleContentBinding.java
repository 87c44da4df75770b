/*
 * Abstract binding for a titled dialog tied to the shop detail view model. It keeps the close
 * icon, the title text that shows shop info, and the container, and its subclass supplies the view
 * model setter.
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

import com.sollania.bev.details.shop.ShopDetailViewModel;

public abstract class DialogTitleContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ShopDetailViewModel mViewModel;

  /**
   * titleText is the second view parameter; the trailing title view is accepted but not stored.
   */
  public DialogTitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView titleText, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.container = container;
  }


  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return mViewModel;
  }
}
