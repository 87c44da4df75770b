/*
 * Wires the personal center screen: the included title bar gets its title bean from the view
 * model's title LiveData, and its left and right buttons call the view model. executeBindings
 * reads getTitleLiveData and registers it in observable slot 0, so later value changes come back
 * through onFieldChange and set bit 0x1; it then pushes the current value into the title binding.
 * The setter, the change callbacks and executeBindings share mDirtyFlags under the object lock.
 * Every pass ends by executing the included binding, and lifecycle owner changes are forwarded to
 * it.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollania.mvvm.lifecycle.BaseViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;

import callback.BindingClickListener;

import ui.bean.TitleBean;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root's include table places the assembly_title layout at slot 1 of a 3-slot bindings
        // array; slot 2 is the RecyclerView found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks this binding as the container of the included title binding.
        setContainedBinding(this.assemblyTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each listener matches a case in _internalCallbackOnClick: 1 calls
        // showSubmitTitle and 2 calls submit.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-pass bit 0x8, which is in both masks of executeBindings.
                // The included binding is invalidated as well, so both are redrawn.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included title binding also counts, because its bindings are run
        // from this binding's pass.
        if (assemblyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.center.PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.center.PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model makes the next pass fetch its title
            // LiveData again and move the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding observes its LiveData under the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        assemblyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 is the title LiveData registered in
        // executeBindings and 1 is the included title binding. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData((TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onChangeAssemblyTitle((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLiveData(TitleLiveData<TitleBean> TitleLiveData, int fieldId) {
        // fieldId 0 stands for a change of the whole object; any specific property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    public final boolean onChangeAssemblyTitle(com.jalredor.technology.ev.databinding.AssemblyTitleBinding AssemblyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is recorded but lies outside both masks in executeBindings; the
                    // included binding is still run through executeBindingsOn on every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only getTitleLiveData is used here, so the base view model type is enough for this read.
        BaseViewModel viewModel = mViewModel;
        TitleBean viewModelGetTitleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<TitleBean> viewModelGetTitleLiveData = null;

        // 0xd covers titleLiveData 0x1, viewModel 0x4 and the initial pass 0x8. For example,
        // setViewModel after the first pass leaves flags 0x4, and 0x4 & 0xd is nonzero, so the
        // title is read again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelGetTitleLiveData = viewModel.getTitleLiveData();
                }
                // Called even when the LiveData is null, so the slot no longer observes a LiveData
                // left over from a previous view model.
                updateLiveDataRegistration(0, viewModelGetTitleLiveData);

                if (viewModelGetTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelGetTitleLiveDataGetValue = viewModelGetTitleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are attached only on the initial pass or an invalidateAll pass.
            this.assemblyTitle.setLeftClickListener(mCallback1);
            this.assemblyTitle.setRightClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model, a null LiveData or a LiveData with no value all pass null as the
            // title bean.
            this.assemblyTitle.setTitleBean(viewModelGetTitleLiveDataGetValue);
        }
        // Runs the included binding's pending work now, after its listeners and title bean were
        // set above.
        executeBindingsOn(assemblyTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId selects the button, and any other id does nothing. Each case copies mViewModel
        // into a local and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sollania.bev.main.person.activity.center.PersonalCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSubmitTitle();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                com.sollania.bev.main.person.activity.center.PersonalCenterViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.submit();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): titleLiveData
        flag 1 (0x2L): assemblyTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
