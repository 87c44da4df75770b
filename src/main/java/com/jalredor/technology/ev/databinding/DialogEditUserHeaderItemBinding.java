package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the user avatar dialog (layout dialog_edit_user_header_item). Views, in constructor order:
 * container = id container, root.
 * nameText = id name_text.
 * line = id line.
 */
public abstract class DialogEditUserHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View line;

  public DialogEditUserHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      TextView nameText,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.line = line;
  }
}
