/*
 * Abstract binding for the map app choice dialog. It holds the root list layout, the title and the
 * list view that the concrete subclass resolves and passes up, plus a view model slot whose setter
 * the subclass supplies. The view fields are final and set once in the constructor, so callers
 * read them directly after inflation.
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

import com.sollania.bev.details.shop.ShopDetailViewModel;

/**
 * Map app choice dialog (layout dialog_map). Views, in constructor order:
 * listLl = id list_ll, root.
 * titleText = id title_text.
 * recyclerView = id recycler_view.
 */
public abstract class DialogMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setViewModel, which also flags it dirty and notifies
   * observers; it stays null until that call.
   */
  @Bindable
  public ShopDetailViewModel mViewModel;

  public DialogMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLl,
      TextView titleText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLl = listLl;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return mViewModel;
  }
}
