/*
 * Binds the personal store screen's layout: a root ConstraintLayout that includes the shared
 * assembly_title layout and holds a RecyclerView. Setting the view model marks a dirty bit and
 * schedules a rebind. executeBindings then reads the view model's title LiveData, observes it, and
 * pushes its current TitleBean into the included title binding. The title's left and right buttons
 * go through one click callback, which picks setTitleBar or uploadLogoAndSave by source id. Dirty
 * state is kept in the mDirtyFlags bit set. Setters and change handlers write it under this
 * object's lock, and executeBindings clears it.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel;

import callback.BindingClickListener;

public class ActivityPersonalStoreBindingImpl extends ActivityPersonalStoreBinding implements BindingClickListener.ClickCallback {

    /**
     * Sized for three bound views; the root at index 0 includes assembly_title, which is stored in
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        // my_recycler_view has an id but no binding expression, so it is located by id and stored
        // in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityPersonalStoreBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of length 3: the root at
        // 0, the included title at 1 and the recycler at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the included title binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.assemblyTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Ids 1 and 2 reach _internalCallbackOnClick as sourceId. Callback 1 is later set as the
        // title's left listener and callback 2 as its right listener.
        mCallback2 = new BindingClickListener(this, 2);
        // Runs after both callbacks exist, because the first executeBindings pass hands them to
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only flag 3 (0x8). Both executeBindings
                // masks, 0x8 and 0xd, match it, so the listeners, the LiveData registration and
                // the TitleBean are all refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included title keeps its own dirty flags, so it has to be invalidated separately.
        assemblyTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title also counts, even when this binding's own flags
        // are clear.
        if (assemblyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, and it is mapped to setViewModel. Any other id leaves
        // the binding unchanged and returns false.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.store.PersonalStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.sollania.bev.main.person.activity.store.PersonalStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers under id 32, the same id that setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.assemblyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; local field 1 is
                // the included title.
                return onChangeViewModelData((com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitle((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> ViewModelData, int fieldId) {
        // fieldId 0 means the whole observed object changed. Flag 0 (0x1) is then set, and the 0xd
        // mask in executeBindings picks it up so the new TitleBean is pushed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(com.jalredor.technology.ev.databinding.AssemblyTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) is outside both executeBindings masks. The pass it causes only
                    // runs the included binding through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ui.bean.TitleBean viewModelDataGetValue = null;
        com.sollania.mvvm.lifecycle.BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ui.bean.TitleBean> viewModelData = null;

        // 0xd covers flags 0, 2 and 3: a LiveData change, a new view model, or full invalidation.
        // For example, after setViewModel alone the flags are 0x4, and 0x4 & 0xd is nonzero, so
        // the title is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitleLiveData()
                    viewModelData = viewModel.getTitleLiveData();
                }
                // Called even when viewModelData is null, so observation moves from an old
                // LiveData to the new one, or is unregistered when it is null. Updates arrive
                // through onFieldChange case 0 only while a lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.getTitleLiveData().getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
        }
        // The listeners never change, so they are set only on full invalidation (flag 3).
        if ((dirtyFlags & 0x8L) != 0) {

            this.assemblyTitle.setLeftClickListener(mCallback1);
            this.assemblyTitle.setRightClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when there is no view model or the LiveData holds no value yet.
            this.assemblyTitle.setTitleBean(viewModelDataGetValue);
        }
        // Runs the included title's pending bindings now, after its listeners and TitleBean are
        // set.
        executeBindingsOn(assemblyTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, does nothing.
                PersonalStoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setTitleBar();
                }
                break;
            }
            case 2: {
                PersonalStoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.uploadLogoAndSave();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
