/*
 * Abstract binding for the app update dialog that only holds view references. These are the
 * version, update, percent and tip texts, a circular progress bar and three RelativeLayout
 * containers. It declares no bindable variables, so callers fill and show these views directly.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sollania.utils.custom.view.CircularProgressBar;

public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView percentText;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final RelativeLayout updateTipsContainer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout updateContainer;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView versionText;

  /**
   * Parameters come in a different order from the fields, and titleText is accepted but kept in no
   * field, so a subclass must pass views in exactly this order.
   */
  public DialogUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionText, TextView updateText, TextView percentText,
      RelativeLayout progressContainer, TextView titleText, CircularProgressBar progressBar,
      RelativeLayout updateContainer, TextView tipText, RelativeLayout updateTipsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
    this.updateText = updateText;
    this.percentText = percentText;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.updateContainer = updateContainer;
    this.tipText = tipText;
    this.updateTipsContainer = updateTipsContainer;
  }
}
