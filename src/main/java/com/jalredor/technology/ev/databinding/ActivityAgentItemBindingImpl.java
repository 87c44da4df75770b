/*
 * Binds one agent list item: a root RelativeLayout that includes an item-server layout, which
 * receives the current AgentServerBean and three click listeners. Each listener carries an id, and
 * _internalCallbackOnClick maps id 1 to selectShop, 2 to startChat and 3 to callAgent on the view
 * model, passing the item's bean each time. The setters and the included binding's change callback
 * set bits in mDirtyFlags under synchronized(this). executeBindings takes and clears those bits
 * and pushes values into the child only for the bits that concern it.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

public class ActivityAgentItemBindingImpl extends ActivityAgentItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_item_server"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_item_server});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivityAgentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityAgentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, covering only the included binding; the bean and the view
        // model are plain variables that this binding does not observe.
        super(bindingComponent, root, 1
            , (com.jalredor.technology.ev.databinding.AssemblyItemServerBinding) bindings[1]
            );
        setContainedBinding(this.assemblyItemServer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes both the 0xc test and the 0x8 test, so the first pass sets
                // the bean and all three listeners.
                mDirtyFlags = 8L;
        }
        assemblyItemServer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assemblyItemServer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: agentServer variable id, 32: viewModel variable id
        if (13 == variableId) {
            setAgentServer((com.sollania.bev.bean.AgentServerBean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.agent.AgentViewModel) variable);
        }
        else {
            // Any other id is refused with false, which tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assemblyItemServer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssemblyItemServer((com.jalredor.technology.ev.databinding.AssemblyItemServerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAssemblyItemServer(com.jalredor.technology.ev.databinding.AssemblyItemServerBinding AssemblyItemServer, int fieldId) {
        // Only fieldId 0 from the included binding sets bit 0x1. That bit is in neither test in
        // executeBindings, so the change only leads to the child's own rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setter that runs during the pass
            // marks a new rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so the child gets one consistent value for this pass.
        com.sollania.bev.bean.AgentServerBean agentServer = mAgentServer;

        // 0xc is 0x4|0x8, meaning a new bean or a full invalidate. Setting only the view model
        // gives 0x2, which fails both tests, because the view model is read only when a click
        // arrives.
        if ((dirtyFlags & 0xcL) != 0) {

            this.assemblyItemServer.setAgentServer(agentServer);
        }
        // The listeners are fixed objects, so they are handed to the child only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.assemblyItemServer.setImageClickListener(mCallback3);
            this.assemblyItemServer.setRatingClickListener(mCallback4);
            this.assemblyItemServer.setCallClickListener(mCallback5);
        }
        executeBindingsOn(assemblyItemServer);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sollania.bev.agent.AgentViewModel viewModel = mViewModel;
                // agentServer
                com.sollania.bev.bean.AgentServerBean agentServer = mAgentServer;



                // Both fields are read at click time, so a click uses whatever bean and view model
                // are set at that moment. With no view model the click is ignored, while a null
                // bean is still passed on.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.callAgent(agentServer);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // agentServer
                com.sollania.bev.bean.AgentServerBean agentServer = mAgentServer;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sollania.bev.agent.AgentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startChat(agentServer);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // agentServer
                com.sollania.bev.bean.AgentServerBean agentServer = mAgentServer;
                // viewModel
                com.sollania.bev.agent.AgentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectShop(agentServer);
                }
                break;
            }
            default: {
            }
        }
    }
    @Override
    public void setAgentServer(@Nullable com.sollania.bev.bean.AgentServerBean AgentServer) {
        this.mAgentServer = AgentServer;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc test, so the new bean reaches the child on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.agent.AgentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers no update in executeBindings; the rebind still runs the child, and
            // clicks read the new view model directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assemblyItemServer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): agentServer
        flag 3 (0x8L): null
    flag mapping end*/
}
