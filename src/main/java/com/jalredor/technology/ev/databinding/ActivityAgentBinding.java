/*
 * Declares the abstract binding holder for the agent screen. It exposes the included
 * server-assembly binding as a public final field and keeps an AgentViewModel in a bindable field
 * that the subclass's setViewModel fills.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.agent.AgentViewModel;

public abstract class ActivityAgentBinding extends ViewDataBinding {

  @NonNull
  public final AssemblyAgentServerBinding assemblyServer;

  @Bindable
  public AgentViewModel mViewModel;

  public ActivityAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssemblyAgentServerBinding serverBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assemblyServer = serverBinding;
  }

  public abstract void setViewModel(@Nullable AgentViewModel viewModel);

  @Nullable
  public AgentViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }
}
