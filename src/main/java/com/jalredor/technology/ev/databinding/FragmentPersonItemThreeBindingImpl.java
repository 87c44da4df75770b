/*
 * Binds a person-list row to a PersonViewThreeBean: name and count texts, an icon drawable taken
 * straight from the bean, and a count that is shown only when the bean says so. Setters set bit
 * 0x1 for the model or 0x2 for the bean, and invalidateAll sets 0x4. executeBindings consumes the
 * bits, refreshes the views on 0x2 or 0x4 and attaches the single root click listener on 0x4. A
 * click on the whole row calls onItemClick on the model with the current bean.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollania.bev.bean.person.PersonViewThreeBean;
import com.sollania.bev.main.person.PersonViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class FragmentPersonItemThreeBindingImpl extends FragmentPersonItemThreeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The arrow has no binding expression, so it is found by id and goes to slot 4 of the
        // five-slot array.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener rootClickListener;

    public FragmentPersonItemThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentPersonItemThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-rebind bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 31 and 13; any other id returns false.
        if (31 == variableId) {
            setPersonViewModel((PersonViewModel) variable);
        }
        else if (13 == variableId) {
            setPersonViewThreeBean((PersonViewThreeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonViewModel(@Nullable PersonViewModel PersonViewModel) {
        this.mPersonViewModel = PersonViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPersonViewThreeBean(@Nullable PersonViewThreeBean PersonViewThreeBean) {
        this.mPersonViewThreeBean = PersonViewThreeBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonViewThreeBean personViewThreeBean = mPersonViewThreeBean;
        String personViewThreeBeanNameJavaLangString1 = null;
        // Holds the drawable the bean supplies directly, so no resource lookup happens in this
        // pass.
        Drawable personViewThreeBeanMyIconIconImageGetContextGetDrawableCountTextGetContextGetDrawableCountTextGetContextGetDrawableICRId2 = null;
        boolean personViewThreeBeanShowCount3 = false;
        int countTextVisibleGoneCountTextVisibilityGone4 = 0;
        String personViewThreeBeanCountJavaLangString5 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no bean, name and count stay null, the icon is cleared with a null
                // drawable, and showCount stays false, which hides countText.
                if (personViewThreeBean != null) {
                    // read personViewThreeBean.name
                    personViewThreeBeanNameJavaLangString1 = personViewThreeBean.getName();
                    // read personViewThreeBean.myIcon
                    personViewThreeBeanMyIconIconImageGetContextGetDrawableCountTextGetContextGetDrawableCountTextGetContextGetDrawableICRId2 = personViewThreeBean.getMyIcon();
                    // read personViewThreeBean.showCount
                    personViewThreeBeanShowCount3 = personViewThreeBean.isShowCount();
                    // read personViewThreeBean.count
                    personViewThreeBeanCountJavaLangString5 = personViewThreeBean.getCount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(personViewThreeBeanShowCount3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read personViewThreeBean.showCount ? View.VISIBLE : View.GONE
                countTextVisibleGoneCountTextVisibilityGone4 = ((personViewThreeBeanShowCount3)) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: for a bean whose showCount is false, the count text is still set but countText
        // is GONE, so the text appears only after showCount turns true and the bean is bound
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, personViewThreeBeanMyIconIconImageGetContextGetDrawableCountTextGetContextGetDrawableCountTextGetContextGetDrawableICRId2);
            TextViewBindingAdapter.setText(this.countText, personViewThreeBeanCountJavaLangString5);
            this.countText.setVisibility(countTextVisibleGoneCountTextVisibilityGone4);
            TextViewBindingAdapter.setText(this.nameText, personViewThreeBeanNameJavaLangString1);
        }
        // The final listener reads the fields when clicked, so it is attached once per full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        PersonViewModel viewModel = mPersonViewModel;
        // personViewThreeBean
        PersonViewThreeBean personViewThreeBean = mPersonViewThreeBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped; the bean is passed even when it is null.
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(personViewThreeBean);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
