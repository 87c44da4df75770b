/*
 * Drives the car detail screen. It binds the view model's title LiveData into the included title
 * bar and its car relation LiveData into the like and collection icons, and it turns clicks on the
 * icons, the comment button and the title buttons into view model calls. Setters and LiveData
 * changes only set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes a
 * snapshot of the bits, re-reads just the sources they cover and updates the matching views. One
 * click callback serves all six listeners and dispatches on the source id.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import ui.bean.TitleBean;

import callback.BindingClickListener;

public class ActivityCarDetailBindingImpl extends ActivityCarDetailBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used: 0 is the root, 1 to 4 are the like, collection, share and
        // comment views, 5 is the included title bar, and 6 to 9 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {5},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        // Views with an id but no binding expression are placed by id into slots 6 to 9, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_nested_scroll_view, 6);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_banner, 7);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 8);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.state_ll, 9);
    }
    /**
     * Pending-work bits, touched only inside synchronized(this). The constructor's invalidateAll
     * replaces the initial -1 with the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots are reserved: 0 is the title LiveData, 1 the title bar binding and
        // 2 the car relation LiveData, matching the cases in onFieldChange. Slot order differs
        // from argument order; for example, slot 2 is the collection icon and slot 1 the like
        // icon.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[5]
            , (com.sollania.bev.view.banner.BannerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views during inflation.
        this.collectionIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.commentButton.setTag(null);
        this.likeIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar as a child, so hasPendingBindings and full invalidation reach it.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        // Makes the first pass bind every view before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any bits. The full-rebind bit 0x10 alone satisfies every mask tested in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The title bar is invalidated too, so it redraws fully in the same pass.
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
        // Pending work in the title bar keeps this binding reported as pending.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32, the view model, is accepted; other ids return false so the caller knows the
        // variable does not exist here.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.details.car.CarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.details.car.CarDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both mask 0x19 and mask 0x1c, so a new view model re-reads both
            // LiveData objects on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the title bar so it observes its own LiveData with the same
        // lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the source. Each handler sets its bit only for field id 0,
        // the whole-object change, and returns true; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveDataViewModel((com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCarRelationLiveDataViewModel((androidx.lifecycle.LiveData<com.sollania.bev.bean.CarRelationBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.jalredor.technology.ev.databinding.AssemblyTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new title value sets 0x1, which lies in mask 0x19 but not 0x1c, so only the title bar is
     * rebound.
     */
    public final boolean onChangeViewModelTitleLiveDataViewModel(com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new relation value sets 0x4, which lies in mask 0x1c but not 0x19, so only the two icons
     * are redrawn.
     */
    public final boolean onChangeViewModelCarRelationLiveDataViewModel(androidx.lifecycle.LiveData<com.sollania.bev.bean.CarRelationBean> ViewModelCarRelationLiveData, int fieldId) {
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
        // The bits are read and cleared under one lock, so changes made while this pass runs stay
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCarRelationLiveDataViewModelThumbsUpJavaLangBooleanTrue = false;
        android.graphics.drawable.Drawable colImageviewAttrDrawableIcFabulousRedColImageviewAttrDrawableIcFabulousGray = null;
        boolean viewModelCarRelationLiveDataViewModelFavoritesJavaLangBooleanTrue = false;
        com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean> viewModelTitleLiveData = null;
        android.graphics.drawable.Drawable colImageviewAttrDrawableIcCollectionRedColImageviewAttrDrawableIcCollectionGray = null;
        com.sollania.bev.details.car.CarDetailViewModel viewModel = mViewModel;
        TitleBean viewModelTitleLiveDataViewModelGet = null;
        boolean viewModelCarRelationLiveDataViewModelThumbsUp = false;
        androidx.lifecycle.LiveData<com.sollania.bev.bean.CarRelationBean> viewModelCarRelationLiveData = null;
        com.sollania.bev.bean.CarRelationBean viewModelCarRelationLiveDataViewModelGet = null;
        boolean viewModelCarRelationLiveDataViewModelFavorites = false;

        // Mask 0x1d joins every bit that needs view model data (0x1, 0x4, 0x8, 0x10). A change of
        // only the title bar binding (0x2) skips all data reads.
        if ((dirtyFlags & 0x1dL) != 0) {


                // Mask 0x19 covers the title LiveData, the view model and the full rebind.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleLiveData
                            viewModelTitleLiveData = viewModel.getTitleLiveData();
                        }
                        // Re-registers slot 0 with the current LiveData. Passing null when there
                        // is no view model drops the old observer, so a stream from a replaced
                        // view model no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewModelTitleLiveData);


                        if (viewModelTitleLiveData != null) {
                            // read viewModel.titleLiveData.getValue()
                            viewModelTitleLiveDataViewModelGet = viewModelTitleLiveData.getValue();
                        }
                }
            // Mask 0x1c covers the relation LiveData, the view model and the full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carRelationLiveData
                        viewModelCarRelationLiveData = viewModel.getCarRelationLiveData();
                    }
                    // Slot 2 is re-registered in the same way, so the observed relation stream
                    // always follows the current view model.
                    updateLiveDataRegistration(2, viewModelCarRelationLiveData);


                    if (viewModelCarRelationLiveData != null) {
                        // read viewModel.carRelationLiveData.getValue()
                        viewModelCarRelationLiveDataViewModelGet = viewModelCarRelationLiveData.getValue();
                    }


                    // A null relation value leaves zan false here and collection false below, so
                    // both icons fall back to their gray drawables.
                    if (viewModelCarRelationLiveDataViewModelGet != null) {
                        // read viewModel.carRelationLiveData.getValue().zan
                        viewModelCarRelationLiveDataViewModelThumbsUp = viewModelCarRelationLiveDataViewModelGet.getZan();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelCarRelationLiveDataViewModelThumbsUp) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // Example: when zan is true the like icon gets ic_fabulous_red, and when zan
                    // is false or missing it gets ic_fabulous_gray. The drawable is loaded through
                    // likeIcon's context.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.carRelationLiveData.getValue().zan ? true : false
                        viewModelCarRelationLiveDataViewModelThumbsUpJavaLangBooleanTrue = (viewModelCarRelationLiveDataViewModelThumbsUp) ? (true) : (false);
                        // read viewModel.carRelationLiveData.getValue().zan ? @drawable/ic_fabulous_red : @drawable/ic_fabulous_gray
                        colImageviewAttrDrawableIcFabulousRedColImageviewAttrDrawableIcFabulousGray = viewModelCarRelationLiveDataViewModelThumbsUpJavaLangBooleanTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.ic_fabulous_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.ic_fabulous_gray);
                    }
                    // Same pattern for the collection icon: collection true selects
                    // ic_collection_red, and anything else selects ic_collection_gray.
                    if (viewModelCarRelationLiveDataViewModelGet != null) {
                        // read viewModel.carRelationLiveData.getValue().collection
                        viewModelCarRelationLiveDataViewModelFavorites = viewModelCarRelationLiveDataViewModelGet.getCollection();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelCarRelationLiveDataViewModelFavorites) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.carRelationLiveData.getValue().collection ? true : false
                        viewModelCarRelationLiveDataViewModelFavoritesJavaLangBooleanTrue = (viewModelCarRelationLiveDataViewModelFavorites) ? (true) : (false);
                    }


                    // read viewModel.carRelationLiveData.getValue().collection ? @drawable/ic_collection_red : @drawable/ic_collection_gray
                    colImageviewAttrDrawableIcCollectionRedColImageviewAttrDrawableIcCollectionGray = viewModelCarRelationLiveDataViewModelFavoritesJavaLangBooleanTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(collectionIcon.getContext(), R.drawable.ic_collection_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(collectionIcon.getContext(), R.drawable.ic_collection_gray);
            }
        }
        // Listener wiring, by the action each id calls: likeIcon 1 (toggleZan), collectionIcon 6
        // (toggleCollection), shareIcon 3 (share), commentButton 4 (commentOnCar), the title's
        // left button 5 and its right button 2 (recordCarWant).
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners and the opaque title bar depend on no data, so they are set only on a full
            // rebind (0x10).
            this.collectionIcon.setOnClickListener(mCallback6);
            this.shareIcon.setOnClickListener(mCallback3);
            this.commentButton.setOnClickListener(mCallback4);
            this.likeIcon.setOnClickListener(mCallback1);
            this.titleBinding.setLeftClickListener(mCallback5);
            this.titleBinding.setRightClickListener(mCallback2);
            this.titleBinding.setTransparent(false);
        }
        // Both icons are updated together from the drawables chosen above. When this mask is
        // clear, those locals stay null and are not applied.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectionIcon, colImageviewAttrDrawableIcCollectionRedColImageviewAttrDrawableIcCollectionGray);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, colImageviewAttrDrawableIcFabulousRedColImageviewAttrDrawableIcFabulousGray);
        }
        // setTitleBean receives null when there is no view model or the LiveData holds no value
        // yet.
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleBinding.setTitleBean(viewModelTitleLiveDataViewModelGet);
        }
        // Runs the title bar's pending bindings now, so title changes appear in the same frame.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollania.bev.details.car.CarDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dispatches on the listener's id: 5 (title left) calls refreshTitle, 3 (share icon)
        // notifyCommentsUpdated, 1 (like icon) toggleZan, 6 (collection icon) toggleCollection, 4
        // (comment button) commentOnCar, and 2 (title right) recordCarWant. Each case does nothing
        // while no view model is set.
        switch(sourceId) {
            case 5: {
                // The view model was copied into a local before the switch, so the null check and
                // the call always use the same reference even if setViewModel runs meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refreshTitle();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.notifyCommentsUpdated();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleZan();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleCollection();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.commentOnCar();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.recordCarWant();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): titleBinding
        flag 2 (0x4L): viewModel.carRelationLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): viewModel.carRelationLiveData.getValue().zan is false
        flag 6 (0x40L): viewModel.carRelationLiveData.getValue().zan is true
        flag 7 (0x80L): viewModel.carRelationLiveData.getValue().collection is false
        flag 8 (0x100L): viewModel.carRelationLiveData.getValue().collection is true
    flag mapping end*/
}
