/*
 * Holds the login screen's included title bar binding and its login button, together with the
 * bound LoginViewModel. The constructor passes the component, root and watched-field count to
 * ViewDataBinding and stores the two arguments. setViewModel is abstract, and getViewModel returns
 * mViewModel, which is null until assigned.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.login.LoginViewModel;

/**
 * Login screen (layout activity_login). Views, in constructor order:
 * includeTitle = include @layout/assembly_title id include_title.
 * login = tag binding_3.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * An included binding, so the title bar's bean and click listener are set through it rather than
   * on a view.
   */
  @NonNull
  public final AssemblyTitleBinding includeTitle;

  @NonNull
  public final Button login;

  @Bindable
  public LoginViewModel mViewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssemblyTitleBinding includeTitle,
      Button login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.login = login;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
