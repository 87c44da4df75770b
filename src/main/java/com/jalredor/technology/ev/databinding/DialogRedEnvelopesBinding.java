package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.home.HomeViewModel;

/**
 * Home red-envelope dialog (layout dialog_red_envelopes). Views, in constructor order:
 * image = id image.
 */
public abstract class DialogRedEnvelopesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  public HomeViewModel mViewModel;

  public DialogRedEnvelopesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
