/*
 * Binds a TitleBean and a click listener onto an included title layout. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings swaps the bits out, pushes only the changed values into titleBinding and then
 * runs titleBinding's own pending bindings. The constructor maps the views, links the included
 * binding and calls invalidateAll, so the first pass pushes both values.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalredor.technology.ev.R;

import ui.bean.TitleBean;

public class AssemblyAgentServerBindingImpl extends AssemblyAgentServerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root RelativeLayout in slot 0 includes assembly_title, and that layout's
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {R.layout.assembly_title});
        // tips and recycler_view carry no expressions, but they are found by id into slots 2 and 3
        // for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public AssemblyAgentServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssemblyAgentServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, id 0, which onFieldChange maps to the title
        // binding.
        super(bindingComponent, root, 1
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 lies in both masks 0xc and 0xa, so the next pass
                // pushes both the listener and the title bean.
                mDirtyFlags = 0x8L;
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
        // variable ids: 28 agentServer, 18 clickListener
        if (28 == variableId) {
            setAgentServer((TitleBean) variable);
        }
        else if (18 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgentServer(@Nullable TitleBean AgentServer) {
        this.mAgentServer = AgentServer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. That bit lies outside masks 0xc and 0xa, so it calls no
     * setter, but it keeps hasPendingBindings true until the next pass.
     */
    public final boolean onTitleChange(AssemblyTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean agentServer = mAgentServer;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after only setClickListener, dirtyFlags is 0x4. Since 0x4 & 0xc is nonzero and
        // 0x4 & 0xa is zero, only the listener is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBinding.setLeftClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBinding.setTitleBean(agentServer);
        }
        // Runs on every pass, so pending changes inside the included title binding are executed
        // here too.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): agentServer
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
