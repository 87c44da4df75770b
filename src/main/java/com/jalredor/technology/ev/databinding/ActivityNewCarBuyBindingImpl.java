/*
 * Binds the new-car list screen's view model to its title bar. Setters and change callbacks set
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings later copies and clears
 * those bits, reads viewModel.getTitleLiveData(), and keeps that LiveData observed as local field
 * 0. It then gives the LiveData's current value to the included title binding and runs that
 * binding's own pending work. The title bar's left button reaches _internalCallbackOnClick through
 * mCallback1, which calls showTitle on whatever view model is set at tap time.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * New-car list screen. The title bar shows viewModel.titleLiveData; its back button calls
 * viewModel.showTitle, which posts the title with finish set. The list adapter is set by the activity.
 */
public class ActivityNewCarBuyBindingImpl extends ActivityNewCarBuyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the assembly_title included under it (id include_title), 2 the list found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Only the root, slot 0, holds an include; its one entry puts the assembly_title binding
        // in slot 1, which the constructor casts to AssemblyTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {R.layout.assembly_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is matched by id rather than by tag, so mapBindings stores the RecyclerView found
        // under R.id.my_recycler_view there.
        sViewsWithIds.put(R.id.my_recycler_view, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityNewCarBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 3 entries indexed by
        // the slots set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityNewCarBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the two cases in onFieldChange: field 0 is the title LiveData
        // and field 1 the included binding.
        super(bindingComponent, root, 2
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks includeTitle as contained by this binding, so its work is run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag used to find the root view is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        // Forces a first full bind, so the click listener and the title are set even if no view
        // model is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and assigning it replaces any partial bits. Because
                // 0x8 is also inside the 0xd mask in executeBindings, both the listener and the
                // title are refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, so a caller waiting for this binding also
        // waits for the title bar.
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id setViewModel notifies. Any other id returns false with nothing
        // changed, and a value of another type under 32 fails the cast.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.activity.NewCarBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.activity.NewCarBuyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next executeBindings re-reads titleLiveData
            // from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so the included title binding runs under the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a change this binding tracks, and the base class then requests a
        // rebind; unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleLiveData(com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> ViewModelTitleLiveData, int fieldId) {
        // Only field id 0 is handled; bit 0x1 makes the next executeBindings read the LiveData's
        // current value again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeTitle(com.jalredor.technology.ev.databinding.AssemblyTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside both the 0xd and 0x8 masks. A change in the included
                    // binding therefore marks this one dirty but rebinds none of its own views;
                    // executeBindingsOn still runs the child's work.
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
            // Copying and clearing under the lock means setters called during the bind set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.main.home.activity.NewCarBuyViewModel viewModel = mViewModel;
        com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> viewModelTitleLiveData = null;
        ui.bean.TitleBean viewModelTitleLiveDataGetValue = null;

        // 0xd is bits 0x1, 0x4 and 0x8: a new LiveData value, a new view model, or a full rebind.
        // For example, setViewModel alone leaves 0x4, and 0x4 & 0xd is 0x4, so the title is
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                // Registering null drops the LiveData of a previous view model.
                updateLiveDataRegistration(0, viewModelTitleLiveData);

                // When the view model or its titleLiveData is null, the bean stays null and null
                // is passed to setTitleBean.
                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.includeTitle.setLeftClickListener(mCallback1);
        }
        // The title is set in exactly the cases in which it was read above, so a null here means
        // the source was null, not that the read was skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.includeTitle.setTitleBean(viewModelTitleLiveDataGetValue);
        }
        // Runs the included binding's pending work now, after its click listener and title bean
        // have been set above.
        executeBindingsOn(this.includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once at tap time; with none set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.home.activity.NewCarBuyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTitle();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTitleLiveData
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
