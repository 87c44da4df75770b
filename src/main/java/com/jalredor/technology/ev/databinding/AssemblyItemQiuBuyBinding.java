/*
 * Holds the views of one car row plus a bindable CarBean and a click listener. The constructor
 * takes nine views in the caller's slot order and keeps eight of them. itemLayout is the slot-0
 * root, so it and getRoot() refer to the same view. The setters are abstract and each getter
 * returns its field as stored.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;

/**
 * Layout assembly_item_qiu_buy. AssemblyItemQiuBuyBindingImpl passes the views in this order:
 * carImage = slot 1 (binding_1).
 * imageNews = slot 4 (binding_4).
 * imageLabel = slot 7 (id image_label), not kept.
 * itemLayout = slot 0 (root).
 * myLabelRl = slot 6 (id my_label_rl).
 * title = slot 5 (binding_5).
 * type = slot 3 (binding_3).
 * year = slot 2 (binding_2).
 * textPrice = slot 8 (id text_price).
 */
public abstract class AssemblyItemQiuBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout myLabelRl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView textPrice;

  /**
   * Both bindables start as null, so reading them before a setter has run returns null.
   */
  @Bindable
  public CarBean mCar;

  @Bindable
  public OnClickListener mClickListener;

  /**
   * Parameter order, not names, decides which view lands in which field. title, type and year are
   * all TextViews, so a call with them in the wrong order still compiles and shows the text in the
   * wrong place.
   */
  public AssemblyItemQiuBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImage,
      ImageView imageNews,
      ImageView imageLabel,
      RelativeLayout itemLayout,
      RelativeLayout myLabelRl,
      TextView title,
      TextView type,
      TextView year,
      TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.imageNews = imageNews;
    this.itemLayout = itemLayout;
    this.myLabelRl = myLabelRl;
    this.title = title;
    this.type = type;
    this.year = year;
    this.textPrice = textPrice;
  }

  public abstract void setCar(@Nullable CarBean car);

  @Nullable
  public CarBean getCar() {
    return mCar;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
