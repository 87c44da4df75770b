/*
 * Binds a category item. A rebind sets the name text and uses the bean's selected flag to pick
 * black or gray for both the text color and the background drawable. Clicking the root calls
 * onItemSelected on the view model with the category and position current at click time. Setters
 * OR a bit into dirtyFlags under the lock and request a rebind, and executeBindings takes and
 * clears all bits at once. The bits are 0x1 position, 0x4 view model, 0x8 category and 0x10 full
 * refresh.
 */
package com.jalredor.technology.ev.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sollania.bev.bean.HomeCategoryBean;
import com.sollania.bev.main.home.fragment.category.SelectCarViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final View.OnClickListener clickCallback;
    // status bit flags
    public long dirtyFlags = -1L;

    public ItemHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the ConstraintLayout root and 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags that mapBindings used are cleared once both views are held in fields.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        // Runs after clickCallback exists, so the full refresh (0x10) can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // A full refresh sets 0x10, which falls in both the 0x18 text mask and the
                    // 0x10 listener mask.
                    dirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setPosition((int) variable);
        }
        else if (14 == variableId) {
            // The listener passed with id 14 is accepted but dropped; clicks go through
            // clickCallback.
            setClickListener((View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setViewModel((SelectCarViewModel) variable);
        }
        else if (13 == variableId) {
            setCategory((HomeCategoryBean) variable);
        }
        else {
            // An unknown id reports false and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Position (0x1) and view model (0x4) are outside 0x18, so a change to either matters only
        // when a click reads it.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SelectCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable HomeCategoryBean Category) {
        this.mCategory = Category;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // not used, ignore
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change to the bean's selected flag or name shows
        // only after setCategory or invalidateAll sets a dirty bit again.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setter called during this pass schedules
            // a new pass instead of losing its bit.
            this.dirtyFlags = 0;
        }
        boolean categorySelected = false;
        String categoryCategoryName = null;
        Drawable nameTextAndroidJavaLangObjectNullNameTextAndroidDrawableDrawableNameTextAndroidJavaLangObjectNull = null;
        HomeCategoryBean category = mCategory;
        int isSelectedColorBlackColorGray = 0;

        if ((dirtyFlags & 0x18L) != 0) {


                // A null category keeps selected false and the name null, so the item shows in
                // gray with no text.
                if (category != null) {
                    // read category.selected
                    categorySelected = category.getSelected();
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(categorySelected) {
                        dirtyFlags |= 0x40L;
                    if((dirtyFlags & 0x18L) != 0) {
                        dirtyFlags |= 0x100L;
                    }
                }
                else {
                        dirtyFlags |= 0x20L;
                    if((dirtyFlags & 0x18L) != 0) {
                        dirtyFlags |= 0x80L;
                    }
                }
            }


                // read category.selected ? @color/black : @color/gray
                isSelectedColorBlackColorGray = ViewDataBinding.getColorFromResource(nameText, categorySelected ? R.color.black : R.color.gray);


                // read category.selected ? @drawable/text_background_black_20 : @drawable/text_background_gray_20
                    nameTextAndroidJavaLangObjectNullNameTextAndroidDrawableDrawableNameTextAndroidJavaLangObjectNull = AppCompatResources.getDrawable(nameText.getContext(), categorySelected ? R.drawable.text_background_black_20 : R.drawable.text_background_gray_20);
        }
        // For example, selected true gives R.color.black text on text_background_black_20, and
        // false gives gray text on text_background_gray_20; both are resolved through nameText's
        // context.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.nameText, nameTextAndroidJavaLangObjectNullNameTextAndroidDrawableDrawableNameTextAndroidJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.nameText, categoryCategoryName);
            this.nameText.setTextColor(isSelectedColorBlackColorGray);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full refresh.
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        SelectCarViewModel viewModel = mViewModel;
        HomeCategoryBean category = mCategory;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is ignored. Otherwise onItemSelected receives the category,
        // which may be null, and mPosition as read at click time; for example, row 2 gives
        // onItemSelected(category, 2).
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemSelected(category, position);
        }
    }
}
