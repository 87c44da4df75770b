/*
 * Declares the views and the view model slot of the car-image screen: the included title bar
 * binding, a RecyclerView and the CarImageViewModel in mViewModel.
 * ActivityReleaseCarImageBindingImpl implements setViewModel to store the model and schedule a
 * rebind. getViewModel returns the last model set, or null before that.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.release.image.CarImageViewModel;

public abstract class ActivityReleaseCarImageBinding extends ViewDataBinding {

    @NonNull
    public final AssemblyTitleBinding titleBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public CarImageViewModel mViewModel;
    public ActivityReleaseCarImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AssemblyTitleBinding titleBinding, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable CarImageViewModel viewModel);

  @Nullable
  public CarImageViewModel getViewModel() {
    return mViewModel;
  }
}
