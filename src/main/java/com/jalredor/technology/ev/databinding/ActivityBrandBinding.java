/*
 * Declares the views and the bindable field shared by the brand-list screen binding: the included
 * title binding, a LetterView, a RecyclerView and a BrandViewModel. Once the base class is set up,
 * the constructor stores the included binding and the two views it keeps. setViewModel is left
 * abstract for a subclass, and getViewModel returns the stored field, which is null until it is
 * set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.location.brand.BrandViewModel;
import com.sollania.bev.view.LetterView;

public abstract class ActivityBrandBinding extends ViewDataBinding {
  @NonNull
  public final AssemblyTitleBinding assemblyTitle;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public BrandViewModel mViewModel;

  public ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssemblyTitleBinding assemblyTitle, LetterView letterView, RelativeLayout carBrandRl,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assemblyTitle = assemblyTitle;
    this.letterView = letterView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public BrandViewModel getViewModel() {
    return mViewModel;
  }
}
