/*
 * Holds the view references and the bindable view model for a screen made of an included title, a
 * swipe-refresh layout and a recycler view. A subclass implements setViewModel to store the model
 * and schedule a rebind.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel;

public abstract class ActivityFansFollowBlackListBinding extends ViewDataBinding {
    @NonNull
    public final AssemblyTitleBinding titleBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    public FansFollowBlackListViewModel mViewModel;
    public ActivityFansFollowBlackListBinding(Object bindingComponent, View root, int localFieldCount, AssemblyTitleBinding titleBinding, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBinding = titleBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable FansFollowBlackListViewModel viewModel);

  @Nullable
  public FansFollowBlackListViewModel getViewModel() {
    return mViewModel;
  }
}
