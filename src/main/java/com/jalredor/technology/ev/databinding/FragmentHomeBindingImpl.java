/*
 * Binds the home fragment layout to a HomeViewModel. Three LiveData sources (search info, city
 * info and current banner) fill the search box, the city label and the banner texts and image.
 * Text typed into the search box is written back into the search bean's key, and eight clickable
 * views forward to view-model actions through one callback that switches on a source id. Shared
 * state is mDirtyFlags, a bit set guarded by synchronized(this): the setter and the LiveData
 * change handlers OR bits in, and executeBindings takes and clears them, then refreshes only the
 * groups whose mask overlaps them.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ImageBindings;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers slots 14 to 32 only. Slots 0 to 13 are the fourteen views whose tags
        // the constructor clears, and mapBindings locates them by their tags instead. The order of
        // the puts does not matter because lookup is by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bessel_view_rl, 19);
        sViewsWithIds.put(R.id.left_bessel, 20);
        sViewsWithIds.put(R.id.right_bessel, 21);
        sViewsWithIds.put(R.id.my_frame_layout, 14);
        sViewsWithIds.put(R.id.home_banner, 15);
        sViewsWithIds.put(R.id.image_gradient, 16);
        sViewsWithIds.put(R.id.myNestedScrollView, 17);
        sViewsWithIds.put(R.id.myLinerLayout, 18);
        sViewsWithIds.put(R.id.select_all, 22);
        sViewsWithIds.put(R.id.home_address_icon, 23);
        sViewsWithIds.put(R.id.home_address_line, 24);
        sViewsWithIds.put(R.id.recycler_view_brand, 25);
        sViewsWithIds.put(R.id.safe_choice_icon, 26);
        sViewsWithIds.put(R.id.home_safe_choice_describe, 27);
        sViewsWithIds.put(R.id.home_new_car_buy_icon, 28);
        sViewsWithIds.put(R.id.home_new_car_buy_describe, 29);
        sViewsWithIds.put(R.id.mySelectCar, 30);
        sViewsWithIds.put(R.id.myQiuBuy, 31);
        sViewsWithIds.put(R.id.myCar, 32);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener cityTextClickListener;
    /**
     * Like cityTextClickListener above, each listener field is a BindingClickListener built in the
     * constructor with a fixed source id: banner 1, city 2, search type 3, search button 4, safe
     * choice 5, new car buy 6, login 7 and banner icon 8.
     */
    @Nullable
    public final android.view.View.OnClickListener safeChoiceClickListener;
    @Nullable
    public final android.view.View.OnClickListener newCarBuyClickListener;
    @Nullable
    public final android.view.View.OnClickListener bannerIconClickListener;
    @Nullable
    public final android.view.View.OnClickListener loginIconClickListener;
    @Nullable
    public final android.view.View.OnClickListener searchTypeClickListener;
    @Nullable
    public final android.view.View.OnClickListener bannerClickListener;
    @Nullable
    public final android.view.View.OnClickListener searchButtonClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchEditTextListener = new androidx.databinding.InverseBindingListener() {
        // Reverse direction of the search box. It reads the current text and walks viewModel, then
        // searchInfoLiveData, then its value, checking each for null, and stops without doing
        // anything at the first null. The text is set on the bean in place; no new LiveData value
        // is set here.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInfoLiveData.key
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchInfoLiveData != null
            boolean viewModelSearchInfoLiveDataJavaLangObjectNull = false;
            // viewModel.searchInfoLiveData.value != null
            boolean viewModelSearchInfoLiveDataValueJavaLangObjectNull = false;
            // viewModel.searchInfoLiveData.value
            com.sollania.bev.bean.HomeSearchBean viewModelSearchInfoLiveDataValue = null;
            // viewModel
            com.sollania.bev.main.home.HomeViewModel viewModel = FragmentHomeBindingImpl.this.viewModel;
            // viewModel.searchInfoLiveData
            androidx.lifecycle.LiveData<com.sollania.bev.bean.HomeSearchBean> viewModelSearchInfoLiveData = null;


            // Reads the viewModel field once into a local so that the checks and the write all use
            // the same reference.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchInfoLiveData = viewModel.getSearchInfoLiveData();

                viewModelSearchInfoLiveDataJavaLangObjectNull = (viewModelSearchInfoLiveData) != (null);
                if (viewModelSearchInfoLiveDataJavaLangObjectNull) {




                    viewModelSearchInfoLiveDataValue = viewModelSearchInfoLiveData.getValue();

                    viewModelSearchInfoLiveDataValueJavaLangObjectNull = (viewModelSearchInfoLiveDataValue) != (null);
                    if (viewModelSearchInfoLiveDataValueJavaLangObjectNull) {




                        // Typing "ev" makes the bean's key "ev". A null bean at any step means the
                        // typed text is not stored anywhere.
                        viewModelSearchInfoLiveDataValue.setKey(((java.lang.String) (searchText)));
                    }
                }
            }
        }
    };

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots, 0 to 32, match the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, numbered 0 to 2, which are the three LiveData that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[16]
            , (com.sollania.bev.view.bessel.MyLeftBesselView) bindings[20]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.sollania.utils.custom.view.PullDownNestedScrollView) bindings[17]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.sollania.bev.view.bessel.MyRightBesselView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[5]
            );
        // Clears the marker tags on the tagged views now that their references are held.
        this.searchButton.setTag(null);
        this.searchEdit.setTag(null);
        this.searchTypeText.setTag(null);
        this.cityText.setTag(null);
        this.bannerInfoText.setTag(null);
        this.bannerButtonText.setTag(null);
        this.bannerImage.setTag(null);
        this.bannerTitleText.setTag(null);
        this.loginIcon.setTag(null);
        this.newCarBuyLayout.setTag(null);
        this.bannerIcon.setTag(null);
        // Slot 0 is the layout root and is kept as a field of this class rather than passed to the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.safeChoiceLayout.setTag(null);
        this.bannerClickView.setTag(null);
        setRootTag(root);
        // listeners
        searchButtonClickListener = new BindingClickListener(this, 4);
        loginIconClickListener = new BindingClickListener(this, 7);
        safeChoiceClickListener = new BindingClickListener(this, 5);
        bannerClickListener = new BindingClickListener(this, 1);
        searchTypeClickListener = new BindingClickListener(this, 3);
        newCarBuyClickListener = new BindingClickListener(this, 6);
        cityTextClickListener = new BindingClickListener(this, 2);
        bannerIconClickListener = new BindingClickListener(this, 8);
        // Comes last so that every view and listener field is assigned before a binding pass can
        // read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of every mask in executeBindings (0x19,
                // 0x1a and 0x1c), so one pass refreshes all three groups and also attaches the
                // listeners, which test 0x10 alone.
                mDirtyFlags = 0x10L;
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
        // 32 is the id this code uses for viewModel. Any other id returns false to report that it
        // was not handled.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.home.HomeViewModel ViewModel) {
        // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers all three
        // LiveData. It is not in the listener check, so the listeners are not attached again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding know that property 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is search info, 1 is
        // city info and 2 is the banner. A true result tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchInfoLiveData((androidx.lifecycle.LiveData<com.sollania.bev.bean.HomeSearchBean>) object, fieldId);
            case 1 :
                return onChangeViewModelCityInfoData((androidx.lifecycle.LiveData<com.sollania.bev.bean.LocationCityThreeBean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentBannerLiveData((androidx.lifecycle.LiveData<com.sollania.bev.bean.HomeBannerBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchInfoLiveData(androidx.lifecycle.LiveData<com.sollania.bev.bean.HomeSearchBean> viewModelSearchInfoLiveData, int fieldId) {
        // fieldId 0 stands for the LiveData value itself. Setting 0x1 makes only the search
        // group's mask (0x19) match on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCityInfoData(androidx.lifecycle.LiveData<com.sollania.bev.bean.LocationCityThreeBean> viewModelCityInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is covered only by the city mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentBannerLiveData(androidx.lifecycle.LiveData<com.sollania.bev.bean.HomeBannerBean> viewModelCurrentBannerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is covered only by the banner mask 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears under the lock, so a change that arrives during the pass sets new bits
        // and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.main.home.HomeViewModel viewModel = this.viewModel;
        java.lang.String viewModelSearchInfoLiveDataKey = null;
        java.lang.String viewModelCityInfoDataValueName = null;
        java.lang.String viewModelCurrentBannerLiveDataValueTitle = null;
        java.lang.String viewModelCurrentBannerLiveDataValueImage = null;
        java.lang.String viewModelCurrentBannerLiveDataValueInfo = null;
        java.lang.String viewModelCurrentBannerLiveDataValueButton = null;

        // 0x19 = 0x1 (search LiveData) | 0x8 (viewModel) | 0x10 (full refresh). After setViewModel
        // alone the flags are 0x8, and 0x8 & 0x19 = 0x8, so this group runs.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.LiveData<com.sollania.bev.bean.HomeSearchBean> viewModelSearchInfoLiveData = null;
            com.sollania.bev.bean.HomeSearchBean viewModelSearchInfoLiveDataValue = null;

                if (viewModel != null) {
                    // read viewModel.searchInfoLiveData
                    viewModelSearchInfoLiveData = viewModel.getSearchInfoLiveData();
                }
            // Called even when the LiveData is null, so slot 0 always reflects the current view
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelSearchInfoLiveData);

                    if (viewModelSearchInfoLiveData != null) {
                        // read viewModel.searchInfoLiveData.value
                        viewModelSearchInfoLiveDataValue = viewModelSearchInfoLiveData.getValue();
                    }


                    // Any null along the chain leaves the key null, and that null is what gets
                    // written to searchEdit below.
                    if (viewModelSearchInfoLiveDataValue != null) {
                        // read viewModel.searchInfoLiveData.key
                        viewModelSearchInfoLiveDataKey = viewModelSearchInfoLiveDataValue.getKey();
                    }
        }
        // 0x1a = 0x2 (city LiveData) | 0x8 | 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.LiveData<com.sollania.bev.bean.LocationCityThreeBean> viewModelCityInfoData = null;
            com.sollania.bev.bean.LocationCityThreeBean viewModelCityInfoDataValue = null;

                if (viewModel != null) {
                    // read viewModel.cityInfoData
                    viewModelCityInfoData = viewModel.getCityInfoData();
                }
            updateLiveDataRegistration(1, viewModelCityInfoData);

                    if (viewModelCityInfoData != null) {
                        // read viewModel.cityInfoData.value
                        viewModelCityInfoDataValue = viewModelCityInfoData.getValue();
                    }


                    if (viewModelCityInfoDataValue != null) {
                        // read viewModel.cityInfoData.value.name
                        viewModelCityInfoDataValueName = viewModelCityInfoDataValue.getName();
                    }
        }
        // 0x1c = 0x4 (banner LiveData) | 0x8 | 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<com.sollania.bev.bean.HomeBannerBean> viewModelCurrentBannerLiveData = null;
            com.sollania.bev.bean.HomeBannerBean viewModelCurrentBannerLiveDataValue = null;

                if (viewModel != null) {
                    // read viewModel.currentBannerLiveData
                    viewModelCurrentBannerLiveData = viewModel.getCurrentBanner();
                }
            updateLiveDataRegistration(2, viewModelCurrentBannerLiveData);

                    if (viewModelCurrentBannerLiveData != null) {
                        // read viewModel.currentBannerLiveData.value
                        viewModelCurrentBannerLiveDataValue = viewModelCurrentBannerLiveData.getValue();
                    }


                // All four banner strings come from one bean value, so a null value leaves all
                // four null.
                if (viewModelCurrentBannerLiveDataValue != null) {
                    // read viewModel.currentBannerLiveData.value.title
                    viewModelCurrentBannerLiveDataValueTitle = viewModelCurrentBannerLiveDataValue.getTitle();
                    // read viewModel.currentBannerLiveData.value.image
                    viewModelCurrentBannerLiveDataValueImage = viewModelCurrentBannerLiveDataValue.getImage();
                    // read viewModel.currentBannerLiveData.value.info
                    viewModelCurrentBannerLiveDataValueInfo = viewModelCurrentBannerLiveDataValue.getInfo();
                    // read viewModel.currentBannerLiveData.value.button
                    viewModelCurrentBannerLiveDataValueButton = viewModelCurrentBannerLiveDataValue.getButton();
                }
        }

        // Runs only when 0x10 is set, meaning after invalidateAll, so the click handlers and the
        // text watcher are attached once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.searchButton.setOnClickListener(searchButtonClickListener);
            // Only the last argument is given, so each edit calls searchEditTextListener.onChange
            // and pushes the text back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchEditTextListener);
            this.searchTypeText.setOnClickListener(searchTypeClickListener);
            this.cityText.setOnClickListener(cityTextClickListener);
            this.loginIcon.setOnClickListener(loginIconClickListener);
            this.newCarBuyLayout.setOnClickListener(newCarBuyClickListener);
            this.bannerIcon.setOnClickListener(bannerIconClickListener);
            this.safeChoiceLayout.setOnClickListener(safeChoiceClickListener);
            this.bannerClickView.setOnClickListener(bannerClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read block above, so text is written only when the key was
            // just recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchInfoLiveDataKey);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityInfoDataValueName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerInfoText, viewModelCurrentBannerLiveDataValueInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerButtonText, viewModelCurrentBannerLiveDataValueButton);
            // Passes the banner's image string, which may be null, with the remaining arguments
            // fixed.
            ImageBindings.loadImage(this.bannerImage, viewModelCurrentBannerLiveDataValueImage, 3, 300, 200, false, false, 0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitleText, viewModelCurrentBannerLiveDataValueTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollania.bev.main.home.HomeViewModel viewModel = this.viewModel;



        // One dispatcher for all eight listeners. Each case re-checks viewModel, so a click before
        // a view model is set does nothing, as does an unknown id.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showPopupMenu();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectCity();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.useLocatedCity();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.search();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSafeChoice();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openNewCarBuy();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 7 is the login icon.
                    viewModel.refreshLoginState();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 8 is the banner icon.
                    viewModel.showCurrentBanner();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchInfoLiveData
        flag 1 (0x2L): viewModel.cityInfoData
        flag 2 (0x4L): viewModel.currentBannerLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
