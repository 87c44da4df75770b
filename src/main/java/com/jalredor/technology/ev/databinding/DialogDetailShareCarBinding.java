package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Share card for a car (layout dialog_detail_share_car). Views, in constructor order:
 * shareRl = id share_rl.
 * shareImagesLl = id share_images_ll.
 * imageCarOne = id image_car_one.
 * imageCarTwo = id image_car_two.
 * imageCarThree = id image_car_three.
 * titleText = id title_text.
 * textPrice = id text_price.
 * oldPriceText = id old_price_text.
 * addressText = id address_text.
 * imageHeader = id image_header.
 * usernameText = id username_text.
 * redEnvelopes = id red_envelopes.
 * imageCode = id image_code.
 * cancelButton = id cancel_button.
 * shareButton = id share_button.
 */
public abstract class DialogDetailShareCarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final LinearLayout shareImagesLl;

  @NonNull
  public final ImageView imageCarOne;

  @NonNull
  public final ImageView imageCarTwo;

  @NonNull
  public final ImageView imageCarThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final ImageView redEnvelopes;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView shareButton;

  public DialogDetailShareCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout shareRl,
      LinearLayout shareImagesLl,
      ImageView imageCarOne,
      ImageView imageCarTwo,
      ImageView imageCarThree,
      TextView titleText,
      TextView textPrice,
      TextView oldPriceText,
      TextView addressText,
      ImageView imageHeader,
      TextView usernameText,
      ImageView redEnvelopes,
      ImageView imageCode,
      TextView cancelButton,
      TextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareRl = shareRl;
    this.shareImagesLl = shareImagesLl;
    this.imageCarOne = imageCarOne;
    this.imageCarTwo = imageCarTwo;
    this.imageCarThree = imageCarThree;
    this.titleText = titleText;
    this.textPrice = textPrice;
    this.oldPriceText = oldPriceText;
    this.addressText = addressText;
    this.imageHeader = imageHeader;
    this.usernameText = usernameText;
    this.redEnvelopes = redEnvelopes;
    this.imageCode = imageCode;
    this.cancelButton = cancelButton;
    this.shareButton = shareButton;
  }
}
