/*
 * Binds the release screen. The included title bar gets its TitleBean from the view model's title
 * LiveData, plus two click listeners whose taps call showTitleBar or openPage1 by source id.
 * Setters and change callbacks OR bits into dirtyFlags: 0x1 title data, 0x2 title binding, 0x4
 * view model, 0x8 full refresh. executeBindings snapshots and clears these bits to choose what to
 * update. The recycler and refresh views are only located here, and no data is bound to them.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollania.bev.main.person.activity.release.ReleaseViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

import ui.bean.TitleBean;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // There are four slots: the LinearLayout root at 0, the included title inside it at 1, and
        // the refresh layout and recycler found by id at 2 and 3.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"assembly_title"}, new int[] {1}, new int[] {R.layout.assembly_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.my_refresh_layout, 2);
        viewIdMap.put(R.id.my_recycler_view, 3);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    // dirty flags
    public long dirtyFlags = -1L;

    public ActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: id 0 is the title LiveData registered in executeBindings,
        // and id 1 is the title binding.
        super(bindingComponent, root, 2
            , (AssemblyTitleBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (LinearLayout) bindings[0]
            );
        setContainedBinding(this.titleBinding);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new BindingClickListener(this, 2);
        this.backClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, and both masks in executeBindings include it, so the first pass
            // loads the title and installs both listeners.
            dirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        if (32 == variableId) {
            setViewModel((ReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReleaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Because 0x4 & 0xd = 0x4, a new view model reloads the title LiveData and moves its
            // observer, while the listeners stay as they are.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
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
                return onTitleDataChanged((TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onTitleChanged((AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * No mask below contains 0x2, so a change of the included binding only leads to a pass that
     * runs executeBindingsOn for it.
     */
    public final boolean onTitleChanged(AssemblyTitleBinding title, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole object
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTitleDataChanged(TitleLiveData<TitleBean> TitleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReleaseViewModel viewModel = this.viewModel;
        TitleBean titleDataValue = null;
        LiveData<TitleBean> titleDataInViewModel = null;
    // 0xd = 0x8 | 0x4 | 0x1, so a full refresh, a new view model or a new title value re-reads the
    // title.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read viewModel.titleLiveData
            titleDataInViewModel = viewModel.getTitleLiveData();
        }
        // Passing null removes the observer on field 0 when the view model or its title LiveData
        // is missing.
        updateLiveDataRegistration(0, titleDataInViewModel);

        if (titleDataInViewModel != null) {
            // read viewModel.titleLiveData.getValue()
            titleDataValue = titleDataInViewModel.getValue();
        }
    }
    // The listeners are final, so they are set only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {

        this.titleBinding.setLeftClickListener(this.backClickListener);
        this.titleBinding.setRightClickListener(this.submitClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The TitleBean is null when the view model, its LiveData or the LiveData's value is
        // missing.
        this.titleBinding.setTitleBean(titleDataValue);
    }
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        // viewModel
        ReleaseViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes both taps do nothing, and unknown source ids are ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTitleBar();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPage1();
                }
                break;
            }
        }
    }
}
