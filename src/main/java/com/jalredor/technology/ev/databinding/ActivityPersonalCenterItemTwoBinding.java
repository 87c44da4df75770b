/*
 * Declares the views and variables of a personal center list row that shows a key and a value.
 * keyText, valueText and icon are kept as final fields. The bean, position and view model are
 * bindable fields set only through abstract setters and read back through getters.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.person.activity.center.PersonalCenterViewModel;

public abstract class ActivityPersonalCenterItemTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView keyText;
    @Bindable
    public com.sollania.bev.bean.person.KeyValueViewBean mKeyValueBean;
    /**
     * A primitive int, so it stays 0 until setPosition runs.
     */
    @Bindable
    public int mPosition;
    @Bindable
    public PersonalCenterViewModel mViewModel;

    public ActivityPersonalCenterItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView valueText, ImageView icon, View line, TextView keyText) {
        // _localFieldCount is the number of observable slots the base class reserves; the
        // implementing row passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.icon = icon;
        this.keyText = keyText;
    }
    public abstract void setKeyValueBean(@Nullable com.sollania.bev.bean.person.KeyValueViewBean KeyValueBean);
    public abstract void setPosition(int Position);
    public abstract void setViewModel(@Nullable com.sollania.bev.main.person.activity.center.PersonalCenterViewModel ViewModel);

  @Nullable
  public com.sollania.bev.bean.person.KeyValueViewBean getKeyValueBean() {
    return mKeyValueBean;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public PersonalCenterViewModel getViewModel() {
    return mViewModel;
  }
}
