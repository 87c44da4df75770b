/*
 * Declares the views and variables of a two-text personal store row: a value label, an icon and a
 * key label. It also holds the view model, the KeyValueViewBean and the position, which are set
 * through abstract setters in the generated subclass. The getters return the last values set; the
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

public abstract class ActivityPersonalStoreItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView keyTextView;

  @Bindable
  public PersonalStoreViewModel mViewModel;

  @Bindable
  public KeyValueViewBean mKeyValueBean;

  @Bindable
  public int mPosition;

  /**
   * The line view is accepted but not stored as a field, while the two labels and the icon are
   * kept.
   */
  public ActivityPersonalStoreItemTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView valueTextView, ImageView iconView, View line,
      TextView keyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueTextView = valueTextView;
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
