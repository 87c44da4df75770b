/*
 * Connects the login layout to a LoginViewModel through a bit mask of dirty flags. Setting the
 * view model, a LiveData change or invalidateAll sets bits under this object's lock and asks for a
 * rebind. executeBindings then takes and clears the mask, re-reads only the parts whose bits are
 * set, writes them to the views and runs both included bindings. The observers on the title and
 * user LiveData are re-registered each time those parts are re-read, while click listeners and
 * text watchers are attached only on a full rebind. Clicks return through _internalCallbackOnClick
 * by source id.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * Login screen. The phone and password inputs are two-way bound to viewModel.userLiveData.value
 * (the bean is edited in place, and login() reads it). Login, register and forgot-password call the
 * view model methods of those names; the terms include opens the user agreement (first link) and the
 * privacy policy (second link). The title bar shows viewModel.titleLiveData; its back arrow calls
 * setupLoginTitle, which closes the page.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements BindingClickListener.ClickCallback {

    /**
     * Read by mapBindings in the first constructor to place the two included layouts' bindings
     * into the array it builds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view here is found by its binding tag or as an include, so none is looked
     * up by plain id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 to 5 the tagged inputs, button and links, 6 the assembly_title
        // (id include_title) and 7 the assembly_terms_of_service, both included under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title", "assembly_terms_of_service"},
            new int[] {6, 7},
            new int[] {R.layout.assembly_title, R.layout.assembly_terms_of_service});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the phone and password fields; executeBindings writes them
     * from the user bean, and their text watchers write back into it.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    /**
     * mboundView4 and mboundView5 carry listeners 2 and 3, which open registration and
     * forgot-password.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Binding of the included terms layout at slot 7; it is kept here because the base class has a
     * field only for the title include.
     */
    @Nullable
    public final com.jalredor.technology.ev.databinding.AssemblyTermsOfServiceBinding mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * All six callbacks use this object as their ClickCallback and differ only in the source id
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes, once setTextWatcher has attached it in
        // executeBindings, and copies the text into the current user bean.
        @Override
        public void onChange() {
            // Inverse of viewModel.userLiveData.getValue().phone
            //         is viewModel.userLiveData.getValue().setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.sollania.bev.login.LoginViewModel viewModel = mViewModel;
            // viewModel.userLiveData
            androidx.lifecycle.MutableLiveData<com.sollania.bev.bean.UserBean> viewModelUserLiveData = null;
            // viewModel.userLiveData.getValue()
            com.sollania.bev.bean.UserBean viewModelUserLiveDataGetValue = null;

            // If the view model, its user LiveData or the bean is null, the typed text is dropped
            // and nothing else changes.
            if ((viewModel) != (null)) {

                viewModelUserLiveData = viewModel.getUserLiveData();

                if ((viewModelUserLiveData) != (null)) {

                    viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();

                    // The bean is changed in place; no new LiveData value is posted.
                    if (viewModelUserLiveDataGetValue != null) {
                        viewModelUserLiveDataGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The password field takes the same path: its text goes into setPassword on the current
        // bean, or nowhere if any link in the chain is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.userLiveData.getValue().password
            //         is viewModel.userLiveData.getValue().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.sollania.bev.login.LoginViewModel viewModel = mViewModel;
            // viewModel.userLiveData
            androidx.lifecycle.MutableLiveData<com.sollania.bev.bean.UserBean> viewModelUserLiveData = null;
            // viewModel.userLiveData.getValue()
            com.sollania.bev.bean.UserBean viewModelUserLiveDataGetValue = null;

            if ((viewModel) != (null)) {

                viewModelUserLiveData = viewModel.getUserLiveData();

                if ((viewModelUserLiveData) != (null)) {

                    viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();

                    // The bean is changed in place; no new LiveData value is posted.
                    if (viewModelUserLiveDataGetValue != null) {
                        viewModelUserLiveDataGetValue.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * This is the inflation entry point: mapBindings walks the root and fills an array of 8 slots,
     * which the second constructor unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of local observable fields, matching ids 0 to 3 in
        // onFieldChange; slots 6 and 3 become includeTitle and login in the base class.
        super(bindingComponent, root, 4
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        // Marks includeTitle as contained in this binding, so a rebind it requests is handled
        // through this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so it does not stay on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.jalredor.technology.ev.databinding.AssemblyTermsOfServiceBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.login.setTag(null);
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        mCallback2 = new callback.BindingClickListener(this, 2);
        mCallback3 = new callback.BindingClickListener(this, 3);
        mCallback4 = new callback.BindingClickListener(this, 4);
        mCallback5 = new callback.BindingClickListener(this, 5);
        mCallback6 = new callback.BindingClickListener(this, 6);
        // The field initializer already set every bit, and invalidateAll narrows this to 0x20,
        // which still makes the first executeBindings do all of its work, because every mask it
        // tests contains 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced, and 0x20 already
                // covers every branch of executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated as well, so their own views refresh when executeBindingsOn
        // runs them.
        this.includeTitle.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or when either include reports
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id that setViewModel reports for viewModel; a value of another type fails the
        // cast here.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.login.LoginViewModel) variable);
        }
        else {
            // Any other id is declined, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 marks the view model, so executeBindings re-reads both the title and the user
            // LiveData from it.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that property 32 changed before the rebind is queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData bindings observe with the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observer was registered under; 0 and 2 match the
        // updateLiveDataRegistration calls in executeBindings, and an unknown id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserLiveData((androidx.lifecycle.MutableLiveData<com.sollania.bev.bean.UserBean>) object, fieldId);
            case 3 :
                return onChangeMboundView7((com.jalredor.technology.ev.databinding.AssemblyTermsOfServiceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleLiveData(com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> ViewModelTitleLiveData, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object; only that case sets the bit
        // and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeTitle(com.jalredor.technology.ev.databinding.AssemblyTitleBinding IncludeTitle, int fieldId) {
        // A change reported by the title include sets 0x2, which no mask in executeBindings tests,
        // so the include's views are refreshed only by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserLiveData(androidx.lifecycle.MutableLiveData<com.sollania.bev.bean.UserBean> ViewModelUserLiveData, int fieldId) {
        // Set when the user LiveData delivers a new bean, after which executeBindings re-reads
        // phone and password from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMboundView7(com.jalredor.technology.ev.databinding.AssemblyTermsOfServiceBinding MboundView7, int fieldId) {
        // Works the same way as the title include, with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a flag set while the views are
            // being written waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        com.sollania.bev.login.LoginViewModel viewModel = mViewModel;
        com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> viewModelTitleLiveData = null;
        ui.bean.TitleBean viewModelTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.sollania.bev.bean.UserBean> viewModelUserLiveData = null;
        com.sollania.bev.bean.UserBean viewModelUserLiveDataGetValue = null;
        java.lang.String viewModelUserLiveDataPhone = null;
        java.lang.String viewModelUserLiveDataPassword = null;

        // 0x35 is title LiveData (0x1), user LiveData (0x4), viewModel (0x10) and full rebind (0x20).
        if ((dirtyFlags & 0x35L) != 0) {

            // 0x31 covers the title LiveData, the view model and a full rebind. For example, after
            // setViewModel only 0x10 is set, so this block and the user block both run, while the
            // 0x20 listener block below is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    // Moves the observer at local field 0 onto the current title LiveData, or
                    // drops it when there is none, so later title values arrive as
                    // onFieldChange(0).
                    updateLiveDataRegistration(0, viewModelTitleLiveData);

                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
            // 0x34 covers the user LiveData, the view model and a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLiveData
                        viewModelUserLiveData = viewModel.getUserLiveData();
                    }
                    // Does the same at local field 2 for the user LiveData, and reads a bean only
                    // when the LiveData exists.
                    updateLiveDataRegistration(2, viewModelUserLiveData);

                    if (viewModelUserLiveData != null) {
                        // read viewModel.userLiveData.getValue()
                        viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();
                    }

                    // With no bean, phone and password stay null, so both fields are set to null
                    // text.
                    if (viewModelUserLiveDataGetValue != null) {
                        // read viewModel.userLiveData.getValue().phone
                        viewModelUserLiveDataPhone = viewModelUserLiveDataGetValue.getPhone();
                        // read viewModel.userLiveData.getValue().password
                        viewModelUserLiveDataPassword = viewModelUserLiveDataGetValue.getPassword();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserLiveDataPhone);
            // TextViewBindingAdapter.setText skips an unchanged text, so writing back what a
            // watcher just stored neither moves the cursor nor fires the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserLiveDataPassword);
        }
        // Only a full rebind attaches watchers and listeners; they read mViewModel when an event
        // fires, so they need no refresh when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.login.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setFirstClickListener(mCallback4);
            this.mboundView7.setSecondClickListener(mCallback5);
            this.includeTitle.setLeftClickListener(mCallback6);
        }
        // The title bean is pushed whenever the title part was re-read, and it is null when there
        // is no view model.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.includeTitle.setTitleBean(viewModelTitleLiveDataGetValue);
        }
        // Runs the includes' pending bindings at the end of this pass, so the title bean set above
        // reaches the title views in the same pass.
        executeBindingsOn(this.includeTitle);
        executeBindingsOn(mboundView7);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and ignores the click when it is null; an
        // unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openRegister();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openForgetPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openUserAgreement();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 6: {
                com.sollania.bev.login.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setupLoginTitle();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTitleLiveData
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): viewModelUserLiveData
        flag 3 (0x8L): mboundView7
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
