/*
 * Declares a key-value list item binding with two text views and two variables, a view model and
 * an agent server view bean; the subclass implements the setters and writes the bean's key and
 * value into the texts.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.agent.AgentServerViewBean;
import com.sollania.bev.main.server.ServerViewModel;

public abstract class FragmentServerItemTwoBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ServerViewModel mViewModel;
    @Bindable
    public AgentServerViewBean mAgentServerView;

    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView valueText;

    public FragmentServerItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView keyText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyText = keyText;
        this.valueText = valueText;
    }
    public abstract void setViewModel(@Nullable ServerViewModel viewModel);
    public abstract void setAgentServerView(@Nullable AgentServerViewBean agentServerView);

  /**
   * Both getters return what the matching setter last stored, possibly null.
   */
  @Nullable
  public ServerViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public AgentServerViewBean getAgentServerView() {
    return mAgentServerView;
  }
}
