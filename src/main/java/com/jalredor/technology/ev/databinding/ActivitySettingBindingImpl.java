/*
 * Binds the settings screen from a SettingViewModel through an included title bar
 * (assembly_title), with a RecyclerView captured by id. executeBindings reads the view model's
 * title LiveData and registers it as local field 0, so later values set dirty bit 0x1 through
 * onFieldChange; it then hands the current TitleBean to the title binding. The title bar's left
 * and right buttons get listeners with source ids 1 and 2, which _internalCallbackOnClick turns
 * into refreshTitle and showCancelDialog on the current view model. Each change only sets bits in
 * mDirtyFlags and requests a rebind, and the views are updated in executeBindings.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.BindingClickListener;

import ui.bean.TitleBean;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root (0), the included title bar (1), and the RecyclerView
        // found by id (2).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is only passed to the base constructor; executeBindings never touches
        // it.
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for the title bar's left button, source id 1. mCallback2, source id 2, goes to the
     * right button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed local fields 0 (title LiveData) and 1 (the nested title
        // binding), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes the title bar a child binding, so its changes arrive as local field 1.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Leaves only bit 0x8. The first pass therefore installs both listeners and, because 0x8
        // is in the 0xd mask, also reads the title LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the invalidation bit alone, which redoes the listeners and the title
                // in one pass.
                mDirtyFlags = 0x8L;
        }
        // The nested title binding is invalidated as well, so both redraw together.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the title binding still has dirty bits.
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
        // Only the view model id is accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model makes the next pass switch
            // observation to its title LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered for a binding is observed only while a lifecycle owner is set, so
        // the title binding gets the same owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title LiveData and field 1 is the title binding; other ids are unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleData(com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean> TitleData, int fieldId) {
        // A new value in the title LiveData sets 0x1, which the 0xd mask picks up to read
        // getValue() again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.jalredor.technology.ev.databinding.AssemblyTitleBinding TitleBinding, int fieldId) {
        // Bit 0x2 is in no mask, so a change in the nested binding only leads to its own pass
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together under the lock, so a bit set by a setter afterwards is kept
        // for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.main.person.activity.setting.SettingViewModel viewModel = mViewModel;
        TitleBean titleBeanValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: the title is read again on a new value, a new view model, or a
        // full invalidation. With a null view model, titleData is null, field 0 stops observing
        // the previous LiveData, and a null TitleBean is passed on.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.getTitleLiveData() : null
            androidx.lifecycle.LiveData titleData = ((viewModel) != (null)) ? viewModel.getTitleLiveData() : null;
            updateLiveDataRegistration(0, titleData);
            if(titleData != null) {
                titleBeanValue = (TitleBean) titleData.getValue();
            }
        }
        // The listeners never change, so they are set only under the invalidation bit.
        if ((dirtyFlags & 0x8L) != 0) {
            titleBinding.setLeftClickListener(mCallback1);
            titleBinding.setRightClickListener(mCallback2);
        }
        // Uses the same mask as the read above, so titleBeanValue always holds the freshly read
        // value here.
        if ((dirtyFlags & 0xdL) != 0) {
            titleBinding.setTitleBean(titleBeanValue);
        }
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each BindingClickListener: 1 for the left button and 2
        // for the right. Each case reads mViewModel once and skips the call if it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.person.activity.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.refreshTitle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.person.activity.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showCancelDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleData
        flag 1 (0x2L): titleBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
