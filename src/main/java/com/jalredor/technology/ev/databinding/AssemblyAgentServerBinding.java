/*
 * Declares the view handles and bindable variables for a layout made of an included title binding,
 * a RecyclerView and a tips TextView. A subclass fills the final view fields through this
 * constructor and implements both setters.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.bean.TitleBean;

public abstract class AssemblyAgentServerBinding extends ViewDataBinding {
  @NonNull
  public final AssemblyTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  /**
   * Read back by getAgentServer; writing the field directly skips the subclass setter, so no dirty
   * bit is set and no rebind follows.
   */
  @Bindable
  public TitleBean mAgentServer;

  @Bindable
  public View.OnClickListener mClickListener;

  public AssemblyAgentServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssemblyTitleBinding titleBinding, RecyclerView recyclerView, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
    this.tips = tips;
  }

  public abstract void setAgentServer(@Nullable TitleBean agentServer);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public TitleBean getAgentServer() {
    return mAgentServer;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
