/*
 * Binds the comment section header. The comment list bean supplies the title text and decides
 * whether the refresh icon and the load-more text are visible. The view model's hasMoreComments
 * LiveData chooses the load-more text's string and color. Setters and LiveData changes set bits in
 * mDirtyFlags under a lock and request a rebind, and executeBindings takes a snapshot of the bits
 * and recomputes only the groups they touch. Clicks on the icon and the load-more text come back
 * through one callback that calls the view model.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityCarDetailItemEightBindingImpl extends ActivityCarDetailItemEightBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 4 and 5 hold views located only by id: the divider
        // line and the list.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.line, 4);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.my_recycler_view, 5);
    }
    /**
     * Pending-work bits, touched only inside synchronized(this); invalidateAll in the constructor
     * replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityCarDetailItemEightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCarDetailItemEightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, local field 0, for the hasMoreComments LiveData. Slot 1
        // is the name text, 2 the icon and 3 the load-more text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.loadMoreText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x8 alone satisfies every mask tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no child bindings, so only its own bits decide whether work is pending.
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
        // Id 32 is the view model and id 13 the comment list bean in this layout; any other id
        // returns false.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.details.car.CarDetailViewModel) variable);
        }
        else if (13 == variableId) {
            setCommentListBean((com.sollania.bev.bean.detail.CarDetailCommentListViewBean) variable);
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
            // Bit 0x2 lies only in mask 0xb, so a new view model re-reads hasMoreComments but
            // leaves the bean-driven views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCommentListBean(@Nullable com.sollania.bev.bean.detail.CarDetailCommentListViewBean CommentListBean) {
        this.mCommentListBean = CommentListBean;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so a new bean updates visibility and the name but not
            // the load-more string or color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasMoreCommentsLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHasMoreCommentsLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasMoreCommentsLiveData, int fieldId) {
        // Field id 0 means the LiveData value changed. It sets 0x1, which lies in mask 0xb, so
        // only the load-more text's string and color are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under one lock, so a change made during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollania.bev.details.car.CarDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMoreCommentsLiveData = null;
        java.lang.String commentListBeanName = null;
        com.sollania.bev.bean.detail.CarDetailCommentListViewBean commentListBean = mCommentListBean;
        int loadMoreTextColor = 0;
        boolean commentListBeanShowIcon = false;
        int commentListBeanShowLoadMoreViewGone8 = 0;
        boolean hasMoreComments = false;
        int commentListBeanShowIconViewGone8 = 0;
        boolean commentListBeanShowLoadMore = false;
        java.lang.String loadMoreTextString = null;

        // Mask 0xb covers the LiveData (0x1), the view model (0x2) and the full rebind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasMoreCommentsLiveData
                    viewModelHasMoreCommentsLiveData = viewModel.getHasMoreCommentsLiveData();
                }
                // Re-registers slot 0 with the current LiveData; a null argument, when there is no
                // view model, drops the old observer.
                updateLiveDataRegistration(0, viewModelHasMoreCommentsLiveData);


                // read ViewDataBinding.safeUnbox(viewModel.hasMoreCommentsLiveData.getValue())
                hasMoreComments = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreCommentsLiveData != null ? viewModelHasMoreCommentsLiveData.getValue() : null);
            // safeUnbox has turned a null Boolean into false, so a missing view model, LiveData or
            // value all show the finished state. Example: true gives load_more in black, and false
            // gives load_finish in gray_line.
            if((dirtyFlags & 0xbL) != 0) {
                if(hasMoreComments) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read hasMoreComments ? @string/load_more : @string/load_finish
                loadMoreTextString = loadMoreText.getResources().getString(hasMoreComments ? R.string.load_more : R.string.load_finish);
                // read hasMoreComments ? @color/black : @color/gray_line
                loadMoreTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(loadMoreText, hasMoreComments ? R.color.black : R.color.gray_line);
        }
        // Mask 0xc covers the bean (0x4) and the full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // A null bean leaves showIcon and showLoadMore false and the name null, so both
                // views become GONE and the name text is set to null.
                if (commentListBean != null) {
                    // read commentListBean.showIcon
                    commentListBeanShowIcon = commentListBean.getShowIcon();
                    // read commentListBean.showLoadMore
                    commentListBeanShowLoadMore = commentListBean.getShowLoadMore();
                    // read commentListBean.name
                    commentListBeanName = commentListBean.getName();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(commentListBeanShowIcon) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(commentListBeanShowLoadMore) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read commentListBean.showIcon ? View.VISIBLE : View.GONE
            commentListBeanShowIconViewGone8 = commentListBeanShowIcon ? android.view.View.VISIBLE : android.view.View.GONE;
            // read commentListBean.showLoadMore ? View.VISIBLE : View.GONE
            commentListBeanShowLoadMoreViewGone8 = commentListBeanShowLoadMore ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners depend on no data, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // iconView fires id 1 (refreshComments) and loadMoreText fires id 2
            // (loadMoreComments).
            this.iconView.setOnClickListener(mCallback1);
            this.loadMoreText.setOnClickListener(mCallback2);
        }
        // Visibility of both views and the name text all come from the bean group computed above.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconView.setVisibility(commentListBeanShowIconViewGone8);
            this.loadMoreText.setVisibility(commentListBeanShowLoadMoreViewGone8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentListBeanName);
        }
        // Text and color are applied together from the same hasMoreComments value, so they never
        // disagree.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadMoreText, loadMoreTextString);
            this.loadMoreText.setTextColor(loadMoreTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollania.bev.details.car.CarDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was copied into a local before the switch. While it is null, a click on
        // either view does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.loadMoreComments();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refreshComments();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasMoreCommentsLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): commentListBean
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): commentListBean.showIcon is false
        flag 5 (0x20L): commentListBean.showIcon is true
        flag 6 (0x40L): hasMoreComments is false (text)
        flag 7 (0x80L): hasMoreComments is true (text)
        flag 8 (0x100L): commentListBean.showLoadMore is false
        flag 9 (0x200L): commentListBean.showLoadMore is true
        flag 10 (0x400L): hasMoreComments is false (color)
        flag 11 (0x800L): hasMoreComments is true (color)
    flag mapping end*/
}
