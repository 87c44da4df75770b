/*
 * Declares the view references and bindable variables for a shop detail row. A shop record mB
 * supplies the text, logo and rating views, and a view model mV receives the row's clicks. The
 * constructor keeps twelve of the views passed to it as final fields. The concrete subclass
 * supplies those views from its mapped view array and implements the two setters.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.ShopBean;
import com.sollania.bev.details.shop.ShopDetailViewModel;

public abstract class ActivityShopDetailItemOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Shop record shown in the row; it may be null, and then the subclass binds null text and a 0.0f
   * rating.
   */
  @Bindable
  public ShopBean mB;

  /**
   * Target of the address, info and buy taps; while it is null, those taps do nothing.
   */
  @Bindable
  public ShopDetailViewModel mV;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nowCountText;

  @NonNull
  public final TextView oldCountText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final LinearLayout statisticsLayout;

  @NonNull
  public final View view;

  /**
   * Arguments arrive by position from the subclass's casts, so their order must match those casts
   * exactly. Only the views assigned below are kept as fields.
   */
  public ActivityShopDetailItemOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, LinearLayout buyLl, TextView oldCountText,
      TextView buyText, LinearLayout buyingLl, TextView nowCountText, TextView buyingText,
      TextView infoText, LinearLayout buyLayout, TextView fansText, TextView fansLabel,
      RelativeLayout headerRl, ImageView icon, ImageView logoImage, RatingBar ratingBar,
      TextView nameText, TextView recommend, RelativeLayout shopLayout,
      LinearLayout statisticsLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.oldCountText = oldCountText;
    this.nowCountText = nowCountText;
    this.infoText = infoText;
    this.buyLayout = buyLayout;
    this.fansText = fansText;
    this.logoImage = logoImage;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.shopLayout = shopLayout;
    this.statisticsLayout = statisticsLayout;
    this.view = view;
  }

  /**
   * Implementations store the record, set a dirty bit and request a rebind, so the views change
   * later in executeBindings rather than inside this call.
   */
  public abstract void setMB(@Nullable ShopBean mB);

  public abstract void setMV(@Nullable ShopDetailViewModel mV);
}
