/*
 * Declares a binding whose only bound view is a LinearLayout container, passed in by the subclass
 * constructor; it has no bindable variables.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCarDetailItemFourBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public ActivityCarDetailItemFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
