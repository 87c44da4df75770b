/*
 * Binds a list item whose whole content is an included server item binding. The agent server bean
 * is forwarded to that binding, and three click listeners on its image, rating and call parts call
 * back into the view model with the current bean. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears them, pushes the bean when it
 * or a full rebind is marked, attaches the listeners only on a full rebind, and then executes the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to
 * the included binding.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

public class FragmentServerItemOneBindingImpl extends FragmentServerItemOneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root in slot 0, which includes the server item layout whose binding goes
        // in slot 1. No views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_item_server"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_item_server});
        sViewsWithIds = null;
    }
    // bits of the bindings that still have to be rebound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentServerItemOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentServerItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the contained binding, so its changes come back through
        // onChangeItemServer.
        super(bindingComponent, root, 1
            , (com.jalredor.technology.ev.databinding.AssemblyItemServerBinding) bindings[1]
            );
        setContainedBinding(this.itemServer);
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
                // Bit 0x8 is the full rebind. Bits 0x2 and 0x4 mark a new view model and a new
                // bean, and bit 0x1 marks a change in the included binding.
                mDirtyFlags = 0x8L;
        }
        itemServer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemServer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 13 select the two variables. Any other id returns false, so the caller knows
        // the variable was not consumed.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.server.ServerViewModel) variable);
        }
        else if (13 == variableId) {
            setAgentServer((com.sollania.bev.bean.AgentServerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.server.ServerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the listeners read mViewModel only
            // when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAgentServer(@Nullable com.sollania.bev.bean.AgentServerBean AgentServer) {
        this.mAgentServer = AgentServer;
        synchronized(this) {
            // Example: with flags 0x4, 0x4 & 0xc is nonzero, so the bean is forwarded. 0x4 & 0x8
            // is zero, so the listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemServer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemServer((com.jalredor.technology.ev.databinding.AssemblyItemServerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemServer(com.jalredor.technology.ev.databinding.AssemblyItemServerBinding ItemServer, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // agentServer
        com.sollania.bev.bean.AgentServerBean agentServer = mAgentServer;

        if ((dirtyFlags & 0xcL) != 0) {

            // A null bean is forwarded to the included binding as null.
            this.itemServer.setAgentServer(agentServer);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemServer.setImageClickListener(mCallback3);
            this.itemServer.setRatingClickListener(mCallback4);
            this.itemServer.setCallClickListener(mCallback5);
        }
        // Runs after the inputs above are set, so the included binding shows the new bean in the
        // same pass.
        executeBindingsOn(itemServer);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the view model and the bean at click time. The bean may be null and is
        // passed on as is, while a null view model makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.server.ServerViewModel viewModel = mViewModel;
                // agentServer
                com.sollania.bev.bean.AgentServerBean agentServer = mAgentServer;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectShop(agentServer);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.server.ServerViewModel viewModel = mViewModel;
                // agentServer
                com.sollania.bev.bean.AgentServerBean agentServer = mAgentServer;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectChat(agentServer);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.server.ServerViewModel viewModel = mViewModel;
                // agentServer
                com.sollania.bev.bean.AgentServerBean agentServer = mAgentServer;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectAgent(agentServer);
                }
                break;
            }
        }
    }
}
