/*
 * Binds the car label screen: the view model's title LiveData feeds the included title layout, and
 * its label LiveData feeds the edit text. setViewModel, invalidateAll and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock
 * and redoes only the parts whose masks they hit. Edits in contentEdit flow back through
 * labelTextListener into the current LabelBean, and the three click listeners all end in
 * _internalCallbackOnClick, told apart by source id. The lifecycle owner that LiveData observation
 * runs against is shared with the title binding.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sollania.bev.release.label.CarLabelViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * Implementing ClickCallback lets each BindingClickListener built in the constructor call back
 * into _internalCallbackOnClick with the id it was created with.
 */
public class ActivityReleaseCarLabelBindingImpl extends ActivityReleaseCarLabelBinding implements BindingClickListener.ClickCallback {

    /**
     * Tells mapBindings that the root view in slot 0 includes an assembly_title layout, and that
     * its binding goes into slot 4 of the 9-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {4},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        // Views located by resource id rather than by binding tag land in slots 5 to 8, which the
        // constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.label_length, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.my_label_ll, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The buttons in slots 2 and 3: clicks on the first reach submitLabel through mCallback2, and
     * clicks on the second reach showSuccess through mCallback3.
     */
    @NonNull
    public final android.widget.Button mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Fills a 9-slot array from root using the two static tables, then passes it to the
     * constructor below.
     */
    public ActivityReleaseCarLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the edit text and slot 4 the included title binding. The 3 given to super is the
     * number of local observable fields, matching ids 0 to 2 in onFieldChange.
     */
    public ActivityReleaseCarLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AssemblyTitleBinding) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the title binding as a child so that it rebinds together with this one.
        setContainedBinding(this.titleBinding);
        // Clears the binding tags that mapBindings used to find the tagged views once each view is
        // stored in a field.
        this.contentEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 2);
        // Sets flag 0x10 and schedules the first executeBindings, which attaches the listeners and
        // reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (32 == variableId) {
            setViewModel((CarLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarLabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleDataChanged((com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean>) object, fieldId);
            case 1 :
                return onAssemblyTitleChanged((AssemblyTitleBinding) object, fieldId);
            case 2 :
                return onLabelDataChanged((androidx.lifecycle.LiveData<com.sollania.bev.bean.LabelBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. It sets bit 0x1, which brings back the title branch of
     * executeBindings.
     */
    public final boolean onTitleDataChanged(com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, a bit that no mask in executeBindings includes. It therefore only keeps
     * hasPendingBindings true until the next pass.
     */
    public final boolean onAssemblyTitleChanged(AssemblyTitleBinding AssemblyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4. For example, flags of just 0x4 hit mask 0x1c but not 0x19, so only the label text
     * is re-read and the title bean is left alone.
     */
    public final boolean onLabelDataChanged(androidx.lifecycle.LiveData<com.sollania.bev.bean.LabelBean> LabelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> viewModelTitleLiveData = null;
        ui.bean.TitleBean viewModelTitleLiveDataGetValue = null;
        com.sollania.bev.bean.LabelBean viewModelLabelLiveDataGetValue = null;
        CarLabelViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<com.sollania.bev.bean.LabelBean> viewModelLabelLiveData = null;
        java.lang.String viewModelLabelLiveDataGetValueValue = null;

        // 0x1d is the union of the two read masks below. 0x19 covers title, view model and
        // invalidate-all, and 0x1c covers label, view model and invalidate-all.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel != null ? viewModel.getTitleLiveData() : null;
                    // Moves observation in slot 0 to the current title LiveData and drops any
                    // earlier one. With null, the slot simply stops observing.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);


                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.labelLiveData
                    viewModelLabelLiveData = viewModel != null ? viewModel.getLabelLiveData() : null;
                    // Same for slot 2 with the label LiveData, so a later setValue on it arrives
                    // through onFieldChange with id 2.
                    updateLiveDataRegistration(2, viewModelLabelLiveData);


                    if (viewModelLabelLiveData != null) {
                        // read viewModel.labelLiveData.getValue()
                        viewModelLabelLiveDataGetValue = viewModelLabelLiveData.getValue();
                    }


                    // A null view model, LiveData or LabelBean leaves the string null, and writing
                    // null then clears the edit text.
                    if (viewModelLabelLiveDataGetValue != null) {
                        // read viewModel.labelLiveData.getValue().value
                        viewModelLabelLiveDataGetValueValue = viewModelLabelLiveDataGetValue.getValue();
                    }
            }
        }
        // Listeners and the text watcher are attached only when 0x10 is set, which the constructor
        // guarantees, so ordinary passes don't re-add them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleBinding.setLeftClickListener(mCallback1);
            // The watcher reports each edit to labelTextListener, the reverse half of the two-way
            // label binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, labelTextListener);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleBinding.setTitleBean(viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the contents already match, so
            // text just written back by labelTextListener doesn't come round as a new edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelLabelLiveDataGetValueValue);
        }
        // Runs any pending work of the child title binding in this same pass.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CarLabelViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // mid-call, and without a view model every click is ignored. Id 1 refreshes the title, 2
        // submits the label and 3 shows success, while other ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refreshTitle();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSuccess();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitLabel();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener labelTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.labelLiveData.getValue().value
            //         is viewModel.labelLiveData.getValue().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel
            CarLabelViewModel viewModel = ActivityReleaseCarLabelBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // read viewModel.labelLiveData
                androidx.lifecycle.LiveData<com.sollania.bev.bean.LabelBean> viewModelLabelLiveData = viewModel.getLabelLiveData();
                if (viewModelLabelLiveData != null) {
                    // read viewModel.labelLiveData.getValue()
                    com.sollania.bev.bean.LabelBean viewModelLabelLiveDataGetValue = viewModelLabelLiveData.getValue();
                    if (viewModelLabelLiveDataGetValue != null) {
                        viewModelLabelLiveDataGetValue.setValue(callbackArg0);
                    }
                }
            }
        }
    };
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLiveData
        flag 1 (0x2L): assemblyTitle
        flag 2 (0x4L): labelLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
