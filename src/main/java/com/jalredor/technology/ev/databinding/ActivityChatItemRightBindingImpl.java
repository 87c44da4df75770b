/*
 * Binds the right-hand chat row to a ChatBean. myName, myData and chat_info go into text views,
 * myLogo goes into the logo image, and two views have their visibility driven by the bean's
 * mySending and mySendFail flags. setChatBean marks bit 0x4 and requests a rebind. executeBindings
 * copies and clears mDirtyFlags, and when 0x4 or the full-rebind bit 0x8 is set it refreshes every
 * bound view. No view model is stored and no click listeners are created, so this binding only
 * pushes bean data into views.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalredor.technology.ev.R;

import app.ui.ImageBindings;

public class ActivityChatItemRightBindingImpl extends ActivityChatItemRightBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions. They take slots 7, 8 and 9 after
        // the seven bound views in slots 0 to 6, which is why mapBindings is given ten slots.
        sViewsWithIds.put(R.id.content_rl, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.send_state, 9);
    }

    public ActivityChatItemRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityChatItemRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Only the seven bound views have their tags cleared.
        this.messageText.setTag(null);
        this.sendProgress.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.logoImage.setTag(null);
        this.contentLayout.setTag(null);
        this.myNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit; it passes the 0xc test in executeBindings, so every
                // view is refreshed on the first pass.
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
        // Id 32 is accepted and routed to the empty setViewModel, so setVariable still returns
        // true for a view model. A null position fails when it is unboxed.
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
        // this layout binds no view model
    }
    @Override
    public void setChatBean(@Nullable com.sollania.bev.bean.ChatBean ChatBean) {
        this.mChatBean = ChatBean;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask that executeBindings tests, so this bit alone is
            // enough to refresh every bound view.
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
            // The flags are copied and cleared under the lock, so a setChatBean call made during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatBeanMyName = null;
        int chatBeanMySendingVisibility = 0;
        int chatBeanMySendFailVisibility = 0;
        boolean chatBeanMySending = false;
        java.lang.String chatBeanMyData = null;
        boolean chatBeanMySendFail = false;
        com.sollania.bev.bean.ChatBean chatBean = mChatBean;
        java.lang.String chatBeanChatInfo = null;
        java.lang.String chatBeanMyLogo = null;

        if ((dirtyFlags & 0xcL) != 0) {
            // With a null bean both flags stay false, so the progress bar and messageText are both
            // GONE and every text is cleared.
            if (chatBean != null) {
                // read chatBean.myName
                chatBeanMyName = chatBean.getMyName();
                // read chatBean.mySending
                chatBeanMySending = chatBean.getMySending();
                // read chatBean.myData
                chatBeanMyData = chatBean.getMyData();
                // read chatBean.mySendFail
                chatBeanMySendFail = chatBean.getMySendFail();
                // read chatBean.myLogo
                chatBeanMyLogo = chatBean.getMyLogo();
                // read chatBean.chat_info
                chatBeanChatInfo = chatBean.getChat_info();
            }
            // record which send-state branches were taken
            dirtyFlags |= chatBeanMySending ? 0x80L : 0x40L;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= chatBeanMySendFail ? 0x20L : 0x10L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: mySending true and mySendFail false give sendProgress VISIBLE and
            // messageText GONE. When both are true, both views are shown.
            chatBeanMySendingVisibility = ((chatBeanMySending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            chatBeanMySendFailVisibility = ((chatBeanMySendFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // messageText's visibility follows mySendFail while its text is not set here. nameText
            // receives myData and myNameText receives myName.
            this.messageText.setVisibility(chatBeanMySendFailVisibility);
            this.sendProgress.setVisibility(chatBeanMySendingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, chatBeanChatInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, chatBeanMyData);
            ImageBindings.loadImage(this.logoImage, chatBeanMyLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myNameText, chatBeanMyName);
        }
    }
    // dirty flags: 0x4 chat bean, 0x8 full rebind, 0x10-0x80 send-state branches
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
