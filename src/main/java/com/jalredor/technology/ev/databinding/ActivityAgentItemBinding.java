/*
 * Declares the fields and accessors shared by the agent item binding: the included item-server
 * binding, the bound AgentServerBean and the AgentViewModel. The abstract setters are left for a
 * subclass to implement, storing each value and scheduling a rebind. The getters return the stored
 * fields directly, and these are null until a setter runs.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.agent.AgentViewModel;
import com.sollania.bev.bean.AgentServerBean;

public abstract class ActivityAgentItemBinding extends ViewDataBinding {
  @NonNull
  public final AssemblyItemServerBinding assemblyItemServer;

  @Bindable
  public AgentServerBean mAgentServer;

  @Bindable
  public AgentViewModel mViewModel;

  public ActivityAgentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssemblyItemServerBinding assemblyItemServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assemblyItemServer = assemblyItemServer;
  }

  public abstract void setAgentServer(@Nullable AgentServerBean agentServer);

  public abstract void setViewModel(@Nullable AgentViewModel viewModel);

  @Nullable
  public AgentServerBean getAgentServer() {
    return mAgentServer;
  }

  @Nullable
  public AgentViewModel getViewModel() {
    return mViewModel;
  }
}
