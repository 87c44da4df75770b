package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Age (birth date) picker dialog (layout dialog_edit_age). Views, in constructor order:
 * updateAgeRl = id update_age_rl, root.
 * titleText = id title_text.
 * saveButton = id save_button.
 * datePicker = id date_picker.
 */
public abstract class DialogEditAgeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout updateAgeRl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final DatePicker datePicker;

  public DialogEditAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout updateAgeRl,
      TextView titleText,
      TextView saveButton,
      DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateAgeRl = updateAgeRl;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.datePicker = datePicker;
  }
}
