package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * User name edit dialog (layout dialog_edit_user_name). Views, in constructor order:
 * updateContentRl = id update_content_rl, root.
 * titleText = id title_text.
 * saveText = id save_text.
 * content = id content.
 */
public abstract class DialogEditUserNameBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout updateContentRl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final EditText content;

  public DialogEditUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout updateContentRl,
      TextView titleText,
      TextView saveText,
      EditText content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateContentRl = updateContentRl;
    this.titleText = titleText;
    this.saveText = saveText;
    this.content = content;
  }
}
