/*
 * Binds the release-car screen: a root ConstraintLayout holding an included title bar, a
 * RecyclerView and a tips text, with the title bar fed from the view model's title LiveData.
 * setViewModel, a LiveData change and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later swaps the bits out, reads the title again when needed and pushes
 * it into the title bar. Title-bar clicks return through _internalCallbackOnClick, where the left
 * button calls refreshTitleBar and the right one calls publish on the current model. Bits: 0x1
 * title LiveData, 0x2 title binding, 0x4 view model, 0x8 full refresh.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.release.ReleaseCarViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;
import com.jalredor.technology.ev.R;

import ui.bean.TitleBean;

import callback.BindingClickListener;

public class ActivityReleaseCarBindingImpl extends ActivityReleaseCarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the included title layout (declared inside the root), 2 RecyclerView, 3
        // tips text.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {R.layout.assembly_title});
        sViewsWithIds = new SparseIntArray();
        // Id-based lookups, and the slots they fill in the array passed to the second constructor.
        sViewsWithIds.put(R.id.my_recycler_view, 2);
        sViewsWithIds.put(R.id.release_car_tips, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    // dirty flags
    public long mDirtyFlags = -1L;
    public ActivityReleaseCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both constructors share one path; this one first collects the four views by walking the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityReleaseCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the title LiveData (0) and the title binding (1), the two
        // cases of onFieldChange.
        super(bindingComponent, root, 2
            , (AssemblyTitleBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new BindingClickListener(this, 2);
        // mCallback7 carries id 2, for the right button and publish, and mCallback8 carries id 1,
        // for the left button and refreshTitleBar.
        mCallback8 = new BindingClickListener(this, 1);
        // Leaves only bit 0x8 set, which falls inside both masks of executeBindings, so the first
        // pass sets the listeners and reads the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated with the parent, so its views are refreshed by
        // executeBindingsOn.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while own bits remain or while the title binding still has work.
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
        // Id 32 is the one setViewModel announces; other ids return false, meaning the variable is
        // not handled here.
        if (32 == variableId) {
            setViewModel((ReleaseCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReleaseCarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in mask 0xd but not in 0x8, so the next pass reads the title from the new
            // model without setting the listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observed inside the title bar follows the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown localFieldId values return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleData((TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleData(TitleLiveData<TitleBean> ViewModelTitleData, int fieldId) {
        // Only fieldId 0 is treated as a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBinding(AssemblyTitleBinding TitleBinding, int fieldId) {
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
            // Copies and clears the flags under the same lock the setters use, so bits raised
            // while binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean viewModelTitleDataGetValue = null;
        ReleaseCarViewModel viewModel = mViewModel;
        LiveData<TitleBean> viewModelTitleData = null;

        // 0xd is 0x1|0x4|0x8. Example: a LiveData update sets 0x1, and 0x1 & 0xd = 0x1, so the
        // title is read again, while 0x1 & 0x8 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelTitleData = viewModel.getTitleLiveData();
                }
                // Moves observation of local field 0 to the model's current LiveData, or to null
                // when there is no model.
                updateLiveDataRegistration(0, viewModelTitleData);

                if (viewModelTitleData != null) {
                    // No model or no LiveData gives the title bar a null bean.
                    viewModelTitleDataGetValue = viewModelTitleData.getValue();
                }
        }
        // The listeners are fixed objects, so they are only set on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleBinding.setLeftClickListener(mCallback8);
            this.titleBinding.setRightClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleBinding.setTitleBean(viewModelTitleDataGetValue);
        }
        // Lets the included title binding apply what was just set, within this same pass.
        executeBindingsOn(titleBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Clicks before a view model is set are ignored, and only ids 1 and 2 do anything.
        switch(sourceId) {
            case 1: {
                ReleaseCarViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.refreshTitleBar();
                }
                break;
            }
            case 2: {
                ReleaseCarViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.publish();
                }
                break;
            }
        }
    }
}
