/*
 * Binds the settings screen. It keeps the included title bar as its own AssemblyTitleBinding
 * rather than a plain view, so callers reach the title's views through that nested binding, and it
 * keeps the settings RecyclerView. It also carries one bindable SettingViewModel.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.person.activity.setting.SettingViewModel;

/**
 * Layout activity_setting. ActivitySettingBindingImpl passes the views in this order:
 * titleBinding = slot 1 (include assembly_title (parent 0)).
 * myRecyclerView = slot 2 (id my_recycler_view).
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AssemblyTitleBinding titleBinding;

  @NonNull
  public final RecyclerView myRecyclerView;

  @Bindable
  public SettingViewModel mViewModel;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssemblyTitleBinding titleBinding,
      RecyclerView myRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.myRecyclerView = myRecyclerView;
  }

  /**
   * The setter is abstract; getViewModel returns only what a subclass has stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }
}
