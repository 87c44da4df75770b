/*
 * Keeps the view model, shop and position with one dirty bit each and writes nothing to the views.
 * A setter stores its value, ORs its bit into mDirtyFlags inside a synchronized block, notifies
 * the property id and requests a rebind. executeBindings takes the mask and clears it.
 * Construction maps four views and ends with invalidateAll.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

/**
 * Store introduction edit dialog. DialogHelper sets the text, watcher and save click; the
 * variables are only held here.
 */
public class DialogEditStoreIntroduceBindingImpl extends DialogEditStoreIntroduceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0 through its layout tag; the rest are found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.save_button, 2);
        sViewsWithIds.put(R.id.store_introduce, 3);
    }

    public DialogEditStoreIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root comes in at 0 and the ids in sViewsWithIds fill 1, 2 and 3,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogEditStoreIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // The root's layout tag is cleared, then setRootTag records this binding on the root.
        this.updateIntroduceLl.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x8, so the first pass is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from a setter or from invalidateAll, counts as a pending
        // binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The accepted ids are 32, 13 and 24; for any other id nothing changes and false is
        // returned.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.sollania.bev.main.person.activity.store.PersonalStoreViewModel) variable);
        }
        else if (13 == variableId) {
            setShop((com.sollania.bev.bean.ShopBean) variable);
        }
        else if (24 == variableId) {
            // Unboxing makes a null value throw NullPointerException, and a value that is not an
            // Integer throws ClassCastException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.main.person.activity.store.PersonalStoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setShop(@Nullable com.sollania.bev.bean.ShopBean shop) {
        this.mShop = shop;
        // For example, setViewModel then setShop before a rebind leave 0x1 | 0x2 = 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no field is observed, so nothing here asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a bit set by a concurrent setter lands
            // in this pass or the next, and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads these variables; DialogHelper fills the views itself.
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): shop
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
