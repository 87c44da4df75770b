/*
 * Binds one chat list item to a ChatBean and a ChatViewModel. The bean's name, info texts, unread
 * count and logo are written into the views, and a click on the content layout asks the view model
 * to open that chat. Setters only set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits and applies the matching updates. The bits are 0x1 for
 * view model set, 0x2 for bean set and 0x4 for full invalidation. 0x8 and 0x10 are set only in the
 * pass's local copy to record the showIcon branch.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import app.ui.ImageBindings;

public class FragmentMessageChatItemBindingImpl extends FragmentMessageChatItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id: line goes to slot 7, item_delete_rl to 8, gradient to 9 and delete to
        // 10. Slots 0 to 6 are the root and the tagged views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.line, 7);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.item_delete_rl, 8);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.gradient, 9);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.delete, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public FragmentMessageChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, covering the tagged views and the four id-located ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMessageChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields. The bean is read directly and not watched, so a
        // change inside the same ChatBean shows only after setChatBean or invalidateAll is called
        // again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags mapBindings used to find these views are cleared once the references are held.
        this.chatInfoText.setTag(null);
        this.myDataText.setTag(null);
        this.logoImage.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.notReadCountText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Sets 0x4, so the first pass attaches the click listener and writes the bean's values.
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
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.message.fragment.chat.ChatViewModel) variable);
        }
        else if (13 == variableId) {
            setChatBean((com.sollania.bev.bean.ChatBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.message.fragment.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 matches neither 0x6 nor 0x4, so a new view model updates no view. It is picked
            // up from mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setChatBean(@Nullable com.sollania.bev.bean.ChatBean ChatBean) {
        this.mChatBean = ChatBean;
        synchronized(this) {
            // 0x2 lies within the 0x6 mask, so the next pass re-reads every field of the bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so changes during the pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String chatBeanNotReadCount = null;
        java.lang.String chatBeanMyData = null;
        java.lang.String chatBeanMyChatInfo = null;
        java.lang.String chatBeanLogo = null;
        java.lang.String chatBeanName = null;
        int chatBeanShowIconViewVISIBLEViewGONE = 0;
        com.sollania.bev.bean.ChatBean chatBean = mChatBean;
        boolean chatBeanShowIcon = false;

        // 0x6 means bean set or full invalidation. For example, flags of 0x2 after setChatBean
        // give 0x2 & 0x6 = 0x2, so the bean is read, while flags of 0x1 from setViewModel give 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every text stays null and showIcon stays false, so the unread
                // count is hidden.
                if (chatBean != null) {
                    // read chatBean.myData
                    chatBeanMyData = chatBean.getMyData();
                    // read chatBean.showIcon
                    chatBeanShowIcon = chatBean.getShowIcon();
                    // read chatBean.notReadCount
                    chatBeanNotReadCount = chatBean.getNotReadCount();
                    // read chatBean.myChatInfo
                    chatBeanMyChatInfo = chatBean.getMyChatInfo();
                    // read chatBean.name
                    chatBeanName = chatBean.getName();
                    // read chatBean.logo
                    chatBeanLogo = chatBean.getLogo();
                }
            // Records the chosen branch in the local copy only: 0x10 when showIcon is true and 0x8
            // when it is false. mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(chatBeanShowIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read chatBeanShowIcon ? View.VISIBLE : View.GONE
                chatBeanShowIconViewVISIBLEViewGONE = ((chatBeanShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatInfoText, chatBeanMyChatInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDataText, chatBeanMyData);
            // Loads the bean's logo string into logoImage, with fixed further arguments passed
            // unchanged to ImageBindings.loadImage.
            ImageBindings.loadImage(this.logoImage, chatBeanLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, chatBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notReadCountText, chatBeanNotReadCount);
            // The unread count is VISIBLE only when showIcon is true and GONE otherwise, so it
            // takes no layout space when hidden.
            this.notReadCountText.setVisibility(chatBeanShowIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on invalidation. Setting a new bean does not reattach it, because the
            // handler reads mChatBean at click time.
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sollania.bev.main.message.fragment.chat.ChatViewModel viewModel = mViewModel;
        // The bean is read at click time, so the click uses whichever bean was last set, which may
        // be null.
        com.sollania.bev.bean.ChatBean chatBean = mChatBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing. With one, openChat gets the current bean
        // even when that bean is null.
        if (viewModelJavaLangObjectNull) {

            viewModel.openChat(chatBean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
