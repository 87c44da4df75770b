/*
 * Declares the views and the single view model variable of a screen with an included title search
 * bar, a refreshable scrolling area holding a banner and a list, and a title text. A subclass
 * fills the final fields from the inflated layout and implements setViewModel to schedule
 * rebinding.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollania.bev.main.buy.QiuBuyViewModel;
import com.sollania.bev.view.banner.BannerView;

public abstract class FragmentQiuBuyBinding extends ViewDataBinding {

    // variables
    @Bindable
    public QiuBuyViewModel mViewModel;

    @NonNull
    public final NestedScrollView myNestedScrollView;
    @NonNull
    public final BannerView myQiuBuyBanner;
    @NonNull
    public final RecyclerView myQiuBuyRecyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwipeRefreshLayout myRefreshLayout;
    /**
     * A nested binding for the included search title layout, not a view; the subclass drives its
     * inputs, lifecycle owner and execution.
     */
    @NonNull
    public final AssemblyTitleSearchBinding titleSearchBinding;
    @NonNull
    public final LinearLayout container;

    public FragmentQiuBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView myNestedScrollView
        , BannerView myQiuBuyBanner
        , RecyclerView myQiuBuyRecyclerView
        , TextView titleText
        , SwipeRefreshLayout myRefreshLayout
        , AssemblyTitleSearchBinding titleSearchBinding
        , LinearLayout container
    ) {
        // _localFieldCount is the number of observable slots the subclass watches. Each final view
        // is assigned once here and never changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.myNestedScrollView = myNestedScrollView;
        this.myQiuBuyBanner = myQiuBuyBanner;
        this.myQiuBuyRecyclerView = myQiuBuyRecyclerView;
        this.titleText = titleText;
        this.myRefreshLayout = myRefreshLayout;
        this.titleSearchBinding = titleSearchBinding;
        this.container = container;
    }
    public abstract void setViewModel(@Nullable QiuBuyViewModel viewModel);

  @Nullable
  public QiuBuyViewModel getViewModel() {
    return mViewModel;
  }
}
