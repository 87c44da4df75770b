/*
 * Declares the views and the view-model variable of the personal center screen. The included title
 * bar binding and the RecyclerView are handed in by the subclass constructor and kept as final
 * fields. The view model lives in mViewModel and is changed only through the abstract
 * setViewModel.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.person.activity.center.PersonalCenterViewModel;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
    @NonNull
    public final AssemblyTitleBinding assemblyTitle;
    @NonNull
    public final RecyclerView myRecyclerView;
    /**
     * Null until setViewModel runs; getViewModel returns it as last assigned.
     */
    @Bindable
    public PersonalCenterViewModel mViewModel;

    public ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AssemblyTitleBinding assemblyTitle, RecyclerView myRecyclerView) {
        // _localFieldCount tells the base class how many observable slots to reserve; the
        // implementing subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.assemblyTitle = assemblyTitle;
        this.myRecyclerView = myRecyclerView;
    }
    public abstract void setViewModel(@Nullable com.sollania.bev.main.person.activity.center.PersonalCenterViewModel ViewModel);

  @Nullable
  public PersonalCenterViewModel getViewModel() {
    return mViewModel;
  }
}
