/*
 * Maps a sixteen-view share layout for a Qiu-buy post into fields and binds no data to them. The
 * constructor locates the views by id, keeps the root as mboundView0 and runs one invalidate pass.
 * executeBindings then only clears the dirty bits. setVariable takes no variable, so the caller
 * must fill each view field directly.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

/**
 * Share card for a want-to-buy post. No variables; DialogHelper fills every view from the CarBean.
 */
public class DialogDetailShareQiuBuyBindingImpl extends DialogDetailShareQiuBuyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 the root, 1 to 15 found by id in constructor order.
        sIncludes = null;
        // Each id's number is the slot the constructor casts. Unlike the car card, car_name_text
        // takes slot 6 and pushes title_text to 7 and text_price to 8, and there is no old price
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_rl, 1);
        sViewsWithIds.put(R.id.share_images_ll, 2);
        sViewsWithIds.put(R.id.image_car_one, 3);
        sViewsWithIds.put(R.id.image_car_two, 4);
        sViewsWithIds.put(R.id.image_car_three, 5);
        // Slots 6 to 9 are cast to TextView in the constructor, so these four ids must name
        // TextViews in the layout.
        sViewsWithIds.put(R.id.car_name_text, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.text_price, 8);
        sViewsWithIds.put(R.id.address_text, 9);
        sViewsWithIds.put(R.id.image_header, 10);
        sViewsWithIds.put(R.id.username_text, 11);
        sViewsWithIds.put(R.id.red_envelopes, 12);
        sViewsWithIds.put(R.id.image_code, 13);
        sViewsWithIds.put(R.id.cancel_button, 14);
        sViewsWithIds.put(R.id.share_button, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogDetailShareQiuBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus fifteen views found by id at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogDetailShareQiuBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root is held only in this subclass. Its tag is reset once mapBindings has used it to
        // place the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x1 makes hasPendingBindings true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a single bit because nothing is bound; it only marks a pass as pending.
                mDirtyFlags = 0x1L;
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
        // No variable id is recognised, so the call always returns false and stores nothing.
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all the pass does; afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
        // Nothing is bound here; the code that inflates this layout fills the views itself.
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
