/*
 * Binds the SMS code screen to its view model: six digit inputs, a resend-code text with a
 * countdown, a submit button, and the included title and terms layouts. Model changes set bits in
 * mDirtyFlags, and executeBindings reads those bits to push only the affected values into the
 * views. It observes the title LiveData through slot 0 and the SMS LiveData through slot 3. Typed
 * digits flow back through one inverse listener per input into the current SmsBean. Clicks arrive
 * in _internalCallbackOnClick with ids 1 to 5 and are forwarded to the model when one is set.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.login.sms.SmsCodeViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * Acts as its own ClickCallback: each BindingClickListener carries a source id and calls back into
 * _internalCallbackOnClick with that id.
 */
public class ActivitySmsCodeBindingImpl extends ActivitySmsCodeBinding implements BindingClickListener.ClickCallback {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array
     * so mapBindings can still place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // The layout maps 14 views, slots 0 to 13, and this count must match the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title and terms layouts are included under the root, slot 0, and land in slots 9 and
        // 10, where the constructor casts them to their binding classes.
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title", "assembly_terms_of_service"},
            new int[] {9, 10},
            new int[] {R.layout.assembly_title,
                R.layout.assembly_terms_of_service});
        // Slots 11 to 13 hold the title text, the intro text and the digit row. They are handed to
        // the base constructor and take no part in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sms_code_title, 11);
        sViewsWithIds.put(R.id.introduce, 12);
        sViewsWithIds.put(R.id.sms_ll, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Click listeners built in the constructor. The number in each name matches the source id it
     * reports, and executeBindings attaches them only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener smsCodeFiveandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the fifth input's text changes. It walks from the model to its SMS LiveData
        // and on to that LiveData's current value, and if any link is null it stops, so the typed
        // text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCodeLiveData.value.smsCodeFive
            //         is viewModel.smsCodeLiveData.value.setSmsCodeFive((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeFiveInput);
            // localize variables for thread safety
            // viewModel
            SmsCodeViewModel viewModel = mViewModel;
            // viewModel.smsCodeLiveData
            androidx.lifecycle.LiveData<com.sollania.bev.bean.SmsBean> viewModelSmsCodeLiveData = null;
            // viewModel.smsCodeLiveData.getValue()
            com.sollania.bev.bean.SmsBean viewModelSmsCodeLiveDataValue = null;
            // viewModel.smsCodeLiveData != null
            boolean viewModelSmsCodeLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCodeLiveData = viewModel.getSmsLiveData();

                viewModelSmsCodeLiveDataJavaLangObjectNull = (viewModelSmsCodeLiveData) != (null);
                if (viewModelSmsCodeLiveDataJavaLangObjectNull) {

                    viewModelSmsCodeLiveDataValue = viewModelSmsCodeLiveData.getValue();

                    if (viewModelSmsCodeLiveDataValue != null) {
                        // Writes into the existing bean in place. No new value is set on the
                        // LiveData, so its observers are not told about this write.
                        viewModelSmsCodeLiveDataValue.setSmsCodeFive(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the fifth-digit listener, storing the fourth input's text through
     * setSmsCodeFour.
     */
    public androidx.databinding.InverseBindingListener smsCodeFourandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCodeLiveData.value.smsCodeFour
            //         is viewModel.smsCodeLiveData.value.setSmsCodeFour((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeFourInput);
            // localize variables for thread safety
            // viewModel
            SmsCodeViewModel viewModel = mViewModel;
            // viewModel.smsCodeLiveData
            androidx.lifecycle.LiveData<com.sollania.bev.bean.SmsBean> viewModelSmsCodeLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCodeLiveData != null
            boolean viewModelSmsCodeLiveDataJavaLangObjectNull = false;
            // viewModel.smsCodeLiveData.getValue()
            com.sollania.bev.bean.SmsBean viewModelSmsCodeLiveDataValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCodeLiveData = viewModel.getSmsLiveData();

                viewModelSmsCodeLiveDataJavaLangObjectNull = (viewModelSmsCodeLiveData) != (null);
                if (viewModelSmsCodeLiveDataJavaLangObjectNull) {

                    viewModelSmsCodeLiveDataValue = viewModelSmsCodeLiveData.getValue();

                    if (viewModelSmsCodeLiveDataValue != null) {
                        viewModelSmsCodeLiveDataValue.setSmsCodeFour(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the first input, storing its text through setSmsCodeOne.
     */
    public androidx.databinding.InverseBindingListener smsCodeOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCodeLiveData.value.smsCodeOne
            //         is viewModel.smsCodeLiveData.value.setSmsCodeOne((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeOneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCodeLiveData != null
            boolean viewModelSmsCodeLiveDataJavaLangObjectNull = false;
            // viewModel.smsCodeLiveData
            androidx.lifecycle.LiveData<com.sollania.bev.bean.SmsBean> viewModelSmsCodeLiveData = null;
            // viewModel
            SmsCodeViewModel viewModel = mViewModel;
            // viewModel.smsCodeLiveData.getValue()
            com.sollania.bev.bean.SmsBean viewModelSmsCodeLiveDataValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCodeLiveData = viewModel.getSmsLiveData();

                viewModelSmsCodeLiveDataJavaLangObjectNull = (viewModelSmsCodeLiveData) != (null);
                if (viewModelSmsCodeLiveDataJavaLangObjectNull) {

                    viewModelSmsCodeLiveDataValue = viewModelSmsCodeLiveData.getValue();

                    if (viewModelSmsCodeLiveDataValue != null) {
                        viewModelSmsCodeLiveDataValue.setSmsCodeOne(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the sixth input, storing its text through setSmsCodeSix.
     */
    public androidx.databinding.InverseBindingListener smsCodeSixandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCodeLiveData.value.smsCodeSix
            //         is viewModel.smsCodeLiveData.value.setSmsCodeSix((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeSixInput);
            // localize variables for thread safety
            // viewModel
            SmsCodeViewModel viewModel = mViewModel;
            // viewModel.smsCodeLiveData
            androidx.lifecycle.LiveData<com.sollania.bev.bean.SmsBean> viewModelSmsCodeLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCodeLiveData != null
            boolean viewModelSmsCodeLiveDataJavaLangObjectNull = false;
            // viewModel.smsCodeLiveData.getValue()
            com.sollania.bev.bean.SmsBean viewModelSmsCodeLiveDataValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCodeLiveData = viewModel.getSmsLiveData();

                viewModelSmsCodeLiveDataJavaLangObjectNull = (viewModelSmsCodeLiveData) != (null);
                if (viewModelSmsCodeLiveDataJavaLangObjectNull) {

                    viewModelSmsCodeLiveDataValue = viewModelSmsCodeLiveData.getValue();

                    if (viewModelSmsCodeLiveDataValue != null) {
                        viewModelSmsCodeLiveDataValue.setSmsCodeSix(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the third input, storing its text through setSmsCodeThree.
     */
    public androidx.databinding.InverseBindingListener smsCodeThreeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCodeLiveData.value.smsCodeThree
            //         is viewModel.smsCodeLiveData.value.setSmsCodeThree((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeThreeInput);
            // localize variables for thread safety
            // viewModel
            SmsCodeViewModel viewModel = mViewModel;
            // viewModel.smsCodeLiveData.getValue()
            com.sollania.bev.bean.SmsBean viewModelSmsCodeLiveDataValue = null;
            // viewModel.smsCodeLiveData
            androidx.lifecycle.LiveData<com.sollania.bev.bean.SmsBean> viewModelSmsCodeLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCodeLiveData != null
            boolean viewModelSmsCodeLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCodeLiveData = viewModel.getSmsLiveData();

                viewModelSmsCodeLiveDataJavaLangObjectNull = (viewModelSmsCodeLiveData) != (null);
                if (viewModelSmsCodeLiveDataJavaLangObjectNull) {

                    viewModelSmsCodeLiveDataValue = viewModelSmsCodeLiveData.getValue();

                    if (viewModelSmsCodeLiveDataValue != null) {
                        viewModelSmsCodeLiveDataValue.setSmsCodeThree(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the second input, storing its text through setSmsCodeTwo.
     */
    public androidx.databinding.InverseBindingListener smsCodeTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCodeLiveData.value.smsCodeTwo
            //         is viewModel.smsCodeLiveData.value.setSmsCodeTwo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeTwoInput);
            // localize variables for thread safety
            // viewModel
            SmsCodeViewModel viewModel = mViewModel;
            // viewModel.smsCodeLiveData.getValue()
            com.sollania.bev.bean.SmsBean viewModelSmsCodeLiveDataValue = null;
            // viewModel.smsCodeLiveData != null
            boolean viewModelSmsCodeLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCodeLiveData
            androidx.lifecycle.LiveData<com.sollania.bev.bean.SmsBean> viewModelSmsCodeLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCodeLiveData = viewModel.getSmsLiveData();

                viewModelSmsCodeLiveDataJavaLangObjectNull = (viewModelSmsCodeLiveData) != (null);
                if (viewModelSmsCodeLiveDataJavaLangObjectNull) {

                    viewModelSmsCodeLiveDataValue = viewModelSmsCodeLiveData.getValue();

                    if (viewModelSmsCodeLiveDataValue != null) {
                        viewModelSmsCodeLiveDataValue.setSmsCodeTwo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    /**
     * Locates the 14 slotted views in the inflated root, then hands the array to the constructor
     * below.
     */
    public ActivitySmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its parameter order. For
     * example, slot 1 is the first digit and slot 8 the submit button. The 4 is the number of
     * observation slots, 0 to 3, that onFieldChange and updateLiveDataRegistration use.
     */
    public ActivitySmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.jalredor.technology.ev.databinding.AssemblyTermsOfServiceBinding) bindings[10]
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, so the views' tag slots are free
        // again.
        this.smsCodeFiveInput.setTag(null);
        this.smsCodeFourInput.setTag(null);
        this.getCodeView.setTag(null);
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.termsOfService);
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.smsCodeOneInput.setTag(null);
        this.smsCodeSixInput.setTag(null);
        this.smsCodeThreeInput.setTag(null);
        this.smsCodeTwoInput.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        // Each listener reports its own id to _internalCallbackOnClick: 1 title back, 2 request
        // code, 3 submit, 4 privacy, 5 agreement.
        mCallback5 = new BindingClickListener(this, 5);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        // Triggers the first full pass, which is the only point where the listeners and text
        // watchers get attached.
        invalidateAll();
    }

    /**
     * Replaces the flags with just 0x20, a bit that every section of executeBindings tests, so the
     * next pass rebinds every value and reattaches every listener. Both included bindings are
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        termsOfService.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is still set or either included binding has work of
     * its own.
     */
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
        if (termsOfService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 32 is accepted, and it goes to setViewModel. Any other id returns false so
     * the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((SmsCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmsCodeViewModel viewModel) {
        // Sets bit 0x10, which is in both the title mask 0x31 and the SMS mask 0x38. A new model
        // therefore refreshes both groups of values and re-registers both LiveData slots, but it
        // does not reattach listeners, since that needs 0x20.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property observers under the same id 32 that setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        termsOfService.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps observation slots to handlers: 0 is the title LiveData, 1 the title binding, 2 the
     * terms binding and 3 the SMS LiveData. An unknown slot returns false and leaves the flags
     * untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
            case 2 :
                return onChangeTermsOfService((com.jalredor.technology.ev.databinding.AssemblyTermsOfServiceBinding) object, fieldId);
            case 3 :
                return onChangeSmsCodeData((androidx.lifecycle.LiveData<com.sollania.bev.bean.SmsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observed object changed. Only then is bit 0x1 set and true
     * returned, which makes the base binding schedule a rebind; other field ids are ignored.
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
     * Sets bit 0x2 for a whole-object change reported by the included title binding.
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
     * Sets bit 0x4 for a whole-object change reported by the included terms binding.
     */
    public final boolean onChangeTermsOfService(com.jalredor.technology.ev.databinding.AssemblyTermsOfServiceBinding TermsOfService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 when the SMS LiveData emits. In executeBindings only the SMS section tests that
     * bit, so the title section is skipped.
     */
    public final boolean onChangeSmsCodeData(androidx.lifecycle.LiveData<com.sollania.bev.bean.SmsBean> SmsCodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 title LiveData, 0x2 title binding, 0x4 terms binding, 0x8 SMS LiveData, 0x10 view
     * model, 0x20 full rebind. The flags are copied and cleared under the lock, so any change that
     * arrives during this pass sets fresh bits for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so every section below uses the same instance.
        SmsCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelSmsCodeDataSmsCodeOne = null;
        java.lang.String viewModelSmsCodeDataSmsCodeTwo = null;
        androidx.lifecycle.LiveData<com.sollania.bev.bean.SmsBean> viewModelSmsCodeData = null;
        java.lang.String viewModelSmsCodeDataSmsCodeSix = null;
        java.lang.String viewModelSmsCodeDataSmsCodeFive = null;
        java.lang.String viewModelSmsCodeDataSmsCodeThree = null;
        int viewModelSmsCodeDataSmsCodeTime = 0;
        boolean isViewModelSmsCodeDataSmsCodeTime0 = false;
        ui.bean.TitleBean viewModelTitleDataValue = null;
        java.lang.String viewModelSmsCodeDataSmsCodeFour = null;
        java.lang.String getCodeViewResourcesGetCodeAgainOneString = null;
        androidx.lifecycle.LiveData setterVarTitleData = null;
        com.sollania.bev.bean.SmsBean setterVarSmsCodeDataValue = null;
        java.lang.String setterVarSetterVarGetCodeAgainOneString = null;

        // 0x39 is the union of the title mask 0x31 and the SMS mask 0x38. If neither applies, no
        // model data is read and the later view updates are skipped.
        if ((dirtyFlags & 0x39L) != 0) {


            // Runs on a full rebind, a new model or a title LiveData emission.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleData
                        setterVarTitleData = viewModel.getTitleLiveData();
                    }
                    // Points slot 0 at whichever title LiveData the current model returns, or at
                    // null when there is no model, so later emissions set bit 0x1.
                    updateLiveDataRegistration(0, setterVarTitleData);


                    if (setterVarTitleData != null) {
                        // read viewModel.titleData.getValue()
                        viewModelTitleDataValue = (ui.bean.TitleBean) setterVarTitleData.getValue();
                    }
            }
            // Runs on a full rebind, a new model or an SMS LiveData emission. A title-only change,
            // with just 0x1 set, skips it.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCodeData
                        viewModelSmsCodeData = viewModel.getSmsLiveData();
                    }
                    // Points slot 3 at the current SMS LiveData, so its emissions arrive in
                    // onChangeSmsCodeData.
                    updateLiveDataRegistration(3, viewModelSmsCodeData);


                    if (viewModelSmsCodeData != null) {
                        // read viewModel.smsCodeData.getValue()
                        setterVarSmsCodeDataValue = viewModelSmsCodeData.getValue();
                    }


                    // With no bean the six digit strings stay null and the time stays 0.
                    if (setterVarSmsCodeDataValue != null) {
                        // read viewModel.smsCodeData.getValue().smsCodeOne
                        viewModelSmsCodeDataSmsCodeOne = setterVarSmsCodeDataValue.getSmsCodeOne();
                        // read viewModel.smsCodeData.getValue().smsCodeTwo
                        viewModelSmsCodeDataSmsCodeTwo = setterVarSmsCodeDataValue.getSmsCodeTwo();
                        // read viewModel.smsCodeData.getValue().smsCodeSix
                        viewModelSmsCodeDataSmsCodeSix = setterVarSmsCodeDataValue.getSmsCodeSix();
                        // read viewModel.smsCodeData.getValue().smsCodeFive
                        viewModelSmsCodeDataSmsCodeFive = setterVarSmsCodeDataValue.getSmsCodeFive();
                        // read viewModel.smsCodeData.getValue().smsCodeTime
                        viewModelSmsCodeDataSmsCodeTime = setterVarSmsCodeDataValue.getSmsCodeTime();
                        // read viewModel.smsCodeData.getValue().smsCodeThree
                        viewModelSmsCodeDataSmsCodeThree = setterVarSmsCodeDataValue.getSmsCodeThree();
                        // read viewModel.smsCodeData.getValue().smsCodeFour
                        viewModelSmsCodeDataSmsCodeFour = setterVarSmsCodeDataValue.getSmsCodeFour();
                    }


                    // read viewModel.smsCodeData.getValue().smsCodeTime == 0
                    isViewModelSmsCodeDataSmsCodeTime0 = (viewModelSmsCodeDataSmsCodeTime) == (0);
                    // read getCodeView.getResources()
                    getCodeViewResourcesGetCodeAgainOneString = getCodeView.getResources().getString(R.string.get_code_again_one) + viewModelSmsCodeDataSmsCodeTime;
                    // The resend text is get_code_again_one, then the time, then
                    // get_code_again_two. With time 45 it reads one + "45" + two, and with no bean
                    // the number shown is 0.
                    setterVarSetterVarGetCodeAgainOneString = getCodeViewResourcesGetCodeAgainOneString + getCodeView.getResources().getString(R.string.get_code_again_two);
            }
        }

        // All six digits and the resend state are pushed together whenever the SMS section above
        // ran.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeFiveInput, viewModelSmsCodeDataSmsCodeFive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeFourInput, viewModelSmsCodeDataSmsCodeFour);
            // The resend view is enabled only when the time is exactly 0. With time 45 it stays
            // disabled until a later emission carries 0, and with no bean it is enabled.
            this.getCodeView.setEnabled(isViewModelSmsCodeDataSmsCodeTime0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeView, setterVarSetterVarGetCodeAgainOneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeOneInput, viewModelSmsCodeDataSmsCodeOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeSixInput, viewModelSmsCodeDataSmsCodeSix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeThreeInput, viewModelSmsCodeDataSmsCodeThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeTwoInput, viewModelSmsCodeDataSmsCodeTwo);
        }
        // Listeners and text watchers are attached only on a full rebind (0x20), which the
        // constructor starts through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeFiveInput, null, null, null, smsCodeFiveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeFourInput, null, null, null, smsCodeFourandroidTextAttrChanged);
            this.getCodeView.setOnClickListener(mCallback2);
            // The terms layout's second and first click targets report ids 4 and 5, which call
            // openPrivacy and openAgreement.
            this.termsOfService.setSecondClickListener(mCallback4);
            this.termsOfService.setFirstClickListener(mCallback5);
            this.title.setLeftClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeOneInput, null, null, null, smsCodeOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeSixInput, null, null, null, smsCodeSixandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeThreeInput, null, null, null, smsCodeThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeTwoInput, null, null, null, smsCodeTwoandroidTextAttrChanged);
        }
        // The title bean goes to the included title binding only when the title section ran. With
        // no model or no LiveData value it is null.
        if ((dirtyFlags & 0x31L) != 0) {

            this.title.setTitleBean(viewModelTitleDataValue);
        }
        // Lets each included binding run its own pending work after this binding has handed it new
        // values.
        executeBindingsOn(title);
        executeBindingsOn(termsOfService);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each BindingClickListener was built with: 1 setupBackTitleBar, 2
        // requestSmsCode, 3 submitSmsCode, 4 openPrivacy, 5 openAgreement. With no model set, a
        // click does nothing.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SmsCodeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openAgreement();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SmsCodeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setupBackTitleBar();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SmsCodeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestSmsCode();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SmsCodeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitSmsCode();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SmsCodeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPrivacy();
                }
                break;
            }
        }
    }
}
