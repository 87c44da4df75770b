/*
 * Declares the views and variables of a personal center list row with a header image. The row's
 * key-value bean, its position and the shared view model are bindable fields, each changed only
 * through an abstract setter that the subclass implements and read back through a plain getter.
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

public abstract class ActivityPersonalCenterItemOneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView keyText;
    @Bindable
    public com.sollania.bev.bean.person.KeyValueViewBean mKeyValueBean;
    /**
     * A primitive int, so it reads 0 until setPosition is called.
     */
    @Bindable
    public int mPosition;
    /**
     * Same view model type as the personal center screen binding; the implementing row passes its
     * position to this model on click.
     */
    @Bindable
    public PersonalCenterViewModel mViewModel;

    public ActivityPersonalCenterItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerImage, ImageView icon, View line, TextView keyText) {
        // The subclass passes 0 for _localFieldCount, since nothing this row binds is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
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
