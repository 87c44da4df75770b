/*
 * Binds a brand list item. A rebind writes the brand's image URL and title to the views, and a
 * click on the row becomes a selectBrand call on the view model. Setters store a variable, OR its
 * bit into dirtyFlags under the lock and request a rebind; executeBindings takes and clears the
 * bits in one locked step and updates only the views whose inputs changed. The bits are 0x1
 * position, 0x4 view model, 0x8 brand and 0x10 full refresh.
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

import com.sollania.bev.bean.HomeBrandBean;
import com.sollania.bev.main.home.HomeViewModel;

import callback.BindingClickListener;
import app.ui.ImageBindings;

public class ItemHomeBrandBindingImpl extends ItemHomeBrandBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    @Nullable
    public final View.OnClickListener clickCallback;
    // status bit flags
    public long dirtyFlags = -1L;

    public ItemHomeBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the RelativeLayout root, 1 the image and 2
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemHomeBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.brandImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandTitle.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        // Runs after clickCallback is built, so the full refresh (0x10) lets executeBindings
        // attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets only the full-refresh bit, which both the brand mask 0x18 and the
                    // listener mask 0x10 accept.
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
        // Id 24 is cast to int by unboxing, so a null or non-Integer value throws instead of
        // returning false.
        if (24 == variableId) {
            setPosition((int) variable);
        }
        else if (14 == variableId) {
            // The listener passed with id 14 is dropped; this binding routes row clicks through
            // clickCallback instead.
            setClickListener((View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (13 == variableId) {
            setBrand((HomeBrandBean) variable);
        }
        else {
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
        // Bit 0x1 is not tested in executeBindings, so a position change alone updates no view;
        // the click handler reads mPosition when the click arrives.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setBrand(@Nullable HomeBrandBean Brand) {
        this.mBrand = Brand;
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
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Because the bits are cleared inside the lock, a setter that runs during this pass
            // sets fresh bits and schedules another pass rather than being lost.
            this.dirtyFlags = 0;
        }
        String brandImage = null;
        HomeBrandBean brand = mBrand;
        String brandTitle = null;

        if ((dirtyFlags & 0x18L) != 0) {


                // With a null brand both locals stay null, so loadImage is handed a null URL and
                // the title text is set to null.
                if (brand != null) {
                    // read brand.image
                    brandImage = brand.getImage();
                    // read brand.title
                    brandTitle = brand.getTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageBindings.loadImage(this.brandImage, brandImage, 1, 0, 0, false, false, 0.0f, 0, 0, 0);
            TextViewBindingAdapter.setText(this.brandTitle, brandTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The root gets its listener only on a full refresh (0x10), which the constructor
            // triggers; later brand changes leave it in place.
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        HomeViewModel viewModel = mViewModel;
        HomeBrandBean brand = mBrand;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is ignored; the brand passed may still be null. For
        // example, position 3 with a view model set calls selectBrand(brand, 3).
        if (viewModelJavaLangObjectNull) {




            viewModel.selectBrand(brand, position);
        }
    }
}
