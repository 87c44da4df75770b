/*
 * Binds a search screen layout to a view model. Two LiveData values from the view model feed the
 * title text and the included search bar's title. Two click listeners route the search bar's
 * cancel and search taps back to the view model. Setting the view model, a LiveData emission or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind; executeBindings then reads
 * and clears the bits and recomputes only what those bits touch. The included search binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class FragmentQiuBuyBindingImpl extends FragmentQiuBuyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Slot 0, the root container, includes the search title layout,
        // whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title_search"},
            new int[] {2},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout, scroll view, banner and list have ids but no expressions, so they
        // fill slots 3 to 6 by id lookup.
        sViewsWithIds.put(R.id.my_refresh_layout, 3);
        sViewsWithIds.put(R.id.my_nested_scroll_view, 4);
        sViewsWithIds.put(R.id.my_qiu_buy_banner, 5);
        sViewsWithIds.put(R.id.my_qiu_buy_recycler_view, 6);
    }
    // bits of the bindings that still have to be rebound
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentQiuBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentQiuBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local observable slots: 0 for the search title LiveData, 1 for the title
        // text LiveData and 2 for the included binding.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.sollania.bev.view.banner.BannerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.jalredor.technology.ev.databinding.AssemblyTitleSearchBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.titleText.setTag(null);
        // Registering the included binding as contained lets its changes reach this binding
        // through onChangeTitleSearchBinding.
        setContainedBinding(this.titleSearchBinding);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means rebind everything. Every mask in executeBindings includes it, so
                // a full invalidation refreshes both LiveData values and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        titleSearchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (titleSearchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.buy.QiuBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.buy.QiuBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the included binding gets the same
        // owner as this one.
        titleSearchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding. fieldId 0 means the whole object changed, and only that case sets a bit and
        // returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((androidx.lifecycle.LiveData<com.sollania.bev.bean.SearchTitleBean>) object, fieldId);
            case 1 :
                return onChangeSearchText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleSearchBinding((com.jalredor.technology.ev.databinding.AssemblyTitleSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchTitle(androidx.lifecycle.LiveData<com.sollania.bev.bean.SearchTitleBean> ViewModelSearchTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleSearchBinding(com.jalredor.technology.ev.databinding.AssemblyTitleSearchBinding TitleSearchBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollania.bev.main.buy.QiuBuyViewModel viewModel = mViewModel;
        // viewModel.getSearchTitleLiveData()
        androidx.lifecycle.LiveData<com.sollania.bev.bean.SearchTitleBean> viewModelSearchTitle = null;
        java.lang.String viewModelSearchTitleLiveDataGetValue = null;
        // viewModel.getTitleLiveData2()
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLiveData2 = null;
        com.sollania.bev.bean.SearchTitleBean viewModelSearchTitleLiveDataValue = null;

        // Mask 0x1b covers full rebind 0x10, new view model 0x8, title text 0x2 and search title
        // 0x1.
        if ((dirtyFlags & 0x1bL) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Worked case: when only the search title LiveData emits, the flags are 0x1. Then 0x1
            // & 0x19 is nonzero, so the search bar title is refreshed, while 0x1 & 0x1a is zero,
            // so titleText is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSearchTitleLiveData()
                        viewModelSearchTitle = viewModel.getSearchTitleLiveData();
                    }


                    // Passing null when there is no view model drops the observer on slot 0.
                    // Passing a different LiveData moves the observer from the old one.
                    updateLiveDataRegistration(0, viewModelSearchTitle);


                // If the LiveData is null, or holds no value, the value pushed to the search bar
                // stays null.
                if (viewModelSearchTitle != null) {
                    // read viewModel.getSearchTitleLiveData().getValue()
                    viewModelSearchTitleLiveDataValue = viewModelSearchTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getTitleLiveData2()
                        viewModelTitleLiveData2 = viewModel.getTitleLiveData2();
                    }


                    updateLiveDataRegistration(1, viewModelTitleLiveData2);


                if (viewModelTitleLiveData2 != null) {
                    // read viewModel.getTitleLiveData2().getValue()
                    viewModelSearchTitleLiveDataGetValue = viewModelTitleLiveData2.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Written whenever bit 0x10, 0x8 or 0x2 is set, even when the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSearchTitleLiveDataGetValue);
        }
        // The listeners are fixed objects that read mViewModel when clicked. They therefore only
        // need attaching on a full invalidation, not on each view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleSearchBinding.setCancelClickListener(mCallback1);
            this.titleSearchBinding.setSearchClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.titleSearchBinding.setSearchTitle(viewModelSearchTitleLiveDataValue);
        }
        // Runs the included binding's own pending bindings after its inputs above have been set in
        // this same pass.
        executeBindingsOn(titleSearchBinding);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the cancel listener and id 2 is the search listener. Each reads the view
        // model at click time, and with no view model a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.buy.QiuBuyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.titleChanged();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.main.buy.QiuBuyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectCity();
                }
                break;
            }
        }
    }
}
