/*
 * Declares a letter group row, holding a letter text and a nested RecyclerView. It also declares a
 * bindable letter bean, set through setLetterBean, and a view model setter.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.bean.LocationCarBrandLetterBean;
import com.sollania.bev.location.brand.BrandViewModel;

public abstract class ItemLocationBrandCarLetterBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView letterView;

  @Bindable
  public LocationCarBrandLetterBean letterBean;

  /**
   * Stores the RecyclerView and letter text from the subclass, which supplies bindings[2] and then
   * bindings[1].
   */
  public ItemLocationBrandCarLetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView letterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.letterView = letterView;
   }


  public abstract void setViewModel(@Nullable BrandViewModel viewModel);


  public abstract void setLetterBean(@Nullable LocationCarBrandLetterBean letterBean);
}
