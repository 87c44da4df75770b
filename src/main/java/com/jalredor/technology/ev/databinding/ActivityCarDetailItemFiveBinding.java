/*
 * Declares the bindable state of a text-only detail row: a CarDetailContentBean shown in
 * contentText, plus a setter for the view model. getCarDetailContent returns the stored bean,
 * which the subclass setter writes.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.detail.CarDetailContentBean;
import com.sollania.bev.details.car.CarDetailViewModel;

public abstract class ActivityCarDetailItemFiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * Written by setCarDetailContent in the subclass, which also notifies property 13.
   */
  @Bindable
  public CarDetailContentBean mCarDetailContent;

  public ActivityCarDetailItemFiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setCarDetailContent(@Nullable CarDetailContentBean carDetailContent);

  public abstract void setCarDetailViewModel(@Nullable CarDetailViewModel viewModel);

  @Nullable
  public CarDetailContentBean getCarDetailContent() {
    return mCarDetailContent;
  }
}
