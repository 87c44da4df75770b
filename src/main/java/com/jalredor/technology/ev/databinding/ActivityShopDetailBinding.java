/*
 * Declares the abstract binding for the shop detail screen. It holds a bindable
 * ShopDetailViewModel and keeps final references to every view, and to the included title bar
 * binding, that its constructor receives. The implementing class fills these from its mapped views
 * and supplies setViewModel.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sollania.bev.details.shop.ShopDetailViewModel;

public abstract class ActivityShopDetailBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public ShopDetailViewModel mViewModel;

    public ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , com.jalredor.technology.ev.databinding.AssemblyTitleBinding titleBinding
        , com.sollania.utils.custom.view.PullDownNestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout containerLayout
        , android.view.View divider
        ) {
        // The local field count goes to the base class, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is assigned once here and never changes, so holders may cache them.
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.titleBinding = titleBinding;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable com.sollania.bev.details.shop.ShopDetailViewModel ViewModel);

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.jalredor.technology.ev.databinding.AssemblyTitleBinding titleBinding;
    @NonNull
    public final com.sollania.utils.custom.view.PullDownNestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.view.View divider;

  /**
   * Returns the last view model given to setViewModel, or null before that.
   */
  @Nullable
  public ShopDetailViewModel getViewModel() {
    return mViewModel;
  }
}
