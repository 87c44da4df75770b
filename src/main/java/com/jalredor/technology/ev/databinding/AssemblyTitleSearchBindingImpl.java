/*
 * Binds a search title bar: a back icon ImageView, a TextView showing a city name and an EditText
 * holding the search key. Each setter stores its variable, sets one dirty bit under the instance
 * lock and requests a rebind. executeBindings then copies and clears the bits and updates only the
 * views whose inputs changed. Text typed into the EditText is written back into the bean's key
 * through searchKeyListener, so that field is bound both ways. The bits are 0x1 for the search
 * click listener, 0x2 for the search title, 0x4 for the cancel click listener and 0x8 for a full
 * refresh.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssemblyTitleSearchBindingImpl extends AssemblyTitleSearchBinding  {

    /**
     * There are no included layouts and no views known only by id, so every slot in the four-entry
     * bindings array is found through binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;

    public AssemblyTitleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 the back icon, 2 the action
        // text and 3 the search input, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssemblyTitleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the tags removes the binding markers left on the views once they have been
        // mapped into fields.
        this.mboundView1.setTag(null);
        this.actionText.setTag(null);
        this.searchInput.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        // The first pass must write every view, including the text watcher, which only the
        // full-refresh bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0b1000 is inside every mask tested in
                // executeBindings (0b1010, 0b1001, 0b1100, 0b1000), so this one bit alone
                // refreshes all views.
                mDirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set by another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // variable ids as passed to notifyPropertyChanged
        if (2 == variableId) {
            setSearchClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setSearchTitle((com.sollania.bev.bean.SearchTitleBean) variable);
        }
        else if (3 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchClickListener(@Nullable android.view.View.OnClickListener SearchClickListener) {
        this.mSearchClickListener = SearchClickListener;
        synchronized(this) {
            // Bit 0x1 is picked up only by the 0b1001 mask, so a new search listener rebinds the
            // action text's click handler and nothing else.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            // Bit 0x4 matches only the 0b1100 mask, which reattaches the back icon's click
            // listener.
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSearchTitle(@Nullable com.sollania.bev.bean.SearchTitleBean SearchTitle) {
        this.mSearchTitle = SearchTitle;
        synchronized(this) {
            // Bit 0x2 matches the 0b1010 mask, so a new bean re-reads the city name, key and back
            // icon visibility.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so no observable is registered and no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener searchClickListener = mSearchClickListener;
        java.lang.String searchTitleKey = null;
        java.lang.String searchTitleCityInfoName = null;
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        com.sollania.bev.bean.SearchTitleBean searchTitle = mSearchTitle;
        int backIconVisibility = 0;
        boolean searchTitleShowBackIcon = false;
        com.sollania.bev.bean.LocationCityThreeBean searchTitleCityInfo = null;

        // This runs when the bean changed or on a full refresh. With a null bean the key and city
        // name stay null and the flag stays false.
        if ((dirtyFlags & 0b1010L) != 0) {


                if (searchTitle != null) {
                    // read searchTitle.cityInfo
                    searchTitleCityInfo = searchTitle.getCityInfo();
                    // read searchTitle.showBackIcon
                    searchTitleShowBackIcon = searchTitle.getShowBackIcon();
                    // read searchTitle.key
                    searchTitleKey = searchTitle.getKey();
                }
            if((dirtyFlags & 0b1010L) != 0) {
                if(searchTitleShowBackIcon) {
                        dirtyFlags |= 0b100000L;
                }
                else {
                        dirtyFlags |= 0b10000L;
                }
            }


                // A bean whose cityInfo is null leaves the name null, and that null is passed on
                // to the action text.
                if (searchTitleCityInfo != null) {
                    // read searchTitle.cityInfo.name
                    searchTitleCityInfoName = searchTitleCityInfo.getName();
                }


                // read searchTitleShowBackIcon ? View.VISIBLE : View.GONE
                backIconVisibility = ((searchTitleShowBackIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0b1010L) != 0) {

            this.mboundView1.setVisibility(backIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, searchTitleCityInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchTitleKey);
        }
        if ((dirtyFlags & 0b1001L) != 0) {

            // Click listeners are attached directly, so passing null removes the action text's
            // handler.
            this.actionText.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0b1100L) != 0) {

            this.mboundView1.setOnClickListener(cancelClickListener);
        }
        // This mask holds only the full-refresh bit, so the watcher is installed once after
        // invalidateAll and is not reinstalled when the bean changes.
        if ((dirtyFlags & 0b1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchKeyListener);
        }
    }
    /**
     * Called when the search input's text changes. It copies the current text into the bean's key
     * and sets no dirty bit, so the write does not cause another rebind.
     */
    public androidx.databinding.InverseBindingListener searchKeyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchTitle.key
            java.lang.String searchTitleKey = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // The bean is read when the event fires, so the text always goes to the most recently
            // set bean. If no bean is set, the typed text is not stored.
            com.sollania.bev.bean.SearchTitleBean searchTitle = AssemblyTitleSearchBindingImpl.this.mSearchTitle;
            // searchTitle != null
            boolean searchTitleJavaLangObjectNull = false;



            searchTitleJavaLangObjectNull = (searchTitle) != (null);
            if (searchTitleJavaLangObjectNull) {


                searchTitle.setKey(searchTitleKey);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): searchTitle
        flag 2 (0x4L): cancelClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): searchTitle.showBackIcon ? View.VISIBLE : View.GONE
        flag 5 (0x20L): searchTitle.showBackIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
