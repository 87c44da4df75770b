/*
 * Binds an activity layout whose root RelativeLayout holds one included agent-server layout. It
 * pushes the view model's current TitleBean into that included binding and sends its single click
 * listener to refreshTitle on the view model. The setter and the change callbacks set bits in
 * mDirtyFlags under synchronized(this), then ask for a rebind. executeBindings takes and clears
 * those bits, updates the child only for the bits that concern it, and then runs the child's own
 * bindings.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.bean.TitleBean;

import callback.BindingClickListener;

public class ActivityAgentBindingImpl extends ActivityAgentBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_agent_server"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_agent_server});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listener
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched here: 0 is the included binding and 1 is the title
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalredor.technology.ev.databinding.AssemblyAgentServerBinding) bindings[1]
            );
        setContainedBinding(this.assemblyServer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own forces every block in executeBindings to run, because 0x8
                // passes both the 0xe test and the 0x8 test.
                mDirtyFlags = 8L;
        }
        assemblyServer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this binding is not reported as
        // settled while the child still has dirty bits.
        if (assemblyServer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: viewModel variable id
        if (32 == variableId) {
            setViewModel((com.sollania.bev.agent.AgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.agent.AgentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings call getTitleLiveData again and move its
            // observer to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assemblyServer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgent((com.jalredor.technology.ev.databinding.AssemblyAgentServerBinding) object, fieldId);
            case 1 :
                return onChangeData((com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAgent(com.jalredor.technology.ev.databinding.AssemblyAgentServerBinding Agent, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean> Data, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that changes arriving during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.agent.AgentViewModel viewModel = mViewModel;
        TitleBean ViewModelGetDataGetValue = null;
        com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean> ViewModelGetData = null;

        // 0xe is 0x2|0x4|0x8, meaning a new LiveData value, a new view model, or a full
        // invalidate. A change in the included binding alone (0x1) fails this test and only reruns
        // the child below.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitleLiveData()
                    ViewModelGetData = viewModel.getTitleLiveData();
                }
                // This runs whether or not the view model is null, so local field 1 always tracks
                // the LiveData of the current view model, or none.
                updateLiveDataRegistration(1, ViewModelGetData);


                if (ViewModelGetData != null) {
                    // read viewModel.getTitleLiveData().getValue()
                    ViewModelGetDataGetValue = ViewModelGetData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.assemblyServer.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If there is no view model, or the LiveData holds no value, the child is given null.
            this.assemblyServer.setAgentServer(ViewModelGetDataGetValue);
        }
        // The included binding's pending work runs after its inputs are set, so it sees this
        // pass's title and listener.
        executeBindingsOn(assemblyServer);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollania.bev.agent.AgentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local; if none is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshTitle();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Agent
        flag 1 (0x2L): data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
