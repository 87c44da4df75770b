/*
 * Abstract binding base for a search title bar: it holds an action text, the search input and the
 * search layout, and stores two click listeners and a SearchTitleBean as bindable inputs whose
 * setters a generated subclass implements.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AssemblyTitleSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout searchLayout;
    /**
     * The getters below return these fields as last stored; each starts null.
     */
    @Bindable
    public android.view.View.OnClickListener mCancelClickListener;
    @Bindable
    public android.view.View.OnClickListener mSearchClickListener;
    /**
     * Starts null; getSearchTitle returns it unchanged.
     */
    @Bindable
    public com.sollania.bev.bean.SearchTitleBean mSearchTitle;

    /**
     * The three views come from the subclass's mapped binding array and are stored in parameter
     * order.
     */
    public AssemblyTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText, EditText searchInput, LinearLayout searchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
    }
    /**
     * Each implementation decides how a new value reaches the views; the getters below only return
     * the fields.
     */
    public abstract void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener);
    public abstract void setSearchClickListener(@Nullable android.view.View.OnClickListener SearchClickListener);
    public abstract void setSearchTitle(@Nullable com.sollania.bev.bean.SearchTitleBean SearchTitle);

  @Nullable
  public android.view.View.OnClickListener getCancelClickListener() {
    return mCancelClickListener;
  }

  @Nullable
  public android.view.View.OnClickListener getSearchClickListener() {
    return mSearchClickListener;
  }

  @Nullable
  public com.sollania.bev.bean.SearchTitleBean getSearchTitle() {
    return mSearchTitle;
  }
}
