/*
 * Declares the views and the view model slot of the release-car screen: an included title bar
 * binding and a RecyclerView, with the ReleaseCarViewModel held in mViewModel.
 * ActivityReleaseCarBindingImpl supplies setViewModel, which stores the model and schedules a
 * rebind. getViewModel returns the last model set, or null before any.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.release.ReleaseCarViewModel;

public abstract class ActivityReleaseCarBinding extends ViewDataBinding {

    @NonNull
    public final AssemblyTitleBinding titleBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ReleaseCarViewModel mViewModel;
    public ActivityReleaseCarBinding(Object _bindingComponent, View _root, int _localFieldCount, AssemblyTitleBinding titleBinding, RecyclerView recyclerView, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable ReleaseCarViewModel viewModel);

  @Nullable
  public ReleaseCarViewModel getViewModel() {
    return mViewModel;
  }
}
