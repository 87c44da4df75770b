/*
 * Abstract binding for a car-detail item that exposes a clickable layout and an ad image and
 * carries one bindable CarDetailViewModel. The implementation supplies setViewModel, which stores
 * the model and schedules a rebind.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.details.car.CarDetailViewModel;

public abstract class ActivityCarDetailItemTwoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImageView;
    @NonNull
    public final RelativeLayout clickableLayout;
    @Bindable
    public CarDetailViewModel mViewModel;

    public ActivityCarDetailItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout clickableLayout, ImageView iconImageView, ImageView adImageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableLayout = clickableLayout;
        this.adImageView = adImageView;
    }

    /**
     * The model drives only the click on the clickable layout; no view shows data from it.
     */
    public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  /**
   * Returns the field directly, so the result is null until setViewModel has run.
   */
  @Nullable
  public CarDetailViewModel getViewModel() {
    return mViewModel;
  }
}
