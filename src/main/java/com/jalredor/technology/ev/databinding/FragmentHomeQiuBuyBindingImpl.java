/*
 * Connects one fragment layout to a QiuBuyViewModel. The view model's refreshTitle LiveData value
 * is pushed into the included title binding, and clicks on titleView and on the included title are
 * routed back to the view model. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and applies just the parts
 * they cover. The included AssemblyChildTitleBinding is driven as a child: invalidation, pending
 * checks, the lifecycle owner and binding passes are all forwarded to it. The bits are 0x1 for
 * refreshTitle changed, 0x2 for child changed, 0x4 for view model set and 0x8 for full
 * invalidation.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Binds the QiuBuy fragment layout to a QiuBuyViewModel. Clicks on the title view and on the
 * included title both reach _internalCallbackOnClick through BindingClickListener ids 1 and 2.
 */
public class FragmentHomeQiuBuyBindingImpl extends FragmentHomeQiuBuyBinding implements BindingClickListener.ClickCallback {

    /**
     * There are five binding slots. Slot 2 receives the assembly_child_title include found under
     * the root in slot 0, and the layout argument gives the binding type created for it.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_child_title"},
            new int[] {2},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_child_title});
        // These views are located by resource id instead of by binding tag: shape_line goes to
        // slot 3 and recycler_view_qiu_buy to slot 4. Slots 0 and 1 are the tagged root and title
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.shape_line, 3);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.recycler_view_qiu_buy, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a five-element array whose indices match
     * sIncludes and sViewsWithIds. The second constructor then casts each slot to its view type.
     */
    public FragmentHomeQiuBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentHomeQiuBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Field 0 is the refreshTitle LiveData and
        // field 1 is the included title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.jalredor.technology.ev.databinding.AssemblyChildTitleBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found these views by their binding tags, so the tags are cleared once the
        // references are held.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Registers the included title as a child of this binding, so its rebinds are coordinated
        // from here.
        setContainedBinding(this.childTitleBinding);
        setRootTag(root);
        // listeners
        secondClickListener = new BindingClickListener(this, 2);
        firstClickListener = new BindingClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8. The first executeBindings
        // then attaches both click listeners and reads refreshTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x8 lies inside 0xd, 0x8 alone makes both
                // masks in executeBindings match, so every binding is redone.
                mDirtyFlags = 0x8L;
        }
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
        // The binding counts as pending while either this object's flags or the included title's
        // flags are non-zero.
        if (childTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only one accepted. For any other id nothing is stored and false is
        // returned, so the caller knows the variable was not applied.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.fragment.buy.QiuBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.fragment.buy.QiuBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads refreshTitle from the new
            // view model and re-registers its LiveData. The 0x8 listener block is not rerun.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes its own LiveData with the same lifecycle owner
        // as this binding.
        childTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or assigned to the
        // contained binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshTitle((androidx.lifecycle.LiveData<com.sollania.bev.bean.RefreshTitleBean>) object, fieldId);
            case 1 :
                return onChangeChildTitle((com.jalredor.technology.ev.databinding.AssemblyChildTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChildTitle(com.jalredor.technology.ev.databinding.AssemblyChildTitleBinding ChildTitle, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object, and returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshTitle(androidx.lifecycle.LiveData<com.sollania.bev.bean.RefreshTitleBean> ViewModelRefreshTitle, int fieldId) {
        // A LiveData value change arrives with fieldId 0. The 0x1 bit makes the next pass read the
        // new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.main.home.fragment.buy.QiuBuyViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sollania.bev.bean.RefreshTitleBean> viewModelRefreshTitle = null;
        com.sollania.bev.bean.RefreshTitleBean viewModelRefreshTitleGetValue = null;

        // 0xd covers 0x1, 0x4 and 0x8. For example, setViewModel gives 0x4, and 0x4 & 0xd = 0x4,
        // so this block runs; a lone 0x2 from the child gives 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshTitle
                    viewModelRefreshTitle = viewModel.getRefreshTitle();
                }
                // Registers the LiveData as local field 0, so its later changes come back through
                // onFieldChange. With a null view model the call receives null, which drops any
                // earlier registration.
                updateLiveDataRegistration(0, viewModelRefreshTitle);

                // With no view model or no LiveData, the value stays null and null is passed to
                // the child title.
                if (viewModelRefreshTitle != null) {
                    // read viewModel.refreshTitle.getValue()
                    viewModelRefreshTitleGetValue = viewModelRefreshTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached only when invalidateAll has run, which the constructor
            // does once.
            this.titleView.setOnClickListener(firstClickListener);
            this.childTitleBinding.setClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.childTitleBinding.setRefreshTitle(viewModelRefreshTitleGetValue);
        }
        // Runs the included title's pending bindings in this same pass, after its refreshTitle and
        // click listener were set above.
        executeBindingsOn(childTitleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the "More" titleView and switches to the want-to-buy tab; source 2
        // comes from the included title's refresh icon and refreshes. Clicks before a view model is set are ignored.
        switch (sourceId) {
            // Source 1 is firstClickListener, which executeBindings puts on titleView. This case
            // calls the view model's onLoadFailed.
            case 1: {
                // localize variables for thread safety
                com.sollania.bev.main.home.fragment.buy.QiuBuyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoadFailed();
                }
                break;
            }
            // Source 2 is secondClickListener, which is handed to the included title binding. This
            // case calls the view model's refresh.
            case 2: {
                // localize variables for thread safety
                com.sollania.bev.main.home.fragment.buy.QiuBuyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.refresh();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
