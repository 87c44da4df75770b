/*
 * Declares the bound views and the SearchQiuBuyViewModel variable for the buy search screen;
 * ActivitySearchQiuBuyBindingImpl supplies the model setter and the binding logic.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollania.bev.search.buy.SearchQiuBuyViewModel;

public abstract class ActivitySearchQiuBuyBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView myNestedScrollView;
    @NonNull
    public final RecyclerView myQiuBuyRecyclerView;
    @NonNull
    public final SwipeRefreshLayout myRefreshLayout;
    /**
     * Binding of the included search title bar, taken from the constructor's title argument.
     */
    @NonNull
    public final AssemblyTitleSearchBinding titleBinding;
    @NonNull
    public final LinearLayout viewRoot;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    public SearchQiuBuyViewModel mViewModel;

    /**
     * Views arrive already located by the subclass and are stored once in final fields;
     * _localFieldCount is the subclass's number of observer slots.
     */
    public ActivitySearchQiuBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          NestedScrollView myNestedScrollView, RecyclerView myQiuBuyRecyclerView, SwipeRefreshLayout myRefreshLayout, AssemblyTitleSearchBinding title, LinearLayout viewRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myNestedScrollView = myNestedScrollView;
        this.myQiuBuyRecyclerView = myQiuBuyRecyclerView;
        this.myRefreshLayout = myRefreshLayout;
        this.titleBinding = title;
        this.viewRoot = viewRoot;
    }

    public abstract void setViewModel(@Nullable SearchQiuBuyViewModel ViewModel);

  @Nullable
  public SearchQiuBuyViewModel getViewModel() {
    return mViewModel;
  }
}
