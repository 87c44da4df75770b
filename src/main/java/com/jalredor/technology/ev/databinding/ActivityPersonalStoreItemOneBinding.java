/*
 * Declares the views and bound variables of a personal store list row: an icon and a key label. It
 * also holds the view model, the KeyValueViewBean and the row position, which the generated
 * subclass writes through the abstract setters. The getters return the last values set; the
 * objects are null and the position is 0 until set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.person.KeyValueViewBean;
import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel;

public abstract class ActivityPersonalStoreItemOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView keyTextView;

  @Bindable
  public PersonalStoreViewModel mViewModel;

  @Bindable
  public KeyValueViewBean mKeyValueBean;

  /**
   * The row index that the generated subclass hands to the view model when the row is clicked.
   */
  @Bindable
  public int mPosition;

  /**
   * The icon and line views are accepted but not kept as fields; only iconView and keyTextView are
   * stored.
   */
  public ActivityPersonalStoreItemOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, ImageView icon, View line, TextView keyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.keyTextView = keyTextView;
  }

  public abstract void setViewModel(@Nullable PersonalStoreViewModel viewModel);

  public abstract void setKeyValueBean(@Nullable KeyValueViewBean keyValueBean);

  public abstract void setPosition(int position);

  @Nullable
  public PersonalStoreViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public KeyValueViewBean getKeyValueBean() {
    return mKeyValueBean;
  }

  public int getPosition() {
    return mPosition;
  }
}
