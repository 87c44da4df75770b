/*
 * Binds the shop detail screen from a ShopDetailViewModel. The shop image, the visibility of
 * containerLayout and the title bar's TitleBean come from three LiveData objects on the view
 * model, registered as local fields 0, 1 and 3; the included title bar is field 2. A new LiveData
 * value, a new view model or invalidateAll sets bits in mDirtyFlags. executeBindings takes and
 * clears them, updates only the views whose masks match, and then runs the title binding's own
 * pass. Clicks on five views reach _internalCallbackOnClick and become view-model calls chosen by
 * source id.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.BindingClickListener;

import app.ui.ImageBindings;

import ui.bean.TitleBean;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, image 1, divider 2, container 3, subtitle 4, title text 5, and the
        // included title bar 6. The scroll view and the list, found by id, take slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {6},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_nested_scroll_view, 7);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observed local fields: 0 shop LiveData, 1 title LiveData, 2 the nested
        // title binding, and 3 relation LiveData, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[6]
            , (com.sollania.utils.custom.view.PullDownNestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Makes the title bar a child binding, so its changes arrive as local field 2.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 5);
        mCallback4 = new BindingClickListener(this, 3);
        mCallback6 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 2);
        // Starts with only 0x20, which lies in every mask of executeBindings. The first pass
        // therefore reads all three LiveData and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is just bit 0x20, because every value read depends on it.
                mDirtyFlags = 0x20L;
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
        // Work is pending if this binding or the title binding has dirty bits.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.details.shop.ShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.details.shop.ShopDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x32 and 0x38 masks, so a new view model re-reads all three
            // LiveData and moves each observation to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding needs the same lifecycle owner to observe its own LiveData.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed field number; an unknown number returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShopData((androidx.lifecycle.LiveData<com.sollania.bev.bean.ShopBean>) object, fieldId);
            case 1 :
                return onChangeTitleData((com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean>) object, fieldId);
            case 2 :
                return onChangeTitleBinding((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
            case 3 :
                return onChangeRelationData((androidx.lifecycle.LiveData<com.sollania.bev.bean.UserRelationBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers treats only field id 0 as a change and sets the one bit for its
     * source: 0x1 shop, 0x2 title, 0x4 title binding, 0x8 relation.
     */
    public final boolean onChangeShopData(androidx.lifecycle.LiveData<com.sollania.bev.bean.ShopBean> ShopData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(com.sollania.mvvm.lifecycle.TitleLiveData<TitleBean> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside 0x3b, so a title binding change only leads to its nested pass.
     */
    public final boolean onChangeTitleBinding(com.jalredor.technology.ev.databinding.AssemblyTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRelationData(androidx.lifecycle.LiveData<com.sollania.bev.bean.UserRelationBean> RelationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a setter afterwards survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.details.shop.ShopDetailViewModel viewModel = mViewModel;
        com.sollania.bev.bean.UserRelationBean relationDataValue = null;
        TitleBean titleBeanValue;
        int relationDataIsMeViewGONEViewVISIBLE;
        java.lang.String shopDataImage;

        // 0x3b is 0x1 | 0x2 | 0x8 | 0x10 | 0x20, every bit that affects a value read below. With
        // 0x4 alone, this whole block is skipped.
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 means a new shop value, a new view model, or invalidation. A null view model, a
            // null LiveData value, or a shop with no image all yield a null image path.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.getShopLive() : null
                androidx.lifecycle.LiveData<com.sollania.bev.bean.ShopBean> shopData = ((viewModel) != (null)) ? viewModel.getShopLive() : null;
                updateLiveDataRegistration(0, shopData);
                com.sollania.bev.bean.ShopBean shopDataValue = (shopData != null) ? shopData.getValue() : null;
                if ((shopDataValue) != (null)) {
                        // read viewModel.shopLive.value.image
                    shopDataImage = shopDataValue.getImage();
                }
                else {
                    shopDataImage = null;
                }
            }
            else {
                shopDataImage = null;
            }
            // 0x32 means a new title value, a new view model, or invalidation; without a view
            // model the title binding receives null.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.getTitleLiveData() : null
                androidx.lifecycle.LiveData titleData = ((viewModel) != (null)) ? viewModel.getTitleLiveData() : null;
                updateLiveDataRegistration(1, titleData);
                if(titleData != null) {
                    titleBeanValue = (TitleBean) titleData.getValue();
                }
                else {
                    titleBeanValue = null;
                }
            }
            else {
                titleBeanValue = null;
            }
            // 0x38 means a new relation value, a new view model, or invalidation.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.getRelationLive() : null
                androidx.lifecycle.LiveData<com.sollania.bev.bean.UserRelationBean> relationData = ((viewModel) != (null)) ? viewModel.getRelationLive() : null;
                updateLiveDataRegistration(3, relationData);
                // relationDataValue stays null when the LiveData is missing or empty, and a null
                // value counts as not me.
                if(relationData != null) {
                        // read viewModel.relationLive.value
                    relationDataValue = relationData.getValue();
                }
                boolean relationDataIsMe;
                if ((relationDataValue) != (null)) {
                        // read viewModel.relationLive.value.isMe
                    relationDataIsMe = relationDataValue.isMe();
                }
                else {
                    relationDataIsMe = false;
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(relationDataIsMe) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.relationLive.value.isMe ? View.GONE : View.VISIBLE
                relationDataIsMeViewGONEViewVISIBLE = ((relationDataIsMe) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                relationDataIsMeViewGONEViewVISIBLE = 0;
            }
        }
        else {
            // These defaults are never read, because every later use of the locals is guarded by a
            // mask inside 0x3b.
            titleBeanValue = null;
            shopDataImage = null;
            relationDataIsMeViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Reloads the image whenever 0x31 is set and passes the path along with the fixed
            // arguments shown, even when the path is null.
            ImageBindings.loadImage(this.imageView, shopDataImage, 3, 600, 400, true, false, 0.0f, 0, 0, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners and the transparent title bar never change, so they are set only under
            // the invalidation bit 0x20.
            this.titleText.setOnClickListener(mCallback2);
            this.subtitleText.setOnClickListener(mCallback3);
            titleBinding.setLeftClickListener(mCallback5);
            titleBinding.setRightClickListener(mCallback4);
            titleBinding.setTransparent(true);
            this.divider.setOnClickListener(mCallback6);
        }
        // Uses the same mask as the title read, so titleBeanValue holds the fresh value here.
        if ((dirtyFlags & 0x32L) != 0) {
            titleBinding.setTitleBean(titleBeanValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the 0x38 mask, the same as the relation read, so the visibility value was
            // computed in this pass.
            this.containerLayout.setVisibility(relationDataIsMeViewGONEViewVISIBLE);
        }
        // Runs the title binding's pending updates after its inputs may have changed above.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollania.bev.details.shop.ShopDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // The view model is read and null-checked once before the switch, so with a null view
        // model every click does nothing. Source ids map as follows: 1 divider calls showTitle, 2
        // the left title button calls dismissLoading, 3 the right title button calls onUserClick,
        // 4 subtitleText calls onContactClick, and 5 titleText calls onCallClick.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTitle();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissLoading();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserClick();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContactClick();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCallClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopData
        flag 1 (0x2L): titleData
        flag 2 (0x4L): titleBinding
        flag 3 (0x8L): relationData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): relationData.value.isMe ? View.GONE : View.VISIBLE
        flag 7 (0x80L): relationData.value.isMe ? View.GONE : View.VISIBLE
    flag mapping end*/
}
