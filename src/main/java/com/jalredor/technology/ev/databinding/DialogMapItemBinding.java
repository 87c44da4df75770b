/*
 * Abstract binding for one row of the map choice dialog. It keeps the row's three views and three
 * bindable variables: a view model, the row's bean and its position. The concrete subclass
 * implements each setter to store the value, flag it dirty and schedule a rebind, and it reads all
 * three variables when the row is tapped.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.dialog.ItemViewBean;
import com.sollania.bev.details.shop.ShopDetailViewModel;

/**
 * One row of the map choice dialog (layout dialog_map_item). Views, in constructor order:
 * container = id container, root.
 * nameText = id name_text.
 * line = id line.
 */
public abstract class DialogMapItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View line;

  @Bindable
  public ShopDetailViewModel mViewModel;

  @Bindable
  public ItemViewBean mItem;

  /**
   * A primitive int, so it reads 0 until setPosition runs; a row never given a position reports
   * position 0 when tapped.
   */
  @Bindable
  public int mPosition;

  public DialogMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      TextView nameText,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.line = line;
  }

  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ItemViewBean item);

  @Nullable
  public ItemViewBean getItem() {
    return mItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }
}
