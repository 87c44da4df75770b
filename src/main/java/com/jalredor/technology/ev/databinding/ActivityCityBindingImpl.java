/*
 * Binds a layout's views to a city bean and a view model. Each setter records what changed as a
 * bit in mDirtyFlags and requests a rebind; executeBindings later copies and clears those bits
 * under the lock and pushes only the affected values into the views and the included title
 * binding. The title's LiveData is observed as local field 0, and the included title binding is
 * tracked as local field 1 and gets the same lifecycle owner. The three click listeners report
 * back through _internalCallbackOnClick, where the source id picks which view-model action runs.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.sollania.mvvm.lifecycle.BaseViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;

import callback.BindingClickListener;

import ui.bean.TitleBean;

public class ActivityCityBindingImpl extends ActivityCityBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one per view the bindings array will hold; the root at index 0 contains the
        // assembly_title include, which lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {2},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        // Views that have ids but no bound values get fixed slots 3 to 7, so the constructor can
        // cast them straight out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_location_city_ll, 3);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.current_city_key, 4);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.hot_city_key, 5);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_label_ll, 6);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_expandable_list_view, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 8-slot array using sIncludes and
     * sViewsWithIds; the second constructor then unpacks it.
     */
    public ActivityCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 local fields matches onFieldChange: 0 is the title LiveData and 1 is the
        // included title binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[2]
            , (com.sollania.utils.custom.expandableListView.CustomExpandableListView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the view's tag once mapBindings has placed the view in the bindings array.
        this.titleText.setTag(null);
        // Registers the included title binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings pushes every value and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is the full-refresh bit and every mask
                // tested in executeBindings (0x14, 0x19, 0x10) contains it, so all branches run.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its own views refresh on the next pass.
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 9 and 32 are accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (9 == variableId) {
            setCityThreeBean((com.sollania.bev.bean.LocationCityThreeBean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.location.city.CityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityThreeBean(@Nullable com.sollania.bev.bean.LocationCityThreeBean CityThreeBean) {
        this.mCityThreeBean = CityThreeBean;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x14, so the next pass re-reads the bean's name into
            // titleText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.location.city.CityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x19, so the next pass re-reads the view model's title
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind; unknown field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.jalredor.technology.ev.databinding.AssemblyTitleBinding TitleBinding, int fieldId) {
        // Field id 0 is the catch-all property id, meaning the whole object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks checked here, so a change in the title
                    // binding leaves the work to executeBindingsOn(titleBinding).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(TitleLiveData<TitleBean> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x19, so a new LiveData value makes executeBindings read
                    // it again and pass it to the title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that its own LiveData observations follow
        // the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.bean.LocationCityThreeBean cityThreeBean = mCityThreeBean;
        BaseViewModel viewModel = mViewModel;
        LiveData viewModelTitle = null;
        TitleBean viewModelTitleValue = null;
        java.lang.String cityThreeBeanName = null;

        // Example: setCityThreeBean alone gives flags 0x4. Since 0x4 & 0x14 is nonzero the name is
        // read, while 0x4 & 0x19 is 0, so the title is left alone. With a null bean the name stays
        // null and the text is set to null.
        if ((dirtyFlags & 0x14L) != 0) {
                if (cityThreeBean != null) {
                    // read cityThreeBean.name
                    cityThreeBeanName = cityThreeBean.getName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitleLiveData();
                }
            // Runs even when viewModelTitle is null, so a replaced or cleared view model stops the
            // observation of the old LiveData; slot 0 matches case 0 in onFieldChange.
            updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = (TitleBean) viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cityThreeBeanName);
        }
        // Listeners are attached only on a full refresh, since the listener fields are final and
        // set in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(mCallback3);
            this.titleBinding.setLeftClickListener(mCallback1);
            this.titleBinding.setRightClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // If the view model or its LiveData is null, viewModelTitleValue stays null and the
            // title bean is set to null.
            this.titleBinding.setTitleBean(viewModelTitleValue);
        }
        // Runs the included binding's pending work now, after its inputs have been set above.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read into a local once per click, so the null check and the call see the
        // same object; with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.location.city.CityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.reselectCachedCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.location.city.CityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.clearSelection();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.sollania.bev.location.city.CityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.showTitle();
                }
                break;
            }
        }
    }
}
