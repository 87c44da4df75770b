/*
 * Binds one comment row to a CommentViewBean and routes three view clicks to CommentViewModel
 * methods. When the bean or everything is marked dirty, it copies the bean's CarBean texts,
 * images, visibility flags and a sex icon into the row's views. Setters and invalidateAll set bits
 * in dirtyFlags under the object's lock and ask for a rebind; executeBindings later takes and
 * clears those bits and updates only the views they cover. Bit 0x1 tracks the view model, 0x2 the
 * comment bean and 0x4 a full rebind, which also attaches the click listeners. Clicks come back
 * through _internalCallbackOnClick with the id each BindingClickListener was built with.
 */
package com.jalredor.technology.ev.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.bean.message.CommentViewBean;
import com.sollania.bev.main.message.fragment.comment.CommentViewModel;
import com.sollania.utils.custom.view.CornerLabelViewOne;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class FragmentMessageCommentItemBindingImpl extends FragmentMessageCommentItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_rl, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.sex_age_cl, 15);
        sViewsWithIds.put(R.id.price, 16);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener thumbClickListener;
    @Nullable
    public final View.OnClickListener itemClickListener;
    @Nullable
    public final View.OnClickListener badgeClickListener;

    public FragmentMessageCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMessageCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (CornerLabelViewOne) bindings[11]
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            );
        // Clears the binding tag each bound view carried so that mapBindings could find it.
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.cornerLabel.setTag(null);
        this.countText.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.itemLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.thumbImage.setTag(null);
        this.iconImage.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        thumbClickListener = new BindingClickListener(this, 2);
        itemClickListener = new BindingClickListener(this, 3);
        badgeClickListener = new BindingClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 alone stands for a full rebind; executeBindings
                // also refreshes the bean views on it because 0x4 falls inside the 0x6 mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed, including one a setter set since the last pass, means the
            // views are stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 32 and 13, so the caller learns this layout has no
        // such variable; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((CommentViewModel) variable);
        }
        else if (13 == variableId) {
            setCommentBean((CommentViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        // No view reads the model while binding; it is read only when a click arrives, so bit 0x1
        // alone leads to a pass that changes nothing on screen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCommentBean(@Nullable CommentViewBean CommentBean) {
        this.mCommentBean = CommentBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding that variable 13 changed, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentViewBean commentBean = mCommentBean;
        CarBean carBean = null;
        boolean carBeanCSex = false;
        boolean carBeanMyShowImage = false;
        boolean carBeanMyShowStatus = false;
        boolean carBeanDuOk = false;
        String carBeanTitle = null;
        String carBeanImages = null;
        String carBeanCName = null;
        String carBeanCLogo = null;
        String carBeanCommenterAge = null;
        String carBeanCommentDate = null;
        String carBeanComment = null;
        Drawable sexDrawable = null;
        int imageVisibility = 0;
        int statusVisibility = 0;
        int duOkVisibility = 0;

        // Mask 0x6 means the comment bean changed or a full rebind was asked for. Example: after
        // setCommentBean alone the flags are 0x2, so the views below are refreshed but the
        // listeners are not reattached; after the constructor the flags are 0x4 and both blocks
        // run.
        if ((dirtyFlags & 0x6L) != 0) {

                if (commentBean != null) {
                    // read commentBean.carBean
                    carBean = commentBean.getCarBean();
                }

                // A null bean or null CarBean leaves every string null and every flag false, so
                // the row shows empty texts, hides avatarImage and cornerLabel, shows dateText and
                // uses ic_boy.
                if (carBean != null) {
                    carBeanCSex = carBean.getC_sex();
                    carBeanMyShowImage = carBean.getMyShowImage();
                    carBeanMyShowStatus = carBean.getMyShowStatus();
                    carBeanTitle = carBean.getTitle();
                    carBeanImages = carBean.getImages();
                    carBeanCName = carBean.getC_name();
                    carBeanCLogo = carBean.getC_logo();
                    carBeanCommenterAge = carBean.getCommenterAge();
                    carBeanCommentDate = carBean.getCommentDate();
                    carBeanComment = carBean.getComment();
                    carBeanDuOk = carBean.getDu_ok();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(carBeanCSex) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(carBeanMyShowImage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(carBeanMyShowStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(carBeanDuOk) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read carBean.cSex ? ic_girl : ic_boy
                sexDrawable = AppCompatResources.getDrawable(iconImage.getContext(), carBeanCSex ? R.drawable.ic_girl : R.drawable.ic_boy);
                // read carBean.myShowImage ? View.VISIBLE : View.GONE
                imageVisibility = carBeanMyShowImage ? View.VISIBLE : View.GONE;
                // read carBean.duOk ? View.GONE : View.VISIBLE
                duOkVisibility = carBeanDuOk ? View.GONE : View.VISIBLE;
                // read carBean.myShowStatus ? View.VISIBLE : View.GONE
                statusVisibility = carBeanMyShowStatus ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, carBeanCommenterAge);
            TextViewBindingAdapter.setText(this.timeText, carBeanTitle);
            TextViewBindingAdapter.setText(this.contentText, carBeanComment);
            this.cornerLabel.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.countText, carBeanCommentDate);
            this.avatarImage.setVisibility(imageVisibility);
            ImageBindings.loadImage(this.avatarImage, carBeanImages, 3, 300, 225, true, false, 0.0f, 0, 0, 0);
            ImageBindings.loadImage(this.badgeImage, carBeanCLogo, 0, 100, 100, true, false, 0.0f, 0, 0, 0);
            TextViewBindingAdapter.setText(this.titleText, carBeanCName);
            // dateText runs the opposite way to the other flags: it is hidden when getDu_ok() is
            // true and shown otherwise.
            this.dateText.setVisibility(duOkVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, sexDrawable);
        }
        // The listeners are final and read the current bean and model when clicked, so attaching
        // them on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.badgeImage.setOnClickListener(badgeClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
            this.thumbImage.setOnClickListener(thumbClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // commentBean
        CommentViewBean commentBean = mCommentBean;
        // viewModel
        CommentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the listener that fired. Each case does nothing when no view
        // model is set, and passes the bean as it stands, which may be null.
        switch(sourceId) {
            // thumbImage calls closeReply (the reply box).
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeReply(commentBean);
                }
                break;
            }
            // itemLayout calls selectComment.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectComment(commentBean);
                }
                break;
            }
            // badgeImage calls openReply (the commenter's page).
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openReply(commentBean);
                }
                break;
            }
        }
    }
}
