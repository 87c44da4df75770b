/*
 * Holds final references to four views of an image or video item: the image, a play icon, the item
 * layout and a title text. The constructor fills them once. There are no bindable variables, and
 * _localFieldCount is passed straight to ViewDataBinding.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonImageVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView titleText;

  public CommonImageVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView playIcon, RelativeLayout itemLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playIcon = playIcon;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }
}
