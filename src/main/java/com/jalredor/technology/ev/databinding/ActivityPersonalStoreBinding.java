/*
 * Declares the views and view-model variable of the personal store screen. The included title bar
 * binding and the RecyclerView arrive through the constructor and are kept as final fields. The
 * view model is stored in mViewModel by an abstract setViewModel that a subclass implements.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel;

public abstract class ActivityPersonalStoreBinding extends ViewDataBinding {
    @NonNull
    public final AssemblyTitleBinding assemblyTitle;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel runs; getViewModel returns it as last assigned.
     */
    @Bindable
    public PersonalStoreViewModel mViewModel;

    public ActivityPersonalStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AssemblyTitleBinding assemblyTitle, RecyclerView recyclerView) {
        // _localFieldCount is passed through unchanged and reserves the base class's observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.assemblyTitle = assemblyTitle;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable com.sollania.bev.main.person.activity.store.PersonalStoreViewModel ViewModel);

  @Nullable
  public PersonalStoreViewModel getViewModel() {
    return mViewModel;
  }
}
