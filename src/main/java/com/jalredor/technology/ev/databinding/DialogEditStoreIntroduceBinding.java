/*
 * Declares the four views of the introduction dialog and three variables: view model, shop and an
 * int position. The subclass hands the views to this constructor in slot order. Each of its
 * setters stores the value, marks its dirty bit and notifies the property. The getters here just
 * return the fields.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.ShopBean;
import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel;

/**
 * Store introduction edit dialog (layout dialog_edit_store_introduce). Views, in constructor order:
 * updateIntroduceLl = id update_introduce_ll, root.
 * titleText = id title_text.
 * saveButton = id save_button.
 * storeIntroduce = id store_introduce.
 */
public abstract class DialogEditStoreIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout updateIntroduceLl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText storeIntroduce;

  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  public PersonalStoreViewModel mViewModel;

  @Bindable
  public ShopBean mShop;

  /**
   * Holds 0 until setPosition runs; as an int it can never be null.
   */
  @Bindable
  public int mPosition;

  public DialogEditStoreIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout updateIntroduceLl,
      TextView titleText,
      TextView saveButton,
      EditText storeIntroduce) {
    // Receives the local field count; the subclass passes 0 because it watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.updateIntroduceLl = updateIntroduceLl;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.storeIntroduce = storeIntroduce;
  }

  public abstract void setViewModel(@Nullable PersonalStoreViewModel viewModel);

  @Nullable
  public PersonalStoreViewModel getViewModel() {
    return mViewModel;
  }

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
