/*
 * Binds the reply part of a comment row from a CommentListBean: the reply author's name, age,
 * text, avatar and a sex icon, plus whether a reply layout and a delete layout are visible. Each
 * setter stores its variable, sets a dirty bit under a lock and requests a rebind. executeBindings
 * takes and clears those bits and rebinds only the views whose inputs changed. A click on the
 * reply avatar goes to the view model's showEditReply with the current bean. No child layout is
 * included, so no fields are observed.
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

import app.ui.ImageBindings;

import com.sollania.bev.bean.CommentListBean;
import com.sollania.bev.details.car.CarDetailViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

/**
 * 回复内容
 */

public class ActivityCarDetailItemEightItemTwoBindingImpl extends ActivityCarDetailItemEightItemTwoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the two ids mapped here take slots 9 and 10 of the 11-slot array,
        // after the root and the tagged views in slots 1 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.sex_age_cl, 10);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivityCarDetailItemEightItemTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailItemEightItemTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            );
        this.ageText.setTag(null);
        this.commentText.setTag(null);
        this.deleteLayout.setTag(null);
        this.myDataText.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyLayout.setTag(null);
        this.nameText.setTag(null);
        this.sexIcon.setTag(null);
        setRootTag(root);
        // Source id 1 is the single click source; executeBindings wires it to the avatar image.
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks the initial pass, and it passes both mask 0x6 and mask 0x4 in
                // executeBindings, so everything is bound once.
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
            setCarDetailViewModel((CarDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setCommentListBean((CommentListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarDetailViewModel(@Nullable CarDetailViewModel CarDetailViewModel) {
        this.mViewModel = CarDetailViewModel;
        synchronized(this) {
            // The view model drives no view; _internalCallbackOnClick reads it at click time, so a
            // new one applies from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCommentListBean(@Nullable CommentListBean CommentListBean) {
        this.mCommentListBean = CommentListBean;
        synchronized(this) {
            // Bit 1 falls inside mask 0x6, so the next pass re-reads every reply field of the new
            // bean.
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
            mDirtyFlags = 0;
        }
        CommentListBean commentListBean = mCommentListBean;
        String commentListBeanMyYData = null;
        String commentListBeanY_logo = null;
        String commentListBeanY_name = null;
        String commentListBeanY_comment = null;
        String commentListBeanYAge = null;
        // These defaults are only read inside the 0x6 block below, which runs only after the 0x6
        // block above has overwritten them.
        int showReplyViewVisibility = 0;
        int showDeleteViewVisibility = 0;
        Drawable sexIconDrawable = null;

        // A null bean leaves every string null and all three flags false, so the texts are
        // cleared, ic_boy is shown and both the reply and delete layouts become GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean commentListBeanY_sex = false;
                boolean commentListBeanShowReplyView = false;
                boolean commentListBeanShowDeleteView = false;
                if (commentListBean != null) {
                    commentListBeanMyYData = commentListBean.getMyYData();
                    commentListBeanY_sex = commentListBean.getY_sex();
                    commentListBeanShowReplyView = commentListBean.getShowReplyView();
                    commentListBeanY_logo = commentListBean.getY_logo();
                    commentListBeanY_name = commentListBean.getY_name();
                    commentListBeanY_comment = commentListBean.getY_comment();
                    commentListBeanShowDeleteView = commentListBean.getShowDeleteView();
                    commentListBeanYAge = commentListBean.getYAge();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(commentListBeanY_sex) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(commentListBeanShowReplyView) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(commentListBeanShowDeleteView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                sexIconDrawable = AppCompatResources.getDrawable(this.sexIcon.getContext(), commentListBeanY_sex ? R.drawable.ic_girl : R.drawable.ic_boy);
                // GONE, not INVISIBLE, so a hidden layout takes no space in the row.
                showReplyViewVisibility = (commentListBeanShowReplyView) ? (View.VISIBLE) : (View.GONE);
                showDeleteViewVisibility = (commentListBeanShowDeleteView) ? (View.VISIBLE) : (View.GONE);
        }

        // Example: setCommentListBean alone gives 0x2, and 0x2 & 0x6 is non-zero, so all views
        // rebind. But 0x2 & 0x4 is zero, so the avatar listener from the first pass is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, commentListBeanYAge);
            TextViewBindingAdapter.setText(this.commentText, commentListBeanY_comment);
            this.deleteLayout.setVisibility(showDeleteViewVisibility);
            TextViewBindingAdapter.setText(this.myDataText, commentListBeanMyYData);
            ImageBindings.loadImage(this.logoImage, commentListBeanY_logo, 0, 100, 100, true, false, 0.0F, 0, 0, 0);
            this.replyLayout.setVisibility(showReplyViewVisibility);
            TextViewBindingAdapter.setText(this.nameText, commentListBeanY_name);
            ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexIconDrawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only once, because the listener reads the bean and the view model when
            // clicked.
            this.logoImage.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CommentListBean commentListBean = mCommentListBean;
        CarDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Does nothing until a view model is set; the bean read at click time is passed on, even
        // when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showEditReply(commentListBean);
        }
    }
    // bit 0: view model, bit 1: comment bean, bit 2: initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
