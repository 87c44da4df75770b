/*
 * Abstract binding for one row of the car type list: a selection icon and a name text, bound to a
 * type bean, the row's int position and the search view model. The subclass implements the three
 * setters. The getters return the last assigned values, with position defaulting to 0 before any
 * set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.SearchTypeBean;
import com.sollania.bev.search.car.SearchCarViewModel;

public abstract class DialogSearchCarTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView nameText;

  @Bindable
  public SearchTypeBean mTypeBean;

  /**
   * Kept as a primitive, so unlike the other two variables it can never be null.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public SearchCarViewModel mViewModel;

  public DialogSearchCarTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selectedIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIcon = selectedIcon;
    this.nameText = nameText;
  }


  public abstract void setTypeBean(@Nullable SearchTypeBean typeBean);

  public abstract void setPosition(int position);

  public abstract void setViewModel(@Nullable SearchCarViewModel viewModel);

  @Nullable
  public SearchTypeBean getTypeBean() {
    return mTypeBean;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public SearchCarViewModel getViewModel() {
    return mViewModel;
  }
}
