/*
 * Declares a list item binding that wraps one included server item layout and holds two variables,
 * a view model and an agent server bean. The subclass implements their setters and forwards the
 * bean into the included binding.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.AgentServerBean;
import com.sollania.bev.main.server.ServerViewModel;

public abstract class FragmentServerItemOneBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ServerViewModel mViewModel;
    @Bindable
    public AgentServerBean mAgentServer;

    /**
     * A nested binding rather than a view; the subclass passes the bean and three click listeners
     * into it.
     */
    @NonNull
    public final AssemblyItemServerBinding itemServer;

    public FragmentServerItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AssemblyItemServerBinding itemServer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemServer = itemServer;
    }
    public abstract void setViewModel(@Nullable ServerViewModel viewModel);
    public abstract void setAgentServer(@Nullable AgentServerBean agentServer);

  @Nullable
  public ServerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the last bean passed to setAgentServer, possibly null.
   */
  @Nullable
  public AgentServerBean getAgentServer() {
    return mAgentServer;
  }
}
