/*
 * Binds one chat row layout to a ChatBean and a ChildChatViewModel. The setters store a variable,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes a copy of those bits,
 * clears them, and pushes the bean's name, myData, logo and chat_info into the views. The avatar
 * image gets a BindingClickListener whose clicks come back through _internalCallbackOnClick and
 * reach whatever view model is stored at click time. mDirtyFlags is the shared state, and every
 * read and write of it happens while holding the binding's own lock.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalredor.technology.ev.R;

import app.ui.ImageBindings;
import callback.BindingClickListener;

public class ActivityChatItemLeftBindingImpl extends ActivityChatItemLeftBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.icon has no binding expression, so mapBindings locates it by id and puts it in slot
        // 5 of the six-slot array; the constructor passes it on as bindings[5].
        sViewsWithIds.put(R.id.icon, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback49;

    public ActivityChatItemLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChatItemLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
        this.bubbleLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The listener reports source id 1 back to _internalCallbackOnClick. It is created once
        // here and attached only when the full-rebind bit is set.
        mCallback49 = new BindingClickListener(this, 1);
        // Runs last so every view field and the listener exist before the first binding pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x2 or 0x4 bit is replaced.
                // Nothing is lost, because 0x8 alone makes executeBindings reread the whole bean
                // and reattach the listener.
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
        // The ids match those the setters below pass to notifyPropertyChanged: 32 for the view
        // model, 13 for the bean. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (24 == variableId) {
            // The Integer is unboxed for setPosition, so the value passed for this id must be
            // non-null.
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
            // executeBindings never tests 0x2; the bit only keeps hasPendingBindings true until
            // the next pass. The new view model still takes effect because the click handler reads
            // mViewModel when the click happens.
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatBeanName = null;
        java.lang.String chatBeanMyData = null;
        com.sollania.bev.bean.ChatBean chatBean = mChatBean;
        java.lang.String chatBeanLogo = null;
        java.lang.String chatBeanChatInfo = null;

        // 0xc is 0x8 | 0x4, so a bean change or a full rebind rereads the bean. A change to the
        // view model alone gives 0x2 & 0xc = 0 and leaves the views as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null bean every local stays null, so the three texts are cleared and
            // loadImage is called with a null logo.
            if (chatBean != null) {
                // read chatBean.name
                chatBeanName = chatBean.getName();
                // read chatBean.myData
                chatBeanMyData = chatBean.getMyData();
                // read chatBean.logo
                chatBeanLogo = chatBean.getLogo();
                // read chatBean.chat_info
                chatBeanChatInfo = chatBean.getChat_info();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, chatBeanChatInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, chatBeanMyData);
            ImageBindings.loadImage(this.avatarImage, chatBeanLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, chatBeanName);
        }
        // The listener is attached only on a full rebind (from the constructor or invalidateAll),
        // since the listener object never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mCallback49);
        }
    }

    /**
     * sourceId is not checked because this layout creates just one listener. When no view model is
     * set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showLoading();
        }
    }
    // dirty flags: 0x2 view model, 0x4 chat bean, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
