/*
 * Declares the binding type for the select-car fragment layout. It holds the text view and the two
 * recycler views found in the layout, along with the current SelectCarViewModel. Subclasses supply
 * setViewModel to store the model and schedule a rebind.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.home.fragment.category.SelectCarViewModel;

public abstract class FragmentHomeSelectCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RecyclerView selectCarRecyclerView;

  @Bindable
  public SelectCarViewModel mViewModel;

  public FragmentHomeSelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, RecyclerView categoryRecyclerView, RecyclerView selectCarRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.selectCarRecyclerView = selectCarRecyclerView;
  }

  public abstract void setViewModel(@Nullable SelectCarViewModel viewModel);

  @Nullable
  public SelectCarViewModel getViewModel() {
    return mViewModel;
  }
}
