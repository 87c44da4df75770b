package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Reply input dialog (layout dialog_edit_text). Views, in constructor order:
 * editRl = id edit_rl, root.
 * sendText = id send_text.
 * reply = id reply.
 */
public abstract class DialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final EditText reply;

  public DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout editRl,
      TextView sendText,
      EditText reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRl = editRl;
    this.sendText = sendText;
    this.reply = reply;
  }
}
