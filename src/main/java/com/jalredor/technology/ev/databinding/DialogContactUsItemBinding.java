/*
 * Holds the three views of one contact option row and its bindable inputs: the shared
 * ContactUsViewModel, the row's ContactUsBean and an int position. The constructor stores the
 * views as final fields. The setters are abstract and the getters return the stored fields, so
 * getPosition returns 0 before any position is set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.person.ContactUsBean;
import com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel;

/**
 * One contact row of the contact-us dialog (layout dialog_contact_us_item). Views, in constructor order:
 * container = id container, root.
 * nameText = id name_text.
 * line = id line.
 */
public abstract class DialogContactUsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View line;

  @Bindable
  public ContactUsViewModel mViewModel;

  @Bindable
  public ContactUsBean mContactUsBean;

  @Bindable
  public int mPosition;

  public DialogContactUsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      TextView nameText,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.line = line;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContactUsBean(@Nullable ContactUsBean contactUsBean);

  @Nullable
  public ContactUsBean getContactUsBean() {
    return mContactUsBean;
  }

  /**
   * The parameter is a primitive int, so a boxed Integer is unboxed before the call, and a null
   * Integer throws NullPointerException.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }
}
