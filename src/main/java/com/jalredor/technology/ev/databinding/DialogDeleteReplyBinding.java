/*
 * Holds the delete-reply dialog's five views and two bindable variables: a CarDetailViewModel and
 * a CommonTipsBean. The constructor fixes the views. The setters are abstract, so the concrete
 * subclass decides what a new value triggers. The getters return the stored fields, which stay
 * null until something sets them.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CommonTipsBean;
import com.sollania.bev.details.car.CarDetailViewModel;

/**
 * Delete-reply confirmation dialog (layout dialog_delete_reply). Views, in constructor order:
 * deleteRl = id delete_rl, root.
 * tipsText = id tips_text.
 * line = id line.
 * yesText = id yes_text.
 * noText = id no_text.
 */
public abstract class DialogDeleteReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteRl;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView yesText;

  @NonNull
  public final TextView noText;

  /**
   * This field is public and writable, so assigning it directly bypasses setViewModel and any
   * rebind the subclass requests there.
   */
  @Bindable
  public CarDetailViewModel mViewModel;

  @Bindable
  public CommonTipsBean mTipsBean;

  /**
   * Views must arrive in the declared field order; line is a plain View, while the other four are
   * typed layouts or texts.
   */
  public DialogDeleteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteRl,
      TextView tipsText,
      View line,
      TextView yesText,
      TextView noText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteRl = deleteRl;
    this.tipsText = tipsText;
    this.line = line;
    this.yesText = yesText;
    this.noText = noText;
  }

  public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  @Nullable
  public CarDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTipsBean(@Nullable CommonTipsBean tipsBean);

  @Nullable
  public CommonTipsBean getTipsBean() {
    return mTipsBean;
  }
}
