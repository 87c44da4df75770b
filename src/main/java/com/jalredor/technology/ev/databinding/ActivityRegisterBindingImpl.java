/*
 * Binds the registration screen. Three EditTexts show the phone, password and confirm-password
 * fields of the RegisterBean held in the view model's register LiveData, and text watchers write
 * user edits back into that same bean. The included title bar gets its TitleBean from the title
 * LiveData. Click listeners on the title bar, the included terms-of-service layout and the submit
 * text call view model methods by source id. Setters and change callbacks OR bits into dirtyFlags:
 * 0x1 title data, 0x2 title binding, 0x4 terms binding, 0x8 register data, 0x10 view model, 0x20
 * full refresh. executeBindings updates only what those bits cover.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sollania.bev.bean.RegisterBean;
import com.sollania.bev.login.register.RegisterOrForgetPasswordViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

import ui.bean.TitleBean;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // There are nine slots. The root is at 0 and the phone, password and confirm-password
        // edits and the submit button are at 1 to 4. The title and terms includes sit inside the
        // root at 5 and 6, and the two views found by id are at 7 and 8.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"assembly_title", "assembly_terms_of_service"}, new int[] {5, 6}, new int[] {R.layout.assembly_title, R.layout.assembly_terms_of_service});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.register_forget_password_title, 7);
        viewIdMap.put(R.id.introduce, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener agreeClickListener;
    @Nullable
    public final android.view.View.OnClickListener sendCodeClickListener;
    @Nullable
    public final android.view.View.OnClickListener registerClickListener;
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    // writes the edited confirm password back into the register bean
    public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This reads the current text and walks from the view model to its register LiveData
            // and that LiveData's value, stopping silently at the first null. The bean is changed
            // in place and setValue is never called, so this write alone marks nothing dirty here.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            // viewModel
            RegisterOrForgetPasswordViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerLiveData != null
            boolean viewModelRegisterLiveDataJavaLangObjectNull = false;
            // viewModel.registerLiveData.getValue()
            RegisterBean viewModelRegisterLiveDataValue = null;
            // viewModel.registerLiveData
            LiveData<RegisterBean> viewModelRegisterLiveData = null;
            // viewModel.registerLiveData.getValue() != null
            boolean viewModelRegisterLiveDataValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterLiveData = viewModel.getRegisterLiveData();

                viewModelRegisterLiveDataJavaLangObjectNull = (viewModelRegisterLiveData) != (null);
                if (viewModelRegisterLiveDataJavaLangObjectNull) {

                    viewModelRegisterLiveDataValue = viewModelRegisterLiveData.getValue();

                    viewModelRegisterLiveDataValueJavaLangObjectNull = (viewModelRegisterLiveDataValue) != (null);
                    if (viewModelRegisterLiveDataValueJavaLangObjectNull) {

                        viewModelRegisterLiveDataValue.setConfirmPassword(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // writes the edited password back into the register bean
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This follows the same null-checked walk as the confirm-password listener and ends in
            // setPassword.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel.registerLiveData != null
            boolean viewModelRegisterLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterOrForgetPasswordViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            // viewModel.registerLiveData
            LiveData<RegisterBean> viewModelRegisterLiveData = null;
            // viewModel.registerLiveData.getValue()
            RegisterBean viewModelRegisterLiveDataValue = null;
            // viewModel.registerLiveData.getValue() != null
            boolean viewModelRegisterLiveDataValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterLiveData = viewModel.getRegisterLiveData();

                viewModelRegisterLiveDataJavaLangObjectNull = (viewModelRegisterLiveData) != (null);
                if (viewModelRegisterLiveDataJavaLangObjectNull) {

                    viewModelRegisterLiveDataValue = viewModelRegisterLiveData.getValue();

                    viewModelRegisterLiveDataValueJavaLangObjectNull = (viewModelRegisterLiveDataValue) != (null);
                    if (viewModelRegisterLiveDataValueJavaLangObjectNull) {

                        viewModelRegisterLiveDataValue.setPassword(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // writes the edited phone number back into the register bean
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This follows the same null-checked walk as the other two listeners and ends in
            // setPhone.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.registerLiveData.getValue()
            RegisterBean viewModelRegisterLiveDataValue = null;
            // viewModel
            RegisterOrForgetPasswordViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerLiveData.getValue() != null
            boolean viewModelRegisterLiveDataValueJavaLangObjectNull = false;
            // viewModel.registerLiveData != null
            boolean viewModelRegisterLiveDataJavaLangObjectNull = false;
            // viewModel.registerLiveData
            LiveData<RegisterBean> viewModelRegisterLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterLiveData = viewModel.getRegisterLiveData();

                viewModelRegisterLiveDataJavaLangObjectNull = (viewModelRegisterLiveData) != (null);
                if (viewModelRegisterLiveDataJavaLangObjectNull) {

                    viewModelRegisterLiveDataValue = viewModelRegisterLiveData.getValue();

                    viewModelRegisterLiveDataValueJavaLangObjectNull = (viewModelRegisterLiveDataValue) != (null);
                    if (viewModelRegisterLiveDataValueJavaLangObjectNull) {

                        viewModelRegisterLiveDataValue.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flags
    public long dirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, are declared; onFieldChange maps them to the title
        // LiveData, title binding, terms binding and register LiveData.
        super(bindingComponent, root, 4
            , (EditText) bindings[3]
            , (AssemblyTermsOfServiceBinding) bindings[6]
            , (AssemblyTitleBinding) bindings[5]
            , (TextView) bindings[8]
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[7]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.confirmPasswordEdit.setTag(null);
        setContainedBinding(this.termsOfService);
        setContainedBinding(this.titleBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneEdit.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new BindingClickListener(this, 5);
        this.agreeClickListener = new BindingClickListener(this, 3);
        this.sendCodeClickListener = new BindingClickListener(this, 1);
        this.registerClickListener = new BindingClickListener(this, 4);
        this.loginClickListener = new BindingClickListener(this, 2);
        // invalidateAll leaves only 0x20, which every mask in executeBindings includes. So the
        // first pass fills the texts, installs the watchers and listeners, and registers both
        // LiveData observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 outright, dropping other bits, since it alone selects every
                // branch; both includes are invalidated too.
                dirtyFlags = 0x20L;
        }
        titleBinding.invalidateAll();
        termsOfService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include also counts, so this returns true even when the outer
        // flags are zero.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (termsOfService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only view-model id 32 is accepted; any other id returns false and leaves state
        // unchanged.
        if (32 == variableId) {
            setViewModel((RegisterOrForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterOrForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of both masks 0x31 and 0x38, so a new view model reloads both LiveData
            // and moves their observers. Watchers and listeners stay as installed.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes keep their own LiveData observers, so they are given the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        termsOfService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler that sets a dirty bit; a true result makes the base
        // class request a rebind. Ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onTitleDataChanged((TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onTitleChanged((AssemblyTitleBinding) object, fieldId);
            case 2 :
                return onTermsOfServiceChanged((AssemblyTermsOfServiceBinding) object, fieldId);
            case 3 :
                return onRegisterDataChanged((MutableLiveData<RegisterBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 returns false and marks nothing dirty.
     */
    public final boolean onTitleDataChanged(TitleLiveData<TitleBean> TitleData, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole object
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * No mask in executeBindings contains 0x2 or 0x4. A change in either include therefore leads
     * only to a pass that ends in executeBindingsOn for the includes.
     */
    public final boolean onTitleChanged(AssemblyTitleBinding title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTermsOfServiceChanged(AssemblyTermsOfServiceBinding TermsOfService, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A new RegisterBean set on the LiveData sets 0x8. Because 0x8 & 0x38 = 0x8, the three edit
     * texts are refreshed.
     */
    public final boolean onRegisterDataChanged(MutableLiveData<RegisterBean> RegisterData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set by callbacks
            // during the pass lead to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String registerBeanConfirmPassword = null;
        java.lang.String registerBeanPhone = null;
        TitleBean titleDataValue = null;
        java.lang.String registerBeanPassword = null;
        RegisterOrForgetPasswordViewModel viewModel = this.viewModel;
        LiveData<RegisterBean> registerData = null;
        RegisterBean registerDataValue = null;
        LiveData<TitleBean> titleDataInViewModel = null;
    // 0x39 is the union of the title mask 0x31 and the register mask 0x38. When only 0x2 or 0x4 is
    // set, nothing is read from the view model.
    if ((dirtyFlags & 0x39L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
                // read viewModel.titleLiveData
                titleDataInViewModel = viewModel.getTitleLiveData();
            }
            // This runs even with null, so a missing view model or title LiveData drops the old
            // observer on field 0.
            updateLiveDataRegistration(0, titleDataInViewModel);

            if (titleDataInViewModel != null) {
                // read viewModel.titleLiveData.getValue()
                titleDataValue = titleDataInViewModel.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
                // read viewModel.registerLiveData
                registerData = viewModel.getRegisterLiveData();
            }
            // The same holds for field 3: switching view models moves the observer to the new
            // register LiveData, or drops it on null.
            updateLiveDataRegistration(3, registerData);

            if (registerData != null) {
                // read viewModel.registerLiveData.getValue()
                registerDataValue = registerData.getValue();
            }

            // When the bean is missing, all three strings stay null and the edits below receive
            // null text.
            if (registerDataValue != null) {
                registerBeanConfirmPassword = registerDataValue.getConfirmPassword();
                registerBeanPhone = registerDataValue.getPhone();
                registerBeanPassword = registerDataValue.getPassword();
            }
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The adapter leaves a field alone when its text is unchanged, so a text written back by a
        // watcher does not echo into another update.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, registerBeanConfirmPassword);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, registerBeanPassword);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, registerBeanPhone);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // This branch runs only on a full refresh, since the watchers and listeners are final and
        // never replaced.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
        // The terms layout's second button uses source id 4 (privacy policy) and its first uses id
        // 5 (user agreement).
        this.termsOfService.setSecondClickListener(this.registerClickListener);
        this.termsOfService.setFirstClickListener(this.backClickListener);
        // Both title buttons use ids 1 and 2, which lead to setupRegisterTitle.
        this.titleBinding.setLeftClickListener(this.sendCodeClickListener);
        this.titleBinding.setRightClickListener(this.loginClickListener);
        // The submit text uses id 3, which calls submit on the view model.
        this.submitText.setOnClickListener(this.agreeClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Mask 0x31 means a new title value, a new view model or a full refresh pushes the
        // TitleBean, which may be null.
        this.titleBinding.setTitleBean(titleDataValue);
    }
        // The includes run their own pending bindings after this pass has handed them new values
        // and listeners.
        executeBindingsOn(titleBinding);
        executeBindingsOn(termsOfService);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        // viewModel
        RegisterOrForgetPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Every case uses the view model read once above. A null view model makes the tap do
        // nothing, and an unknown source id is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setupRegisterTitle();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setupRegisterTitle();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openUserAgreement();
                }
                break;
            }
        }
    }
}
