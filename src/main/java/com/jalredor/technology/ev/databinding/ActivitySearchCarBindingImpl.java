/*
 * Binds the car search screen to a SearchCarViewModel. The model's title, type, brand and price
 * LiveData feed an included search title bar and three TextViews, and clicks on those views call
 * back into the model. Setters and observer callbacks only set bits in mDirtyFlags under the
 * object lock. executeBindings later takes and clears those bits, then re-reads only the LiveData
 * sections whose mask they touch. Each LiveData sits in its own observer slot, so a value change
 * reaches onFieldChange, marks its bit and schedules another pass.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollania.bev.bean.SearchBrandBean;
import com.sollania.bev.bean.SearchPriceBean;
import com.sollania.bev.bean.SearchTitleBean;
import com.sollania.bev.bean.SearchTypeBean;
import com.sollania.bev.search.car.SearchCarViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivitySearchCarBindingImpl extends ActivitySearchCarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final TextView mboundView1;
    /**
     * Shows the selected brand's name, and its click carries id 4.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Shows the selected price's name, and its click carries id 5.
     */
    @NonNull
    public final TextView mboundView3;
    // click listeners, one per callback id
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback4;

    // long field to indicate which bindings are dirty
    public long mDirtyFlags = -1L;

    static {
        // Seven binding slots: the root LinearLayout at 0, the three TextViews at 1 to 3, and the
        // included title bar at 4, which the include entry places inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title_search"},
            new int[] {4},
            new int[] {R.layout.assembly_title_search});
        // These views are located by id and fill slots 5 and 6, which the constructor casts to the
        // refresh layout and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_refresh_layout, 5);
        sViewsWithIds.put(R.id.my_car_recycler_view, 6);
    }

    public ActivitySearchCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the seven slots described by sIncludes and
        // sViewsWithIds before the main constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySearchCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots (0 to 4) that onFieldChange switches over.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (AssemblyTitleSearchBinding) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        // Clears the layout tag used to find the view, now that the view has been captured.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the title bar as a child binding, so it takes part in this binding's rebinds.
        setContainedBinding(this.titleBinding);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 2);
        mCallback6 = new BindingClickListener(this, 3);
        mCallback3 = new BindingClickListener(this, 1);
        mCallback7 = new BindingClickListener(this, 4);
        mCallback4 = new BindingClickListener(this, 5);
        // Marks everything dirty, so the first executeBindings attaches the listeners and reads
        // every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits: 0x1 title, 0x2 type, 0x4 title bar, 0x8 price, 0x10 brand, 0x20 model, 0x40 full
        // refresh. Assigning 0x40 is enough, because every mask tested in executeBindings includes
        // 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32, the id setViewModel notifies, is accepted; any other id changes nothing and
        // returns false.
        if (32 == variableId) {
            setViewModel((SearchCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchCarViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass sees the new model. Bit
        // 0x20 makes all four LiveData sections re-read and re-register, and a null model clears
        // the texts and the title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's LiveData observers follow the same lifecycle as this
        // screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call; an
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((LiveData<SearchTitleBean>) object, fieldId);
            case 1 :
                return onChangeTypeData((LiveData<SearchTypeBean>) object, fieldId);
            case 2 :
                return onChangeincludedTitle((AssemblyTitleSearchBinding) object, fieldId);
            case 3 :
                return onChangePriceData((LiveData<SearchPriceBean>) object, fieldId);
            case 4 :
                return onChangeBrandData((LiveData<SearchBrandBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleData(LiveData<SearchTitleBean> TitleData, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit; other field ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTypeData(LiveData<SearchTypeBean> TypeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeincludedTitle(AssemblyTitleSearchBinding includedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceData(LiveData<SearchPriceBean> PriceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBrandData(LiveData<SearchBrandBean> BrandData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a change during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchCarViewModel viewModel = mViewModel;
        String viewModelTypeDataName = null;
        LiveData<SearchBrandBean> viewModelBrandData = null;
        SearchTitleBean viewModelTitleDataGetValue = null;
        SearchTypeBean viewModelTypeDataGetValue = null;
        LiveData<SearchPriceBean> viewModelPriceData = null;
        LiveData<SearchTypeBean> viewModelTypeData = null;
        SearchBrandBean viewModelBrandDataGetValue = null;
        String viewModelPriceDataGetValueName = null;
        SearchPriceBean viewModelPriceDataGetValue = null;
        String viewModelBrandDataGetValueName = null;
        LiveData<SearchTitleBean> viewModelTitleData = null;

        // Example: a title change sets only 0x1. 0x1 & 0x61 is non-zero, so this block runs, while
        // 0x1 & 0x62, 0x68 and 0x70 are zero, so type, price and brand are skipped.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleData
                    viewModelTitleData = viewModel.getTitle();
                }
                // Registering makes later title changes return through slot 0; registering null
                // (no model) drops the previous observer.
                updateLiveDataRegistration(0, viewModelTitleData);


                if (viewModelTitleData != null) {
                    // read viewModel.titleData.value
                    viewModelTitleDataGetValue = viewModelTitleData.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.typeData
                    viewModelTypeData = viewModel.getSelectedType();
                }
                updateLiveDataRegistration(1, viewModelTypeData);


                if (viewModelTypeData != null) {
                    // read viewModel.typeData.value
                    viewModelTypeDataGetValue = viewModelTypeData.getValue();
                }


                // Each step of the chain is null-checked, so a missing model, LiveData, value or
                // name leaves the text null.
                if (viewModelTypeDataGetValue != null) {
                    // read viewModel.typeData.value.name
                    viewModelTypeDataName = viewModelTypeDataGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.priceData
                    viewModelPriceData = viewModel.getPrice();
                }
                updateLiveDataRegistration(3, viewModelPriceData);


                if (viewModelPriceData != null) {
                    // read viewModel.priceData.value
                    viewModelPriceDataGetValue = viewModelPriceData.getValue();
                }


                if (viewModelPriceDataGetValue != null) {
                    // read viewModel.priceData.value.name
                    viewModelPriceDataGetValueName = viewModelPriceDataGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.brandData
                    viewModelBrandData = viewModel.getBrand();
                }
                updateLiveDataRegistration(4, viewModelBrandData);


                if (viewModelBrandData != null) {
                    // read viewModel.brandData.value
                    viewModelBrandDataGetValue = viewModelBrandData.getValue();
                }


                if (viewModelBrandDataGetValue != null) {
                    // read viewModel.brandData.value.name
                    viewModelBrandDataGetValueName = viewModelBrandDataGetValue.getName();
                }
        }
        // The listeners are final, so they are attached only on a full refresh and not when the
        // model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback4);
            this.titleBinding.setSearchClickListener(mCallback5);
            this.titleBinding.setCancelClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Each text uses the same mask as its read above, so a TextView changes only when its
            // own LiveData or the model changed.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTypeDataName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelBrandDataGetValueName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceDataGetValueName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.titleBinding.setSearchTitle(viewModelTitleDataGetValue);
        }
        // Runs the title bar's pending bindings now, after its title and listeners are set, so
        // both layouts update in this pass.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchCarViewModel viewModel = mViewModel;



        // The model is read into a local once; with a null model every click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source ids: 1 title cancel (back), 2 title search (city), 3 type text, 4 brand text,
            // 5 price text.
            switch(sourceId) {
                // Cases follow the ids passed to each BindingClickListener in the constructor, so
                // changing an id there changes which model method a view calls.
                case 3: {
                    viewModel.showNetError();
                    break;
                }
                case 1: {
                    viewModel.initTitle();
                    break;
                }
                case 4: {
                    viewModel.showNoData();
                    break;
                }
                case 5: {
                    viewModel.showRetry();
                    break;
                }
                case 2: {
                    viewModel.showLoading();
                    break;
                }
            }
        }
    }
}
