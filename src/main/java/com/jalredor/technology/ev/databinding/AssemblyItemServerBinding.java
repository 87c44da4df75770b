/*
 * Declares the view handles of a server list item, including a RatingBar, along with an
 * AgentServerBean and three separate click listeners as bindable variables. The constructor only
 * stores the views a subclass hands in. The four abstract setters are where a subclass must record
 * each change and schedule a rebind, while the getters return the stored fields.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.AgentServerBean;

public abstract class AssemblyItemServerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView badge;

  /**
   * The three listener fields are independent: setting one leaves the others as they were, and
   * each getter returns its own field as stored.
   */
  @Bindable
  public View.OnClickListener mImageClickListener;

  @Bindable
  public View.OnClickListener mRatingClickListener;

  @Bindable
  public View.OnClickListener mCallClickListener;

  @Bindable
  public AgentServerBean mAgentServer;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored in the order
   * received, so a subclass must pass them in the declared parameter order.
   */
  public AssemblyItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView name, ImageView logo, RatingBar ratingBar, TextView score,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.logo = logo;
    this.ratingBar = ratingBar;
    this.score = score;
    this.badge = badge;
  }

  public abstract void setImageClickListener(@Nullable View.OnClickListener imageClickListener);

  public abstract void setRatingClickListener(@Nullable View.OnClickListener ratingClickListener);

  public abstract void setCallClickListener(@Nullable View.OnClickListener callClickListener);

  public abstract void setAgentServer(@Nullable AgentServerBean agentServer);

  @Nullable
  public View.OnClickListener getImageClickListener() {
    return mImageClickListener;
  }

  @Nullable
  public View.OnClickListener getRatingClickListener() {
    return mRatingClickListener;
  }

  @Nullable
  public View.OnClickListener getCallClickListener() {
    return mCallClickListener;
  }

  @Nullable
  public AgentServerBean getAgentServer() {
    return mAgentServer;
  }
}
