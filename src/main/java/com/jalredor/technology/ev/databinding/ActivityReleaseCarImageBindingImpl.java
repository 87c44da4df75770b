/*
 * Binds the car-image screen: a root LinearLayout with a Button, an included title bar and a
 * RecyclerView, and feeds the title bar from the view model's title LiveData. setViewModel,
 * LiveData changes and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes the bits, reads the title again when they call for it and hands it to the title bar.
 * Through _internalCallbackOnClick, the title bar's left button calls refreshTitle and the Button
 * calls notifyChanged on the current model. Bits: 0x1 title LiveData, 0x2 title binding, 0x4 view
 * model, 0x8 full refresh.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.release.image.CarImageViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;
import com.jalredor.technology.ev.R;

import ui.bean.TitleBean;

import callback.BindingClickListener;

public class ActivityReleaseCarImageBindingImpl extends ActivityReleaseCarImageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 Button, 2 the included title layout (inside the root), 3 RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {2},
            new int[] {R.layout.assembly_title});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id; the root and the Button fill slots 0 and 1.
        sViewsWithIds.put(R.id.my_recycler_view, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final Button mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    // dirty flags
    public long mDirtyFlags = -1L;
    public ActivityReleaseCarImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityReleaseCarImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the title LiveData and 1 for the title binding, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AssemblyTitleBinding) bindings[2]
            , (RecyclerView) bindings[3]
            );
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The Button has no field in the base class; it is kept here so it can receive its click
        // listener.
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 2);
        // Id 2 goes to the Button (notifyChanged) and id 1 to the title bar's left button
        // (refreshTitle). The title bar is given no right listener.
        mCallback2 = new BindingClickListener(this, 1);
        // Bit 0x8 alone starts a full first pass, in which the listeners are set and the title is
        // read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, whose views are bound by executeBindingsOn.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while own bits are set or while the title binding reports pending work.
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
        // 32 matches the id setViewModel notifies; any other id returns false.
        if (32 == variableId) {
            setViewModel((CarImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarImageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 falls under 0xd but not under 0x8, so a new model triggers only a title re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's LiveData observers use the same lifecycle owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Other localFieldId values return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleData((TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleData(TitleLiveData<TitleBean> ViewModelTitleData, int fieldId) {
        // fieldId 0 is the only change acted on.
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
            // Takes a snapshot and resets the flags under the lock; bits set during this pass are
            // handled in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean viewModelTitleDataGetValue = null;
        CarImageViewModel viewModel = mViewModel;
        LiveData<TitleBean> viewModelTitleData = null;

        // 0xd covers a LiveData change, a new model and a full refresh. For example, invalidateAll
        // gives 0x8, and 0x8 & 0xd = 0x8, so the title is read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelTitleData = viewModel.getTitleLiveData();
                }
                // Switches observation to the current LiveData, or clears it when there is none.
                updateLiveDataRegistration(0, viewModelTitleData);

                if (viewModelTitleData != null) {
                    // A missing model or LiveData leaves the bean null.
                    viewModelTitleDataGetValue = viewModelTitleData.getValue();
                }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleBinding.setLeftClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleBinding.setTitleBean(viewModelTitleDataGetValue);
        }
        // Executes the included title binding's pending work in this pass.
        executeBindingsOn(titleBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Without a view model, a click does nothing.
        switch(sourceId) {
            case 1: {
                CarImageViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.refreshTitle();
                }
                break;
            }
            case 2: {
                CarImageViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.notifyChanged();
                }
                break;
            }
        }
    }
}
