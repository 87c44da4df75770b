/*
 * Holds final references to a tips dialog's title, content, ok and cancel texts and its root
 * layout, all filled once in the constructor. A divider line View is accepted as an argument but
 * not stored. There are no bindable variables.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  public DialogCommonTipsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, TextView contentText, RelativeLayout rootLayout,
      View line, TextView okText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.rootLayout = rootLayout;
    this.okText = okText;
    this.titleText = titleText;
  }
}
