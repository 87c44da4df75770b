/*
 * Declares the bindable surface for a layout with an included title binding, a text editor, a
 * length text and a container. It holds one CarLabelViewModel variable with a getter and an
 * abstract setter for the subclass to implement, plus final fields for the views it keeps.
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

import com.sollania.bev.release.label.CarLabelViewModel;

public abstract class ActivityReleaseCarLabelBinding extends ViewDataBinding {
  @Bindable
  public CarLabelViewModel mViewModel;

  /**
   * The included title layout's own binding, so callers can reach its views and variables through
   * this one.
   */
  @NonNull
  public final AssemblyTitleBinding titleBinding;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final LinearLayout container;

  public ActivityReleaseCarLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AssemblyTitleBinding titleBinding, EditText contentEdit,
      TextView lengthText, View tips, LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.contentEdit = contentEdit;
    this.lengthText = lengthText;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable CarLabelViewModel ViewModel);

  @Nullable
  public CarLabelViewModel getViewModel() {
    return mViewModel;
  }
}
