/*
 * Holds the five views of the sex choice dialog: a root layout, two labels and two radio buttons.
 * The constructor fixes them once, and the class declares no bound variables.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sex choice dialog (layout dialog_edit_sex). Views, in constructor order:
 * updateSexRl = id update_sex_rl, root.
 * secondLabel = id second_label.
 * firstLabel = id first_label.
 * firstRadioButton = id first_radio_button.
 * secondRadioButton = id second_radio_button.
 */
public abstract class DialogEditSexBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout updateSexRl;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  /**
   * Views must be passed in the declared order, second label before first label. Because both
   * labels are TextViews, swapping them still compiles but wires each field to the other view.
   */
  public DialogEditSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout updateSexRl,
      TextView secondLabel,
      TextView firstLabel,
      RadioButton firstRadioButton,
      RadioButton secondRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateSexRl = updateSexRl;
    this.secondLabel = secondLabel;
    this.firstLabel = firstLabel;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
  }
}
