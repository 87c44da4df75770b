/*
 * Declares the abstract binding for a settings row. It holds a bindable SettingViewModel and
 * SettingViewBean and exposes the row's name TextView, and the implementing class supplies both
 * setters.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sollania.bev.bean.person.SettingViewBean;
import com.sollania.bev.main.person.activity.setting.SettingViewModel;

public abstract class ActivitySettingItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public SettingViewModel mViewModel;
    @Bindable
    public SettingViewBean mViewBean;

    public ActivitySettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , android.view.View line
        , android.widget.TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setViewModel(@Nullable com.sollania.bev.main.person.activity.setting.SettingViewModel ViewModel);

    public abstract void setViewBean(@Nullable com.sollania.bev.bean.person.SettingViewBean ViewBean);

    @NonNull
    public final android.widget.TextView nameText;

  /**
   * Both getters return the last values given to the setters, and null before any has been set.
   */
  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SettingViewBean getViewBean() {
    return mViewBean;
  }
}
