/*
 * Declares the view handles and two bindable variables, a password bean and a view model, for the
 * password-change screen, and leaves the setters and binding logic to a subclass. The constructor
 * stores the three password inputs, the submit text and the included title binding. The getters
 * return the last values set, which may be null.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.PasswordBean;
import com.sollania.bev.main.person.activity.center.password.UpdatePasswordViewModel;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText confirmNewPasswordInput;

    @NonNull
    public final AssemblyTitleBinding title;

    @NonNull
    public final EditText newPasswordInput;

    @NonNull
    public final EditText oldPasswordInput;

    @NonNull
    public final TextView submitText;

    /**
     * Both source and target of the two-way text bindings on the three inputs. While it is null,
     * typed text is not stored.
     */
    @Bindable
    public PasswordBean mPassword;

    /**
     * Receives the title LiveData lookup and the forwarded clicks.
     */
    @Bindable
    public UpdatePasswordViewModel mViewModel;

    public ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText confirmNewPasswordInput, AssemblyTitleBinding title,
        EditText newPasswordInput, EditText oldPasswordInput, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmNewPasswordInput = confirmNewPasswordInput;
        this.title = title;
        this.newPasswordInput = newPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
        this.submitText = submitText;
    }

    public abstract void setPassword(@Nullable PasswordBean password);

    public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @Nullable
  public PasswordBean getPassword() {
    return mPassword;
  }

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }
}
