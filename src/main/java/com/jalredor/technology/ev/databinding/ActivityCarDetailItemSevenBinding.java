package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.ShopBean;
import com.sollania.bev.details.car.CarDetailViewModel;

/**
 * Layout activity_car_detail_item_seven. ActivityCarDetailItemSevenBindingImpl passes the views in this order:
 * addressText = slot 4 (binding_4).
 * buyLl = slot 16 (id buy_ll).
 * fansCountText = slot 8 (binding_8).
 * buyText = slot 17 (id buy_text).
 * buyingLl = slot 14 (id buying_ll).
 * nowCountText = slot 7 (binding_7).
 * buyingText = slot 15 (id buying_text).
 * fansLl = slot 12 (id fans_ll).
 * oldCountText = slot 6 (binding_6).
 * fansText = slot 13 (id fans_text).
 * icon = slot 10 (id icon).
 * logoImage = slot 1 (binding_1).
 * scoreRating = slot 3 (binding_3).
 * nameText = slot 2 (binding_2).
 * actionImage = slot 5 (binding_5).
 * recommend = slot 9 (id recommend).
 * statistics = slot 11 (id statistics).
 */
public abstract class ActivityCarDetailItemSevenBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout buyLl;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final LinearLayout buyingLl;

  @NonNull
  public final TextView nowCountText;

  @NonNull
  public final TextView buyingText;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final TextView oldCountText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RatingBar scoreRating;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final LinearLayout statistics;

  @Bindable
  public CarDetailViewModel mViewModel;

  @Bindable
  public ShopBean mShopBean;

  public ActivityCarDetailItemSevenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      LinearLayout buyLl,
      TextView fansCountText,
      TextView buyText,
      LinearLayout buyingLl,
      TextView nowCountText,
      TextView buyingText,
      LinearLayout fansLl,
      TextView oldCountText,
      TextView fansText,
      ImageView icon,
      ImageView logoImage,
      RatingBar scoreRating,
      TextView nameText,
      ImageView actionImage,
      TextView recommend,
      LinearLayout statistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.buyLl = buyLl;
    this.fansCountText = fansCountText;
    this.buyText = buyText;
    this.buyingLl = buyingLl;
    this.nowCountText = nowCountText;
    this.buyingText = buyingText;
    this.fansLl = fansLl;
    this.oldCountText = oldCountText;
    this.fansText = fansText;
    this.icon = icon;
    this.logoImage = logoImage;
    this.scoreRating = scoreRating;
    this.nameText = nameText;
    this.actionImage = actionImage;
    this.recommend = recommend;
    this.statistics = statistics;
  }

  public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  @Nullable
  public CarDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShopBean(@Nullable ShopBean shopBean);

  @Nullable
  public ShopBean getShopBean() {
    return mShopBean;
  }
}
