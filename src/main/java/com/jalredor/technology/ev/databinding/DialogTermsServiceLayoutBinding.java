/*
 * Abstract binding for the terms of service dialog that only holds the agree, cancel and content
 * texts and the root layout, with no bindable variables. The line and title views are passed to
 * the constructor but not kept.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTermsServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout root;

  public DialogTermsServiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreeText, TextView cancelText, TextView contentText,
      RelativeLayout root, View line, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.root = root;
  }
}
