/*
 * Binds the car-collection screen: a root LinearLayout with an included title bar, a
 * SwipeRefreshLayout and a RecyclerView. It observes the view model's title LiveData, passes its
 * TitleBean to the title binding, and sends the title's left click to applyTitleWithBack on the
 * view model. The setter and the change callbacks set mDirtyFlags bits under synchronized(this).
 * executeBindings takes and clears those bits, refreshes the title only for the bits that affect
 * it, and then runs the title binding.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.bean.TitleBean;

import callback.BindingClickListener;

public class ActivityCarCollectionBindingImpl extends ActivityCarCollectionBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the title include at 1, the refresh layout at 2 and the
        // recycler at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        // Maps the two view ids to slots 2 and 3, which the constructor casts to the
        // SwipeRefreshLayout and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_refresh_layout, 2);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 3);
    }
    // listener
    @Nullable
    public final View.OnClickListener mCallback9;

    public ActivityCarCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCarCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: 0 is the title LiveData and 1 is the included title
        // binding.
        super(bindingComponent, root, 2
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        setContainedBinding(this.assemblyTitle);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xd test and the 0x8 test, so the first pass reads the title
                // and attaches the left click listener.
                mDirtyFlags = 8L;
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
        if (assemblyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: viewModel variable id
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of 0xd, so the next pass calls getTitleLiveData again on the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assemblyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onChangeAssemblyTitle((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean> Data, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAssemblyTitle(com.jalredor.technology.ev.databinding.AssemblyTitleBinding AssemblyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside 0xd, so a change inside the title binding only reruns
                    // that child.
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
            // The flags are copied and cleared under the lock, so any bits set during the pass
            // stay for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel viewModel = mViewModel;
        TitleBean ViewModelGetDataGetValue = null;
        com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean> ViewModelGetData = null;

        // 0xd is 0x1|0x4|0x8. After a new title value and a new view model the flags are 0x5, and
        // 0x5 & 0xd = 0x5, so the title is read once for both changes.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitleLiveData()
                    ViewModelGetData = viewModel.getTitleLiveData();
                }
                // This runs even with a null view model, so local field 0 follows the current view
                // model's LiveData, or none.
                updateLiveDataRegistration(0, ViewModelGetData);


                if (ViewModelGetData != null) {
                    // read viewModel.getTitleLiveData().getValue()
                    ViewModelGetDataGetValue = ViewModelGetData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.assemblyTitle.setLeftClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title binding gets null when there is no view model or the LiveData holds no
            // value.
            this.assemblyTitle.setTitleBean(ViewModelGetDataGetValue);
        }
        executeBindingsOn(assemblyTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel viewModel = mViewModel;



        // The view model is read once; without one, the left click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.applyTitleWithBack();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): assemblyTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
