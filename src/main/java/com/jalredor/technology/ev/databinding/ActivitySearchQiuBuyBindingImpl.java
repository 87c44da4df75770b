/*
 * Binds the buy search screen to a SearchQiuBuyViewModel: the model's title LiveData feeds an
 * included search title bar, whose search and cancel clicks call back into the model. Setters and
 * observer callbacks only set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * re-reads the title when its mask matches, and attaches the listeners on a full refresh. Both
 * listeners share _internalCallbackOnClick, which picks a model method by listener id.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollania.bev.bean.SearchTitleBean;
import com.sollania.bev.search.buy.SearchQiuBuyViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivitySearchQiuBuyBindingImpl extends ActivitySearchQiuBuyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // click listeners, one per callback id
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback9;

    // long field to indicate which bindings are dirty
    public long mDirtyFlags = -1L;

    static {
        // Five slots: the root LinearLayout at 0, the included title bar at 1, and the refresh
        // layout, scroll view and recycler view, located by id, at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"assembly_title_search"},
                new int[]{1},
                new int[]{R.layout.assembly_title_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_refresh_layout, 2);
        sViewsWithIds.put(R.id.my_nested_scroll_view, 3);
        sViewsWithIds.put(R.id.my_qiu_buy_recycler_view, 4);
    }

    public ActivitySearchQiuBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivitySearchQiuBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the title LiveData and 1 for the included title bar.
        super(bindingComponent, root, 2
                , (NestedScrollView) bindings[3]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[2]
                , (AssemblyTitleSearchBinding) bindings[1]
                , (LinearLayout) bindings[0]
        );
        setContainedBinding(this.titleBinding);
        // Only the root's tag is cleared, because the other views are located by id.
        this.viewRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new BindingClickListener(this, 1);
        mCallback9 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 title LiveData, 0x2 title bar, 0x4 model, 0x8 full refresh; the mask 0xd
            // used below is 0x8 | 0x4 | 0x1.
            mDirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32, which setViewModel also notifies, is accepted.
        if (32 == variableId) {
            setViewModel((SearchQiuBuyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchQiuBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside mask 0xd, so a new model, or null, makes the next pass re-read and
            // re-register the title.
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
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((LiveData<SearchTitleBean>) object, fieldId);
            case 1:
                return onChangeincludedTitle((AssemblyTitleSearchBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleData(LiveData<SearchTitleBean> TitleData, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeincludedTitle(AssemblyTitleSearchBinding includedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together under the lock, so changes during this pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTitleBean viewModelTitleDataGetValue = null;
        LiveData<SearchTitleBean> viewModelTitleData = null;
        SearchQiuBuyViewModel viewModel = mViewModel;

        // Example: a title change sets 0x1. 0x1 & 0xd is non-zero, so the title is re-read, while
        // 0x1 & 0x8 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleData
                    viewModelTitleData = viewModel.getTitle();
                }
                // Registration makes later title changes return through slot 0; with a null model
                // the previous observer is dropped and a null title is set.
                updateLiveDataRegistration(0, viewModelTitleData);


                if (viewModelTitleData != null) {
                    // read viewModel.titleData.value
                    viewModelTitleDataGetValue = viewModelTitleData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener objects never change, so they are attached only on a full refresh.
            this.titleBinding.setSearchClickListener(mCallback10);
            this.titleBinding.setCancelClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleBinding.setSearchTitle(viewModelTitleDataGetValue);
        }
        // Runs the title bar's pending bindings now, so its new title and listeners apply in this
        // pass.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SearchQiuBuyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The model is read into a local once; with a null model both clicks do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Id 1 comes from the search click and id 2 from the cancel click, as set up in the
            // constructor.
            switch (sourceId) {
                case 1: {
                    viewModel.showLoadingState();
                    break;
                }
                case 2: {
                    viewModel.refreshTitleBar();
                    break;
                }
            }
        }
    }
}
