/*
 * Binds the car-archives screen: a root ConstraintLayout holding an included title bar, a
 * RecyclerView and a tips text, with the title bar fed from the view model's title LiveData.
 * Setting the view model, a LiveData change or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the title again when
 * needed and applies it to the title bar. The title bar's left and right clicks come back through
 * _internalCallbackOnClick, which calls refreshTitle or submit on the current view model. Dirty
 * bits: 0x1 title LiveData, 0x2 title binding, 0x4 view model, 0x8 full refresh.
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

import com.sollania.bev.release.archives.CarArchivesViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;
import com.jalredor.technology.ev.R;

import ui.bean.TitleBean;

import callback.BindingClickListener;

public class ActivityReleaseCarArchivesBindingImpl extends ActivityReleaseCarArchivesBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the included title layout, 2 the RecyclerView and 3
        // the tips text. The include is declared inside slot 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {R.layout.assembly_title});
        sViewsWithIds = new SparseIntArray();
        // Views found by id, mapped to the slots the second constructor reads from the bindings
        // array.
        sViewsWithIds.put(R.id.my_recycler_view, 2);
        sViewsWithIds.put(R.id.release_car_tips, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    // dirty flags
    public long mDirtyFlags = -1L;
    public ActivityReleaseCarArchivesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-element array in the slot order set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityReleaseCarArchivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the view model's title LiveData and 1 is the included
        // title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AssemblyTitleBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        // Links the included title binding to this one as its container.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the view's tag once its slot has been stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        // The ids 1 and 2 given to the listeners are the sourceId cases in
        // _internalCallbackOnClick: 1 goes to the left title button and 2 to the right one.
        mCallback4 = new BindingClickListener(this, 2);
        // Replaces the -1 start value with 0x8, so the first executeBindings both sets the click
        // listeners and reads the title, because 0x8 lies inside both of its masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone is enough, because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, since its own views are bound by executeBindingsOn at the
        // end of each pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if the included title binding still has work.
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
        // 32 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (32 == variableId) {
            setViewModel((CarArchivesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarArchivesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so the next pass reads the title LiveData from the new
            // model. It is outside 0x8, so the listeners are not set again.
            mDirtyFlags |= 0x4L;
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
        // localFieldId picks which observed object changed: 0 is the title LiveData and 1 is the
        // title binding. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleData((TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleData(TitleLiveData<TitleBean> ViewModelTitleData, int fieldId) {
        // Only fieldId 0 counts as a change; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBinding(AssemblyTitleBinding TitleBinding, int fieldId) {
        // A change here sets 0x2, which hasPendingBindings then reports as pending work.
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
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean viewModelTitleDataGetValue = null;
        CarArchivesViewModel viewModel = mViewModel;
        LiveData<TitleBean> viewModelTitleData = null;

        // Mask 0xd is 0x1|0x4|0x8: the title is read again when the LiveData fired, the model was
        // replaced or everything was invalidated. Example: after setViewModel the flags are 0x4,
        // and 0x4 & 0xd = 0x4, so the title is read; 0x4 & 0x8 = 0, so the listener block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelTitleData = viewModel.getTitleLiveData();
                }
                // Points observed field 0 at the current LiveData, dropping the observer on any
                // earlier one; with no model it is given null.
                updateLiveDataRegistration(0, viewModelTitleData);

                if (viewModelTitleData != null) {
                    // A null model or a null LiveData leaves the bean null, and that null is
                    // passed on to the title bar.
                    viewModelTitleDataGetValue = viewModelTitleData.getValue();
                }
        }
        // The listeners are fixed objects created in the constructor, so they are only set on a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleBinding.setLeftClickListener(mCallback3);
            this.titleBinding.setRightClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleBinding.setTitleBean(viewModelTitleDataGetValue);
        }
        // Runs the included title binding's pending work in the same pass, so the bean set above
        // reaches its views now.
        executeBindingsOn(titleBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click with no view model set does nothing, and sourceId values other than 1 and 2 fall
        // through untouched.
        switch(sourceId) {
            case 1: {
                CarArchivesViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.refreshTitle();
                }
                break;
            }
            case 2: {
                CarArchivesViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
}
