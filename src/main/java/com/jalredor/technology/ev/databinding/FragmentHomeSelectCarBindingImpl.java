/*
 * Binds the select-car fragment layout to a SelectCarViewModel, showing the view model's
 * categoryTitle LiveData value in textView. setViewModel and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-registers the
 * LiveData and sets the text. The bits are 0x1 for categoryTitle changed, 0x2 for view model set
 * and 0x4 for full invalidation, and all three lead to the same single update.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeSelectCarBindingImpl extends FragmentHomeSelectCarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes. The two recycler views are located by id into slots 2 and 3,
        // while slot 0 is the root LinearLayout and slot 1 is the tagged text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.recycler_view_category, 2);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.recycler_view_select_car, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentHomeSelectCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per view listed above; the other constructor casts them in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHomeSelectCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the categoryTitle LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.textView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass reads categoryTitle and
        // sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id returns false and leaves mViewModel
        // untouched.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.fragment.category.SelectCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.fragment.category.SelectCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2 so the next pass reads categoryTitle from the new model. With a null
            // model, that pass registers nothing and passes null to setText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCategoryTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCategoryTitle, int fieldId) {
        // Each value change of the LiveData arrives with fieldId 0 and sets 0x1. Returning true
        // schedules a rebind.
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
            // Copied and cleared under the lock, so a change during the pass schedules another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryTitleGetValue = null;
        com.sollania.bev.main.home.fragment.category.SelectCarViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategoryTitle = null;

        // 0x7 covers every bit, so any change re-reads the model. For example, if only
        // setViewModel ran, the flags are 0x2, and 0x2 & 0x7 = 0x2, so categoryTitle is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryTitle
                    viewModelCategoryTitle = viewModel.getCategoryTitle();
                }
                // Registers the LiveData as local field 0, so later changes reach
                // onChangeViewModelCategoryTitle. Passing null drops any earlier registration.
                updateLiveDataRegistration(0, viewModelCategoryTitle);

                if (viewModelCategoryTitle != null) {
                    // read viewModel.categoryTitle.getValue()
                    viewModelCategoryTitleGetValue = viewModelCategoryTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is whatever the LiveData holds at this moment, or null when the model or
            // the LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelCategoryTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
