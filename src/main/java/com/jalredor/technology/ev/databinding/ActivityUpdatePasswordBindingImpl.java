/*
 * Binds the password-change screen: three password inputs two-way bound to a PasswordBean, a
 * submit text, and an included title bar driven by the view model's title LiveData. Setters and
 * LiveData emissions set bits in mDirtyFlags, and executeBindings copies the bean's fields and the
 * title bean into the views according to those bits. Typed text returns to the bean through three
 * inverse listeners. The two clicks, title back (id 1) and submit (id 2), are forwarded to the
 * view model when one is set.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.PasswordBean;
import com.sollania.bev.main.person.activity.center.password.UpdatePasswordViewModel;
import com.sollania.mvvm.lifecycle.BaseViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding implements BindingClickListener.ClickCallback {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Six slots, 0 to 5. The title layout is included under the root and lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {5},
            new int[] {R.layout.assembly_title});
        // No id-only views: slots 0 to 5 are filled by the root, the three inputs, the submit text
        // and the title.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mCallback8 reports id 2 (submit) and mCallback7 reports id 1 (title back), so the number in
     * the name is not the id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener confirmNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the confirm input's text into the current PasswordBean. With no bean set, the
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of password.confirmNewPassword
            //         is password.setConfirmNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmNewPasswordInput);
            // localize variables for thread safety
            // password
            com.sollania.bev.bean.PasswordBean password = mPassword;
            // password != null
            boolean passwordJavaLangObjectNull = false;

            passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {

                password.setConfirmNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the confirm listener, storing the new-password input through setNewPassword.
     */
    public androidx.databinding.InverseBindingListener newPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password.newPassword
            //         is password.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // localize variables for thread safety
            // password != null
            boolean passwordJavaLangObjectNull = false;
            // password
            com.sollania.bev.bean.PasswordBean password = mPassword;

            passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {

                password.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same again, storing the old-password input through setOldPassword.
     */
    public androidx.databinding.InverseBindingListener oldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password.oldPassword
            //         is password.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordInput);
            // localize variables for thread safety
            // password
            com.sollania.bev.bean.PasswordBean password = mPassword;
            // password != null
            boolean passwordJavaLangObjectNull = false;

            passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {

                password.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the six slotted views in the inflated root, then hands the array to the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots: 0 for the title LiveData and 1 for the title
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.confirmNewPasswordInput.setTag(null);
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPasswordInput.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 2);
        mCallback7 = new BindingClickListener(this, 1);
        // Triggers the first full pass, which attaches the watchers and click listeners.
        invalidateAll();
    }

    /**
     * Sets only 0x10, which every mask in executeBindings includes, so the next pass rebinds every
     * value and attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts id 5 for the password bean and id 32 for the view model. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setPassword((PasswordBean) variable);
        }
        else if (32 == variableId) {
            setViewModel((UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable PasswordBean Password) {
        // Sets 0x4, so the next pass copies the new bean's three fields into the inputs. The bean
        // itself is not observed, so later changes made straight to it show only after another
        // setPassword call or a full invalidation.
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UpdatePasswordViewModel viewModel) {
        // Sets 0x8, which is part of the title mask 0x19, so the title LiveData slot is re-pointed
        // at the new model's LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the title LiveData and slot 1 the title binding. An unknown slot returns false and
     * changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 when the title LiveData emits. Of the sections below, only the title ones test it,
     * so the inputs are not rewritten.
     */
    public final boolean onChangeTitleData(com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for a whole-object change reported by the included title binding.
     */
    public final boolean onChangeTitleBinding(com.jalredor.technology.ev.databinding.AssemblyTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 title LiveData, 0x2 title binding, 0x4 password bean, 0x8 view model, 0x10 full
     * rebind. The flags are copied and cleared under the lock, so changes made during the pass are
     * kept for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordOldPassword = null;
        com.sollania.bev.bean.PasswordBean password = mPassword;
        // The assignment needs UpdatePasswordViewModel to be a BaseViewModel. Only
        // getTitleLiveData is called through this reference.
        BaseViewModel viewModel = mViewModel;
        java.lang.String passwordNewPassword = null;
        java.lang.String passwordConfirmNewPassword = null;
        androidx.lifecycle.LiveData setterVarTitleData = null;
        ui.bean.TitleBean viewModelTitleDataValue = null;

        // 0x14 covers a new bean or a full rebind. With no bean the three strings stay null.
        if ((dirtyFlags & 0x14L) != 0 && password != null) {

                    // read password.getOldPassword()
                    passwordOldPassword = password.getOldPassword();
                    // read password.getConfirmNewPassword()
                    passwordConfirmNewPassword = password.getConfirmNewPassword();
                    // read password.getNewPassword()
                    passwordNewPassword = password.getNewPassword();
        }
        // 0x19 covers a full rebind, a new model or a title emission. With no model, slot 0 is
        // given null and the title bean stays null.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleData
                        setterVarTitleData = viewModel.getTitleLiveData();
                    }
                    updateLiveDataRegistration(0, setterVarTitleData);


                    if (setterVarTitleData != null) {
                        // read viewModel.titleData.getValue()
                        viewModelTitleDataValue = (ui.bean.TitleBean) setterVarTitleData.getValue();
                    }
        }

        // Uses the same 0x14 test without the null check, so setPassword(null) passes null to all
        // three inputs.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmNewPasswordInput, passwordConfirmNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, passwordNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordInput, passwordOldPassword);
        }
        // Watchers and click listeners are attached only on the full-rebind bit, which the
        // constructor sets through invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmNewPasswordInput, null, null, null, confirmNewPasswordandroidTextAttrChanged);
            this.title.setLeftClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, oldPasswordandroidTextAttrChanged);
            this.submitText.setOnClickListener(mCallback8);
        }
        // Pushes the title bean, possibly null, into the included title binding.
        if ((dirtyFlags & 0x19L) != 0) {

            this.title.setTitleBean(viewModelTitleDataValue);
        }
        // Lets the included title binding run its own pending work after receiving the new bean.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each BindingClickListener was built with: 2 calls submitPassword
        // and 1 calls setTitleWithBack. With no model set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpdatePasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitPassword();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpdatePasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setTitleWithBack();
                }
                break;
            }
        }
    }
}
