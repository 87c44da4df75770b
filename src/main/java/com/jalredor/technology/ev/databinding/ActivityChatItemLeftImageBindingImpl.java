/*
 * Binds the left-hand image chat row to a ChatBean: name and myData go into two text views,
 * chat_info feeds chatImage, and logo feeds logoImage. Two click handlers forward to a
 * ChildChatViewModel. The setters record which variable changed in mDirtyFlags and request a
 * rebind. executeBindings takes a copy of those bits, clears them, refreshes all four bound views
 * when the bean changed or a full rebind is due, and attaches both listeners only on a full
 * rebind. Each listener carries a source id that _internalCallbackOnClick switches on to pick the
 * view-model call.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ImageBindings;
import callback.BindingClickListener;

public class ActivityChatItemLeftImageBindingImpl extends ActivityChatItemLeftImageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views located only by id, so mapBindings gets five slots and all five bound
        // views have their tags cleared below.
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityChatItemLeftImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityChatItemLeftImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.messageText.setTag(null);
        this.chatImage.setTag(null);
        this.logoImage.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The source ids decide the click action: id 2 (attached to chatImage) calls
        // setHeaderChat, and id 1 (attached to logoImage) calls showLoading.
        mCallback4 = new BindingClickListener(this, 2);
        mCallback5 = new BindingClickListener(this, 1);
        // Runs after both listeners exist, so the first pass, which carries the 0x8 bit, attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing them. 0x8 alone still passes the 0xc
                // test in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Ids 32 and 13 are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, a value of the wrong type throws ClassCastException, and a null position
        // fails when it is unboxed.
        if (24 == variableId) {
            setPosition((Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel) variable);
        }
        else if (13 == variableId) {
            setChatBean((com.sollania.bev.bean.ChatBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // the position is not used by this layout
    }
    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never reads this bit; it only keeps hasPendingBindings true. Clicks
            // read mViewModel at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setChatBean(@Nullable com.sollania.bev.bean.ChatBean ChatBean) {
        this.mChatBean = ChatBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so a setter running mid-bind leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatBeanChatInfo = null;
        java.lang.String chatBeanName = null;
        java.lang.String chatBeanMyData = null;
        com.sollania.bev.bean.ChatBean chatBean = mChatBean;
        java.lang.String chatBeanLogo = null;

        // Example: after setChatBean the flags are 0x4, and 0x4 & 0xc = 0x4, so the bean is
        // reread. After only setViewModel they are 0x2, and 0x2 & 0xc = 0, so nothing here runs.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null bean leaves all four values null, so both texts are cleared and both images
            // are loaded with a null source.
            if (chatBean != null) {
                // read chatBean.chat_info
                chatBeanChatInfo = chatBean.getChat_info();
                // read chatBean.name
                chatBeanName = chatBean.getName();
                // read chatBean.myData
                chatBeanMyData = chatBean.getMyData();
                // read chatBean.logo
                chatBeanLogo = chatBean.getLogo();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, chatBeanMyData);
            // chat_info, not the logo, is the source loaded into chatImage.
            ImageBindings.loadImage(this.chatImage, chatBeanChatInfo, 2, 200, 200, true, false, 0.0f, 0, 0, 0);
            ImageBindings.loadImage(this.logoImage, chatBeanLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, chatBeanName);
        }
        // The listeners never change, so they are set only on the full rebind from the constructor
        // or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.chatImage.setOnClickListener(mCallback4);
            this.logoImage.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the BindingClickListener instances built in the constructor;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // ViewModel
                com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLoading();
                }
                break;
            }
            // The bean is read at click time, so the view model receives whatever bean is bound
            // then, possibly null. With no view model set, the click is ignored.
            case 2: {
                // ChatBean
                com.sollania.bev.bean.ChatBean chatBean = mChatBean;
                // ViewModel
                com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setHeaderChat(chatBean);
                }
                break;
            }
        }
    }
    // dirty flags: 0x2 view model, 0x4 chat bean, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
