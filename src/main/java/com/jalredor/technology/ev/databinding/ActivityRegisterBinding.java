/*
 * Declares the register screen's views, three edit fields, a submit button, two text views, and
 * two included bindings for the title bar and the terms of service, plus the
 * RegisterOrForgetPasswordViewModel slot. The constructor stores each once, the concrete subclass
 * implements setViewModel, and getViewModel returns the viewModel field directly.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.login.register.RegisterOrForgetPasswordViewModel;

/**
 * Layout activity_register. ActivityRegisterBindingImpl passes the views in this order:
 * confirmPasswordEdit = slot 3 (binding_3).
 * termsOfService = slot 6 (include assembly_terms_of_service (parent 0)).
 * titleBinding = slot 5 (include assembly_title (parent 0)).
 * introduceText = slot 8 (id introduce).
 * submitText = slot 4 (binding_4).
 * passwordEdit = slot 2 (binding_2).
 * phoneEdit = slot 1 (binding_1).
 * registerForgetPasswordTitle = slot 7 (id register_forget_password_title).
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPasswordEdit;

  /**
   * Included layouts are exposed as bindings rather than views, so callers reach their views and
   * variables through these objects.
   */
  @NonNull
  public final AssemblyTermsOfServiceBinding termsOfService;

  @NonNull
  public final AssemblyTitleBinding titleBinding;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final Button submitText;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView registerForgetPasswordTitle;

  /**
   * Null until a model is stored; getViewModel returns it as is.
   */
  @Bindable
  public RegisterOrForgetPasswordViewModel viewModel;

  /**
   * Eight views follow in a fixed order that callers must match. Three are EditText and two are
   * TextView, so a swap between two of the same type compiles but binds the wrong view.
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPasswordEdit,
      AssemblyTermsOfServiceBinding termsOfService,
      AssemblyTitleBinding titleBinding,
      TextView introduceText,
      Button submitText,
      EditText passwordEdit,
      EditText phoneEdit,
      TextView registerForgetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.termsOfService = termsOfService;
    this.titleBinding = titleBinding;
    this.introduceText = introduceText;
    this.submitText = submitText;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.registerForgetPasswordTitle = registerForgetPasswordTitle;
  }

  public abstract void setViewModel(@Nullable RegisterOrForgetPasswordViewModel viewModel);

  @Nullable
  public RegisterOrForgetPasswordViewModel getViewModel() {
    return viewModel;
  }
}
