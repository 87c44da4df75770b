/*
 * Drives the collection screen in the same way as the personal store binding. setViewModel sets
 * flag 2 and requests a rebind; executeBindings then fetches the view model's title LiveData,
 * observes it as local field 0 and pushes its current TitleBean into the included title. Changes
 * from that LiveData come back through onFieldChange, set flag 0 and lead to another pass. The
 * included title is invalidated, checked for pending work and given the lifecycle owner together
 * with this binding.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel;

import callback.BindingClickListener;

/**
 * Binds the collection screen. Only the title's left button is wired, and it calls
 * applyTitleWithBack.
 */
public class ActivityQiuBuyCollectionBindingImpl extends ActivityQiuBuyCollectionBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root at 0 includes assembly_title, which is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and the recycler are found by id into slots 2 and 3.
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_refresh_layout, 2);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 3);
    }
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityQiuBuyCollectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityQiuBuyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the title LiveData and 1 for the included title binding. The
        // root passed as slot 0 becomes the inherited rootLayout.
        super(bindingComponent, root, 2
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Links the included title to this binding before the first invalidateAll.
        setContainedBinding(this.titleBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Must follow the creation of mCallback1, because the first pass hands it to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with flag 3 only, which both masks in executeBindings
                // match.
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
        // Pending work in the included title also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is mapped; other ids return false without changing anything.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Without an owner, the title LiveData registered in executeBindings would not deliver
        // changes.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitle((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(com.sollania.mvvm.lifecycle.TitleLiveData<ui.bean.TitleBean> ViewModelData, int fieldId) {
        // fieldId 0 marks the whole LiveData as changed. Flag 0 is within the 0xd mask, so the new
        // TitleBean is applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(com.jalredor.technology.ev.databinding.AssemblyTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 is outside both masks, so the pass it causes only runs
                    // executeBindingsOn for the title.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so updates made during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        ui.bean.TitleBean viewModelDataGetValue = null;
        com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ui.bean.TitleBean> viewModelData = null;

        // 0xd covers flags 0, 2 and 3. For example, a LiveData update sets 0x1, and 0x1 & 0xd =
        // 0x1, so the value is re-read. A title change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitleLiveData()
                    viewModelData = viewModel.getTitleLiveData();
                }
                // A null LiveData unregisters any earlier one, so a replaced or cleared view model
                // stops feeding the title.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.getTitleLiveData().getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
        }
        // mCallback1 is fixed for the binding's life, so it is set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleBinding.setLeftClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when there is no view model or the LiveData has no value yet.
            this.titleBinding.setTitleBean(viewModelDataGetValue);
        }
        // Runs the title's own pending bindings after its listener and bean are set.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The view model is read when the button is clicked, and with none set the click is
        // ignored. sourceId is not checked because only one callback exists.
        QiuBuyCollectionViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.applyTitleWithBack();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
