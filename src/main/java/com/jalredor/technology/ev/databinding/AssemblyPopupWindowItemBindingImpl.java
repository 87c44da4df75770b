/*
 * Binds one popup row: the text shows the entry at mPosition in the view model's tab title
 * LiveData, and a click on the text calls the view model's onTabSelected with that position.
 * Setting the position or view model marks dirty bits, and the LiveData is observed in local slot
 * 0, so a change in its value also marks the row dirty. executeBindings reads the list afresh on
 * any change, while the click listener is attached once, on a full rebind.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class AssemblyPopupWindowItemBindingImpl extends AssemblyPopupWindowItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    /**
     * Bits: 0x1 title LiveData changed, 0x2 position, 0x4 view model, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by layout id, in slot 2; the text view in slot 1 is found by
        // its binding tag.
        sViewsWithIds.put(R.id.line, 2);
    }

    public AssemblyPopupWindowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AssemblyPopupWindowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot used for the title
        // LiveData.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            // The cast unboxes an Integer, so a null value here throws NullPointerException.
            setPosition((java.lang.Integer) variable);
        } else if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title LiveData registered in executeBindings.
                return onListDataChanged((androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    public final boolean onListDataChanged(androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>> ListData
        , int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change of the whole object, as when the LiveData emits a new
            // value; the row is marked with 0x1, and returning true tells the framework to rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        int position = mPosition;
        java.lang.String listDataListData = null;
        java.util.ArrayList<java.lang.String> listDataValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>> listData = null;
        com.sollania.bev.main.home.HomeViewModel viewModel = mViewModel;

        // Mask 0xf covers every input, so the title is recomputed after any change.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.tabTitlesLiveData
                listData = viewModel.getTabTitles();
            }
            // Registration runs even when listData is null, so the slot drops any LiveData
            // observed from an earlier view model.
            updateLiveDataRegistration(0, listData);


            if (listData != null) {
                // read viewModel.tabTitlesLiveData.getValue()
                listDataValue = listData.getValue();
            }


            // Example: with a list of three titles and position 1, the second title is shown; a
            // position outside the list makes ArrayList.get throw IndexOutOfBoundsException.
            if (listDataValue != null) {
                // read viewModel.tabTitlesLiveData.getValue().get(position)
                listDataListData = listDataValue.get(position);
            }
        }
        // The listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemText.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, listDataListData);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollania.bev.main.home.HomeViewModel viewModel = mViewModel;


        // Position and view model are read at click time, so a row reused for another position
        // reports the current one; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTabSelected(position);
        }
    }
}
