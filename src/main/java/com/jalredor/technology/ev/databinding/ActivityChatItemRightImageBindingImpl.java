/*
 * Binds the right-hand image chat row: myData and myName go into two text views and myLogo into
 * the logo image, while chatImage receives only a click listener. The setters store a variable,
 * set its bit in mDirtyFlags and request a rebind. executeBindings copies and clears the bits,
 * rereads the bean when bit 0x4 or the full-rebind bit 0x8 is set, and attaches listeners only on
 * a full rebind. Clicks come back to _internalCallbackOnClick with a source id that selects either
 * showLoading or setHeaderChat on the current view model.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ImageBindings;
import callback.BindingClickListener;

public class ActivityChatItemRightImageBindingImpl extends ActivityChatItemRightImageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views located only by id, so mapBindings builds five slots, all holding
        // bound views.
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityChatItemRightImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityChatItemRightImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Source id 2 belongs to chatImage and calls setHeaderChat; id 1 belongs to logoImage and
        // calls showLoading.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 1);
        // Called after both listeners exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which still passes the 0xc test in
                // executeBindings, so nothing is lost.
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
        // An unknown id returns false, a value of the wrong type throws ClassCastException, and a
        // null position fails when it is unboxed for setPosition.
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
            // executeBindings never tests 0x2; the bit only keeps hasPendingBindings true. Clicks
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
            // The flags are copied and cleared under the lock, so a setter called during binding
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatBeanMyName = null;
        java.lang.String chatBeanMyData = null;
        com.sollania.bev.bean.ChatBean chatBean = mChatBean;
        java.lang.String chatBeanMyLogo = null;

        // Example: after only setViewModel the flags are 0x2, and 0x2 & 0xc = 0, so the bean is
        // not reread. Flags of 0x4 or 0x8 pass the test.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null bean leaves all three values null, which clears both texts and loads the logo
            // from a null source.
            if (chatBean != null) {
                // read chatBean.myName
                chatBeanMyName = chatBean.getMyName();
                // read chatBean.myData
                chatBeanMyData = chatBean.getMyData();
                // read chatBean.myLogo
                chatBeanMyLogo = chatBean.getMyLogo();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, chatBeanMyData);
            ImageBindings.loadImage(this.logoImage, chatBeanMyLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, chatBeanMyName);
        }
        // The listeners never change, so they are attached only on the full rebind from the
        // constructor or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.chatImage.setOnClickListener(mCallback2);
            this.logoImage.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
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
            // The bean is read at click time and may be null. setHeaderChat is skipped entirely
            // when no view model is set.
            case 2: {
                // ViewModel
                com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel viewModel = mViewModel;
                // ChatBean
                com.sollania.bev.bean.ChatBean chatBean = mChatBean;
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
