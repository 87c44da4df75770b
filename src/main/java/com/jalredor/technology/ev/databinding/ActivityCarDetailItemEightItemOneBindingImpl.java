/*
 * Binds one comment row from a CommentListBean and a CarDetailViewModel: it fills the text, avatar
 * and icon views from the bean and passes both objects on to the included reply binding
 * itemTwoBinding. Each setter stores its variable, ORs a bit into mDirtyFlags under the lock and
 * requests a rebind. executeBindings later takes and clears those bits and rebinds only the groups
 * of views whose inputs changed. Clicks on the avatar and the action icon come back through
 * _internalCallbackOnClick, which hands the current bean to the view model. The child binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this one.
 */
package com.jalredor.technology.ev.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.ImageBindings;

import com.sollania.bev.bean.CommentListBean;
import com.sollania.bev.details.car.CarDetailViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * 评论内容
 */

public class ActivityCarDetailItemEightItemOneBindingImpl extends ActivityCarDetailItemEightItemOneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: the root takes slot 0 and the included reply layout takes slot 8,
        // so the ids mapped below start at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_car_detail_item_eight_item_two"},
            new int[] {8},
            new int[] { R.layout.activity_car_detail_item_eight_item_two});
        // Views found only by id get fixed slots 9 to 11, and the constructor casts each slot by
        // index, so these numbers must stay in step with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.sex_age_cl, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityCarDetailItemEightItemOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailItemEightItemOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included itemTwoBinding is observed as field 0, which onFieldChange
        // routes to onChangeNotMeItem.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (View) bindings[11]
            , (ActivityCarDetailItemEightItemTwoBinding) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            );
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.replyText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.itemTwoBinding);
        this.titleText.setTag(null);
        this.likeIcon.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on: 1 is wired to the
        // avatar and 2 to the action icon in executeBindings.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // The first pass runs with only bit 3 set, and that bit passes all three masks in
        // executeBindings (0xc, 0x8, 0xa), so everything is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the initial-binding
                // bit, which already selects every block of executeBindings.
                mDirtyFlags = 0x8L;
        }
        itemTwoBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has dirty bits or the reply binding still has work,
     * so a caller that flushes bindings waits for both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTwoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (32 == variableId) {
            setViewModel((CarDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setCommentBean((CommentListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 only selects the push of the view model into itemTwoBinding; none of this
            // row's own views depend on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCommentBean(@Nullable CommentListBean CommentListBean) {
        this.commentBean = CommentListBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotMeItem((ActivityCarDetailItemEightItemTwoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNotMeItem(ActivityCarDetailItemEightItemTwoBinding ItemTwoBinding, int fieldId) {
        // Only field id 0 of the child sets bit 0 and reports a change; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTwoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarDetailViewModel viewModel = this.viewModel;
        CommentListBean commentListBean = commentBean;
        String commentListBeanAge = null;
        String commentListBeanComment = null;
        String commentListBeanMyData = null;
        String commentListBeanName = null;
        String commentListBeanLogo = null;
        Drawable genderIconDrawable = null;
        Drawable actionIconDrawable = null;

        // Mask 0xc is bit 2 (new bean) or bit 3 (initial pass). A null bean leaves every string
        // null and both flags false, so the texts are cleared and the ic_boy and ic_message
        // drawables are shown.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean commentListBeanSex = false;
                boolean commentListBeanMe = false;
                if (commentListBean != null) {
                    commentListBeanSex = commentListBean.getSex();
                    commentListBeanMe = commentListBean.isMe();
                    commentListBeanComment = commentListBean.getComment();
                    commentListBeanMyData = commentListBean.getMyData();
                    commentListBeanAge = commentListBean.getAge();
                    commentListBeanName = commentListBean.getName();
                    commentListBeanLogo = commentListBean.getLogo();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(commentListBeanSex) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(commentListBeanMe) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                genderIconDrawable = AppCompatResources.getDrawable(this.moreIcon.getContext(), commentListBeanSex ? R.drawable.ic_girl : R.drawable.ic_boy);
                // the own comment offers deleting, any other one replying
                actionIconDrawable = AppCompatResources.getDrawable(this.likeIcon.getContext(), commentListBeanMe ? R.drawable.ic_person_delete : R.drawable.ic_message);
        }

        // Example: after setCommentBean alone, dirtyFlags is 0x4, so this block runs but the 0x8
        // and 0xa blocks are skipped. The existing listeners and the child's view model stay as
        // they were.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, commentListBeanAge);
            TextViewBindingAdapter.setText(this.timeText, commentListBeanComment);
            TextViewBindingAdapter.setText(this.replyText, commentListBeanMyData);
            ImageBindings.loadImage(this.avatarImage, commentListBeanLogo, 0, 100, 100, true, false, 0.0F, 0, 0, 0);
            // The child receives the same bean, including null, so its reply views change in the
            // same pass.
            this.itemTwoBinding.setCommentListBean(commentListBean);
            TextViewBindingAdapter.setText(this.titleText, commentListBeanName);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, actionIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.moreIcon, genderIconDrawable);
        }
        // Listeners are attached only on the initial pass, and they read viewModel and commentBean
        // when clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mCallback1);
            this.likeIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemTwoBinding.setCarDetailViewModel(viewModel);
        }
        // Runs the child's pending bindings right after it received the new bean and view model,
        // so both layouts show the same state when this returns.
        executeBindingsOn(itemTwoBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        CommentListBean commentListBean = commentBean;
        CarDetailViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                // Both cases read the fields at click time and do nothing while no view model is
                // set; a null bean is still passed on.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showEditComment(commentListBean);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.prepareComment(commentListBean);
                }
                break;
            }
        }
    }
    // bit 0: itemTwoBinding, bit 1: view model, bit 2: comment bean, bit 3: initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
