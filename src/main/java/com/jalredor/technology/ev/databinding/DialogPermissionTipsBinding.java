/*
 * Abstract binding for the missing-permission tips dialog. It holds the root layout, the tips
 * text, a divider, the yes and no texts, and one bindable bean. The concrete subclass resolves the
 * views, and its setBean stores the bean and schedules a rebind that copies the bean's three
 * strings into the three text views.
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

/**
 * Missing-permission tips dialog (layout dialog_permission_tips). Views, in constructor order:
 * dialogRl = id dialog_rl, root.
 * tipsText = id tips_text.
 * line = id line.
 * yesText = id yes_text.
 * noText = id no_text.
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogRl;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView yesText;

  @NonNull
  public final TextView noText;

  /**
   * Null until setBean is called; with a null bean, a rebind sets all three texts from null
   * values.
   */
  @Bindable
  public CommonTipsBean mBean;

  public DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogRl,
      TextView tipsText,
      View line,
      TextView yesText,
      TextView noText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRl = dialogRl;
    this.tipsText = tipsText;
    this.line = line;
    this.yesText = yesText;
    this.noText = noText;
  }

  public abstract void setBean(@Nullable CommonTipsBean bean);

  @Nullable
  public CommonTipsBean getBean() {
    return mBean;
  }
}
