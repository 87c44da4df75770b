/*
 * Abstract binding for the home red-envelope dialog. It holds the image, the sell and want-to-buy
 * texts, the close icon and one bindable home view model. The root layout is not among these
 * fields; the concrete subclass keeps it itself. The subclass also implements setViewModel, and
 * its click callbacks read that value at the moment a tap happens.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.home.HomeViewModel;

/**
 * Home red-envelope dialog (layout dialog_red_envelopes). Views, in constructor order:
 * image = id image.
 * sellText = slot 2 (binding_2).
 * buyText = slot 3 (binding_3).
 * closeIcon = slot 4 (binding_4).
 */
public abstract class DialogRedEnvelopesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sellText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Null until setViewModel runs; while it is null, taps on the three clickable views do nothing.
   */
  @Bindable
  public HomeViewModel mViewModel;

  public DialogRedEnvelopesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView sellText,
      TextView buyText,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.sellText = sellText;
    this.buyText = buyText;
    this.closeIcon = closeIcon;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
