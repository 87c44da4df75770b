/*
 * Binds the car fragment layout to a CarViewModel and drives an included title layout. The value
 * of the view model's title LiveData is pushed into the child title binding, and a click on the
 * title calls finishRefreshing on the view model. The child binding is linked as a contained
 * binding and gets its invalidation, pending check, lifecycle owner and binding pass from this
 * parent, so it updates in step with it. mDirtyFlags is shared under synchronized(this): the
 * setter and the change handlers set bits, and executeBindings takes and clears them.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class FragmentHomeCarBindingImpl extends FragmentHomeCarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 slots. The include sits inside slot 0, the root; its binding goes to slot
        // 1; slot 2 is the recycler from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"assembly_child_title"}
            , new int[] {1}
            , new int[] {com.jalredor.technology.ev.R.layout.assembly_child_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_car, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener titleClickListener;

    public FragmentHomeCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentHomeCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the title LiveData and 1 is the child binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalredor.technology.ev.databinding.AssemblyChildTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.childTitleBinding);
        setRootTag(root);
        // listeners
        titleClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of mask 0xd and is also the listener
                // check, so the first pass sets the title and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so its own views are redrawn on the first pass.
        childTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the child has unapplied changes.
        if (childTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.fragment.car.CarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.fragment.car.CarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model re-reads and re-registers its title
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child's LiveData observe with the same lifecycle as the
        // parent's.
        childTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<com.sollania.bev.bean.RefreshTitleBean>) object, fieldId);
            case 1 :
                return onChangeChildTitleBinding((com.jalredor.technology.ev.databinding.AssemblyChildTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<com.sollania.bev.bean.RefreshTitleBean> viewModelTitle, int fieldId) {
        // A change in the title value sets 0x1, which mask 0xd picks up on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChildTitleBinding(com.jalredor.technology.ev.databinding.AssemblyChildTitleBinding ChildTitleBinding, int fieldId) {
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
            // Copy and clear under the lock, as in the other bindings, so that changes arriving
            // mid-pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.main.home.fragment.car.CarViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.sollania.bev.bean.RefreshTitleBean> viewModelTitle = null;
        com.sollania.bev.bean.RefreshTitleBean viewModelTitleValue = null;

        // 0xd = 0x1 (title LiveData) | 0x4 (viewModel) | 0x8 (full refresh).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            // Called even with null, so slot 0 follows whichever LiveData the current view model
            // gives.
            updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    viewModelTitleValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full pass after invalidateAll.
            this.childTitleBinding.setClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value may be null when the view model, its LiveData or the value itself is null.
            this.childTitleBinding.setRefreshTitle(viewModelTitleValue);
        }
        // Runs after the child's variables are set in this pass, so the child applies them
        // immediately.
        executeBindingsOn(childTitleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollania.bev.main.home.fragment.car.CarViewModel viewModel = this.viewModel;



        // sourceId is not checked because the only listener uses id 1. Nothing happens without a
        // view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.finishRefreshing();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): childTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
