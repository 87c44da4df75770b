/*
 * Binds a car-detail row to a CarDetailTitleBean and a CarDetailViewModel. Setting either variable
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings later consumes those bits: it
 * writes the bean's name, describe and detail text and the icon visibility, and attaches click
 * listeners only on a full invalidation. Clicks on the detail text and on the icon both go through
 * _internalCallbackOnClick, which passes the bean's type to the view model's onCommentTabSelected.
 * The setters, invalidateAll, hasPendingBindings and executeBindings read and change dirtyFlags
 * under the instance lock.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollania.bev.bean.detail.CarDetailTitleBean;
import com.sollania.bev.details.car.CarDetailViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ActivityCarDetailItemThreeBindingImpl extends ActivityCarDetailItemThreeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallbackTwo; // viewModel, titleBean
    @Nullable
    public final android.view.View.OnClickListener clickCallbackOne; // viewModel, titleBean
    // drive the rebinding of the view.
    public long dirtyFlags = -1;

    public ActivityCarDetailItemThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 6 slots; the next constructor
        // casts each view out of the index it landed in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityCarDetailItemThreeBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Passes zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3], (View) bindings[5], (TextView) bindings[1]);

        // Clearing each view's binding tag frees it, and setRootTag stores this binding on the
        // root so it can be found again from that view.
        this.describeText.setTag(null);
        this.detailText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallbackTwo = new BindingClickListener(this, 2);
        this.clickCallbackOne = new BindingClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Invalidates any pending data-binding expressions so that they will be re-executed soon.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit. It falls inside the 0x6 mask, which rewrites the
            // texts and icon, and the 0x4 mask, which attaches the listeners. Assigning rather
            // than ORing replaces any narrower pending bits.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any field or variable is invalid/dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Chooses the setter by numeric variable id: 32 goes to the view model and 13 to the title
        // bean. Any other id returns false and changes nothing, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (32 == variableId) {
            setViewModel((CarDetailViewModel) variable);
        } else if (13 == variableId) {
            setTitleBean((CarDetailTitleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable CarDetailTitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            // Bit 0x2 is caught by the 0x6 mask in executeBindings, so a new bean refreshes the
            // texts and icon but leaves the listeners alone.
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CarDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No branch of executeBindings tests bit 0x1. The view model is read only when a click
            // happens, so a replaced model takes effect on the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Both sources do the same work. The fields are copied into locals when the click
            // happens, so a click before both setters have run does nothing.
            case 1: {
                // viewModel
                CarDetailViewModel viewModel = mViewModel;
                // titleBean
                CarDetailTitleBean titleBean = mTitleBean;
                if (viewModel != null && titleBean != null) {
                    viewModel.onCommentTabSelected(titleBean.getType());
                }
                break;
            }
            case 2: {
                // viewModel
                CarDetailViewModel viewModel = mViewModel;
                // titleBean
                CarDetailTitleBean titleBean = mTitleBean;
                if (viewModel != null && titleBean != null) {
                    viewModel.onCommentTabSelected(titleBean.getType());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits that a setter sets while this
        // pass runs survive into the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // titleBean
        CarDetailTitleBean titleBean = mTitleBean;
        // titleBean.getName()
        String titleBeanName = null;
        // titleBean.getDetail()
        String titleBeanDetail = null;
        // titleBean.getDescribe()
        String titleBeanDescribe = null;
        // titleBean.getShowIcon() ? View.VISIBLE : View.GONE
        int componentShowIViewGONEIViewVISIBLE = 0;
        // titleBean.getShowIcon()
        boolean titleBeanShowIcon = false;

        // 0x6 is the title-bean bit 0x2 plus the invalidate bit 0x4. For example, after only
        // setTitleBean the snapshot is 0x2: this branch runs, but the listener branch guarded by
        // 0x4 does not.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all three strings null and showIcon false, which clears the
                // texts and hides the icon.
                if (titleBean != null) {
                    // read titleBean.getDetail()
                    titleBeanDetail = titleBean.getDetail();
                    // read titleBean.getName()
                    titleBeanName = titleBean.getName();
                    // read titleBean.getDescribe()
                    titleBeanDescribe = titleBean.getDescribe();
                    // read titleBean.getShowIcon()
                    titleBeanShowIcon = titleBean.getShowIcon();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(titleBeanShowIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read titleBean.getShowIcon() ? View.VISIBLE : View.GONE
                componentShowIViewGONEIViewVISIBLE = ((titleBeanShowIcon) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged bean causes no text update.
            TextViewBindingAdapter.setText(this.describeText, titleBeanDescribe);
            TextViewBindingAdapter.setText(this.detailText, titleBeanDetail);
            // For example, showIcon true gives VISIBLE, while false or a null bean gives GONE,
            // which also takes the icon's space out of the layout.
            this.iconImage.setVisibility(componentShowIViewGONEIViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, titleBeanName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only under the invalidate bit, normally once after construction. The
            // listeners read the current variables only when clicked.
            this.detailText.setOnClickListener(clickCallbackTwo);
            this.iconImage.setOnClickListener(clickCallbackOne);
        }
    }
}
