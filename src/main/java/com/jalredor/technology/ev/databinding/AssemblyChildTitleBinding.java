/*
 * Declares the title, describe and icon views and the bindable RefreshTitleBean and click listener
 * for a child title layout. A subclass fills the final views through the constructor and
 * implements both setters, which mark state dirty and request a rebind.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.RefreshTitleBean;

public abstract class AssemblyChildTitleBinding extends ViewDataBinding {
  /**
   * Read by getRefreshTitle; a direct write bypasses the setter and triggers no rebind.
   */
  @Bindable
  public RefreshTitleBean mRefreshTitle;

  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView icon;

  public AssemblyChildTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView describe, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.describe = describe;
    this.icon = icon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setRefreshTitle(@Nullable RefreshTitleBean refreshTitle);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public RefreshTitleBean getRefreshTitle() {
    return mRefreshTitle;
  }
}
