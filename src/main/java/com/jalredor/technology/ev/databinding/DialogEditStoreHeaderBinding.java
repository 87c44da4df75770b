/*
 * Declares the three views of the store picture dialog and its one variable, the view model. The
 * subclass casts the mapped views into this constructor in slot order. Its setViewModel stores the
 * field, sets dirty bit 0x1 and notifies id 32. getViewModel returns the field as stored, which is
 * null until it is set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel;

/**
 * Store header choice dialog (layout dialog_edit_store_header). Views, in constructor order:
 * updateHeaderLl = id update_header_ll, root.
 * titleText = id title_text.
 * recyclerView = id recycler_view.
 */
public abstract class DialogEditStoreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout updateHeaderLl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; no view reads it during executeBindings.
   */
  @Bindable
  public PersonalStoreViewModel mViewModel;

  public DialogEditStoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout updateHeaderLl,
      TextView titleText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateHeaderLl = updateHeaderLl;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PersonalStoreViewModel viewModel);

  @Nullable
  public PersonalStoreViewModel getViewModel() {
    return mViewModel;
  }
}
