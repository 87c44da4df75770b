/*
 * Abstract binding for a car-detail row that holds four views (name, describe and detail text plus
 * an icon) and two bindable variables, a CarDetailTitleBean and a CarDetailViewModel. Subclasses
 * supply the two setters, which store the variable and schedule a rebind. The getters here only
 * return the stored fields.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.detail.CarDetailTitleBean;
import com.sollania.bev.details.car.CarDetailViewModel;

public abstract class ActivityCarDetailItemThreeBinding extends ViewDataBinding {
    @NonNull
    public final TextView describeText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @Bindable
    public CarDetailTitleBean mTitleBean;
    @Bindable
    public CarDetailViewModel mViewModel;

    /**
     * Views arrive already resolved from the implementation's bindings array; _localFieldCount is
     * forwarded to ViewDataBinding, which sizes its table of observed fields from it.
     */
    public ActivityCarDetailItemThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView describeText, TextView detailText, ImageView iconImage, View line, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.describeText = describeText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    /**
     * Implementations store the bean and mark it dirty so the next pass rewrites the texts and
     * icon; null clears all three texts and hides the icon.
     */
    public abstract void setTitleBean(@Nullable CarDetailTitleBean titleBean);

    public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  @Nullable
  public CarDetailTitleBean getTitleBean() {
    return mTitleBean;
  }

  @Nullable
  public CarDetailViewModel getViewModel() {
    return mViewModel;
  }
}
