/*
 * Binds a key-value row: the bean's key and value go into two text views, and a click on the value
 * text passes the current bean to the view model. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears them, rewrites both texts
 * when the bean changed or a full rebind is marked, and attaches the click listener only on a full
 * rebind.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

public class FragmentServerItemTwoBindingImpl extends FragmentServerItemTwoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views, so all three slots come from binding tags: root in
        // slot 0, key text in slot 1, value text in slot 2.
        sViewsWithIds = null;
    }
    // bits of the bindings that still have to be rebound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentServerItemTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentServerItemTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.keyText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind. Bit 0x1 marks a new view model and bit 0x2 a new
                // bean.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.server.ServerViewModel) variable);
        }
        else if (13 == variableId) {
            setAgentServerView((com.sollania.bev.bean.agent.AgentServerViewBean) variable);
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
            // This requests a rebind, but bit 0x1 is in no mask, so no view changes. The click
            // listener picks up the new model when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAgentServerView(@Nullable com.sollania.bev.bean.agent.AgentServerViewBean AgentServerView) {
        this.mAgentServerView = AgentServerView;
        synchronized(this) {
            // Example: flags of 0x2 give 0x2 & 0x6 nonzero, so key and value are rewritten. 0x2 &
            // 0x4 is zero, so the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // agentServerView
        com.sollania.bev.bean.agent.AgentServerViewBean agentServerView = mAgentServerView;
        // agentServerView.key
        java.lang.String agentServerViewKey = null;
        // agentServerView != null
        boolean agentServerViewJavaLangObjectNull = false;
        // agentServerView.value
        java.lang.String agentServerViewValue = null;



        agentServerViewJavaLangObjectNull = (agentServerView) != (null);
        // A null bean leaves both strings null, and those nulls are still written to the two texts
        // below.
        if ((dirtyFlags & 0x6L) != 0 && agentServerViewJavaLangObjectNull) {


            agentServerViewKey = agentServerView.getKey();
            agentServerViewValue = agentServerView.getValue();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, agentServerViewKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, agentServerViewValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only needed on a full rebind, because mCallback1 is a single fixed object that never
            // changes.
            this.valueText.setOnClickListener(mCallback1);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollania.bev.main.server.ServerViewModel viewModel = mViewModel;
        // agentServerView
        com.sollania.bev.bean.agent.AgentServerViewBean agentServerView = mAgentServerView;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is ignored; when there is one, the bean is passed even if
        // it is null.
        if (viewModelJavaLangObjectNull) {




            viewModel.selectAgentView(agentServerView);
        }
    }
}
