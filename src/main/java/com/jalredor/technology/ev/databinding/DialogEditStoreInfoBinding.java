/*
 * Declares the four views of the store info edit dialog and the three variables the binding holds.
 * The subclass casts the mapped views into this constructor in slot order and implements the
 * setters. Each setter stores its field, sets a dirty bit and notifies its property id. The
 * getters return the fields as stored.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.ShopBean;
import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel;

/**
 * Store name/address/phone edit dialog (layout dialog_edit_store_info). Views, in constructor order:
 * updateNameRl = id update_name_rl, root.
 * updateView = id update_view.
 * titleView = id title_view.
 * update = id update.
 */
public abstract class DialogEditStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout updateNameRl;

  @NonNull
  public final TextView updateView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText update;

  @Bindable
  public PersonalStoreViewModel mViewModel;

  @Bindable
  public ShopBean mShop;

  /**
   * Starts at 0 until setPosition is called, so an unset position reads as 0.
   */
  @Bindable
  public int mPosition;

  public DialogEditStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout updateNameRl,
      TextView updateView,
      TextView titleView,
      EditText update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateNameRl = updateNameRl;
    this.updateView = updateView;
    this.titleView = titleView;
    this.update = update;
  }

  public abstract void setViewModel(@Nullable PersonalStoreViewModel viewModel);

  @Nullable
  public PersonalStoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this: it stores the shop, sets dirty bit 0x2 and notifies id 13.
   */
  public abstract void setShop(@Nullable ShopBean shop);

  @Nullable
  public ShopBean getShop() {
    return mShop;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }
}
