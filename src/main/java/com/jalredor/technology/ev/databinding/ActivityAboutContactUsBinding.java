/*
 * Declares the abstract binding holder for the contact-us screen. It holds public final fields for
 * the type-tips text, the content and number inputs, a content-length text view and the included
 * title bar, plus a bindable ContactUsViewModel whose setter the subclass implements.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel;

public abstract class ActivityAboutContactUsBinding extends ViewDataBinding {

  @NonNull
  public final TextView typeTipsView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView contentLengthView;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final AssemblyTitleBinding assemblyTitle;

  @Bindable
  public ContactUsViewModel mViewModel;

  /**
   * The parameter names differ from the fields: typeTips goes to typeTipsView, editText to
   * contentEdit, number to contentLengthView and edit to numberEdit.
   */
  public ActivityAboutContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView typeTips, EditText editText, TextView number, EditText edit,
      AssemblyTitleBinding assemblyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTipsView = typeTips;
    this.contentEdit = editText;
    this.contentLengthView = number;
    this.numberEdit = edit;
    this.assemblyTitle = assemblyTitle;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }
}
