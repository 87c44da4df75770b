/*
 * Declares the view handles and the view-model slot for the SMS code screen, and leaves the
 * binding logic to a subclass that implements setViewModel. The constructor takes every mapped
 * view from that subclass. It keeps the six digit inputs, the code-request text, the submit button
 * and the two included sub-bindings. The current model is read back through getViewModel.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.login.sms.SmsCodeViewModel;

public abstract class ActivitySmsCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText smsCodeFiveInput;

    @NonNull
    public final EditText smsCodeFourInput;

    @NonNull
    public final TextView getCodeView;

    @NonNull
    public final AssemblyTermsOfServiceBinding termsOfService;

    @NonNull
    public final AssemblyTitleBinding title;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText smsCodeOneInput;

    @NonNull
    public final EditText smsCodeSixInput;

    @NonNull
    public final EditText smsCodeThreeInput;

    @NonNull
    public final EditText smsCodeTwoInput;

    /**
     * Holds the current view model. The subclass setter writes it, and the text listeners, click
     * dispatch and executeBindings read it, so it is null until a model is set.
     */
    @Bindable
    public SmsCodeViewModel mViewModel;

    public ActivitySmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText smsCodeFiveInput, EditText smsCodeFourInput, TextView getCodeView,
        AssemblyTermsOfServiceBinding termsOfService, AssemblyTitleBinding title,
        TextView introduce, Button submitButton, EditText smsCodeOneInput,
        EditText smsCodeSixInput, TextView smsCodeTitle, LinearLayout smsLl,
        EditText smsCodeThreeInput, EditText smsCodeTwoInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smsCodeFiveInput = smsCodeFiveInput;
        this.smsCodeFourInput = smsCodeFourInput;
        this.getCodeView = getCodeView;
        this.termsOfService = termsOfService;
        this.title = title;
        this.submitButton = submitButton;
        this.smsCodeOneInput = smsCodeOneInput;
        this.smsCodeSixInput = smsCodeSixInput;
        this.smsCodeThreeInput = smsCodeThreeInput;
        this.smsCodeTwoInput = smsCodeTwoInput;
    }

    /**
     * The shown subclass stores the model here and schedules a rebind. getViewModel returns
     * whatever was last passed in, null included.
     */
    public abstract void setViewModel(@Nullable SmsCodeViewModel viewModel);

  @Nullable
  public SmsCodeViewModel getViewModel() {
    return mViewModel;
  }
}
