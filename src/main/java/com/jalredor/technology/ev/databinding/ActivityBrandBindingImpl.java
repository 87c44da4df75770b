/*
 * Binds the brand-list screen: a root LinearLayout with an included title bar, a car-brand
 * RelativeLayout, a RecyclerView and a LetterView. It observes the view model's title LiveData,
 * pushes its TitleBean into the title binding, and sends the title's left click to updateTitle on
 * the view model. The setter and the change callbacks set mDirtyFlags bits under
 * synchronized(this). executeBindings takes and clears those bits and refreshes the title only for
 * the bits that affect it.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.bean.TitleBean;

import callback.BindingClickListener;

public class ActivityBrandBindingImpl extends ActivityBrandBinding  implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the title include at 1, and the three id-matched views at 2
        // to 4, as listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {1},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        // Maps each view id to the slot that mapBindings fills for it; slots 2, 3 and 4 are cast
        // below to the RelativeLayout, the RecyclerView and the LetterView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_location_car_brand_rl, 2);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 3);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_letter_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listener
    @Nullable
    public final View.OnClickListener mCallback7;

    public ActivityBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched, numbered the other way round from the agent screen: 0 is
        // the title LiveData and 1 is the included title binding.
        super(bindingComponent, root, 2
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[1]
            , (com.sollania.bev.view.LetterView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.assemblyTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new BindingClickListener(this, 1);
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
            setViewModel((com.sollania.bev.location.brand.BrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.location.brand.BrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of 0xd, so the next pass moves the observer to the new view model's
            // LiveData and reads the title again.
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
            // Copying and clearing the flags under the lock keeps any bits set during the pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.location.brand.BrandViewModel viewModel = mViewModel;
        TitleBean ViewModelGetDataGetValue = null;
        com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean> ViewModelGetData = null;

        // 0xd is 0x1|0x4|0x8, meaning the title LiveData changed, the view model changed, or a
        // full invalidate. For example, flags of 0x2 give 0x2 & 0xd = 0, so the title is not read
        // again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getData()
                    ViewModelGetData = viewModel.getTitleLiveData();
                }
                // This runs even with a null view model, so local field 0 tracks the current view
                // model's LiveData, or none.
                updateLiveDataRegistration(0, ViewModelGetData);


                if (ViewModelGetData != null) {
                    // read viewModel.getData().getValue()
                    ViewModelGetDataGetValue = ViewModelGetData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.assemblyTitle.setLeftClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model, or a LiveData that holds no value, sets a null TitleBean.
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
        com.sollania.bev.location.brand.BrandViewModel viewModel = mViewModel;



        // The view model is read once; if none is set, the left click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateTitle();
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
