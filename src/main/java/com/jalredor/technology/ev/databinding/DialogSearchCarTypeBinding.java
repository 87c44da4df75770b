/*
 * Abstract binding for the car type dialog, holding the back icon, the container and the brand
 * list RecyclerView, plus one bindable search view model whose setter the subclass supplies.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.search.car.SearchCarViewModel;

public abstract class DialogSearchCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carBrandList;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public SearchCarViewModel mViewModel;

  /**
   * The RecyclerView arrives as recyclerView and is stored as carBrandList; the title view is
   * accepted but not stored in any field.
   */
  public DialogSearchCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout container, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBrandList = recyclerView;
    this.backIcon = backIcon;
    this.container = container;
  }


  public abstract void setViewModel(@Nullable SearchCarViewModel viewModel);

  @Nullable
  public SearchCarViewModel getViewModel() {
    return mViewModel;
  }
}
