/*
 * Binds a screen's included title to a view model. setViewModel marks bit 0x4 and requests a
 * rebind; executeBindings then reads the view model's title LiveData, observes it as local field 0
 * and passes its current value to the title binding. The included title binding is tracked as
 * local field 1 and shares this binding's lifecycle owner. The single click listener, set on the
 * title's left button, calls updateTitle on the view model when one is present.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.sollania.mvvm.lifecycle.BaseViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;

import callback.BindingClickListener;

import ui.bean.TitleBean;

public class ActivityFansFollowBlackListBindingImpl extends ActivityFansFollowBlackListBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the title include at 1, the refresh layout at 2 and the
        // recycler view at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_refresh_layout, 2);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ActivityFansFollowBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFansFollowBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 local fields matches onFieldChange cases 0 (title LiveData) and 1
        // (included title binding).
        super(bindingComponent, root, 2
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is part of both masks tested in
                // executeBindings (0xd and 0x8).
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
        // Only id 32 is accepted here; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass re-reads the title LiveData and
            // re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.jalredor.technology.ev.databinding.AssemblyTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask here; a change in the title binding is handled by
                    // executeBindingsOn(titleBinding).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(TitleLiveData<TitleBean> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0xd, so a new title value reaches the title binding on
                    // the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        LiveData viewModelTitle = null;
        TitleBean viewModelTitleValue = null;

        // 0xd is title data 0x1, view model 0x4 and full refresh 0x8. Example: setViewModel gives
        // 0x4. Since 0x4 & 0xd is 4 the title is refreshed, while 0x4 & 0x8 is 0, so the listener
        // is not set again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitleLiveData();
                }
            // Called even with null, so dropping the view model also stops observing its old
            // LiveData.
            updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = (TitleBean) viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleBinding.setLeftClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleBinding.setTitleBean(viewModelTitleValue);
        }
        // Runs the child's pending bindings after its title bean and listener are set.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.updateTitle();
        }
    }
}
