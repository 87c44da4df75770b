/*
 * Declares the text message view, the list and the view model variable of a server screen layout;
 * a subclass supplies the views and implements setViewModel.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.server.ServerViewModel;

public abstract class FragmentServerBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ServerViewModel mViewModel;

    @NonNull
    public final TextView textMessage;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentServerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cityIcon
        , TextView textMessage
        , RecyclerView recyclerView
        , TextView messageText
        , TextView tips
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.textMessage = textMessage;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable ServerViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null.
   */
  @Nullable
  public ServerViewModel getViewModel() {
    return mViewModel;
  }
}
