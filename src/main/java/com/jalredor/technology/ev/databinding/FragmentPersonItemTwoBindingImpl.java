/*
 * Binds one row layout whose only dynamic content is a title text taken from a bean's name. A bean
 * setter or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, and it pushes the name into titleText only when bit
 * 0x2 or 0x4 is set. setVariable accepts the view model variable, but its setter stores nothing
 * and sets no bit, so it never changes what is shown.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalredor.technology.ev.R;

public class FragmentPersonItemTwoBindingImpl extends FragmentPersonItemTwoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view with an id but no binding expression is found by id. Here the line view lands in
        // slot 2 of the three-slot array that mapBindings fills. Slot 0 (the root) and slot 1 (the
        // title) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
    }
    // bits of the bindings that still have to be rebound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentPersonItemTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the bindings array, one slot per mapped view, and it must match the
        // highest slot index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPersonItemTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings relied on stops these views from being read as
        // binding markers again.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and replaces the initial -1. It falls inside
                // the 0x6 mask, so the title is written on the first pass.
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
        // Any id other than 31 or 13 returns false, so the caller can tell that the variable does
        // not belong to this layout.
        if (31 == variableId) {
            setPersonViewModel((com.sollania.bev.main.person.PersonViewModel) variable);
        }
        else if (13 == variableId) {
            setPersonViewTwoBean((com.sollania.bev.bean.person.PersonViewTwoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonViewModel(@Nullable com.sollania.bev.main.person.PersonViewModel PersonViewModel) {
    }
    @Override
    public void setPersonViewTwoBean(@Nullable com.sollania.bev.bean.person.PersonViewTwoBean PersonViewTwoBean) {
        this.mPersonViewTwoBean = PersonViewTwoBean;
        synchronized(this) {
            // Bit 0x2 records a new bean. For example, after this call the flags hold 0x2, and 0x2
            // & 0x6 is nonzero, so the next executeBindings rewrites the title.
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
            // Clearing inside the lock means a setter that runs during this pass sets fresh bits
            // and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // personViewTwoBean
        com.sollania.bev.bean.person.PersonViewTwoBean personViewTwoBean = mPersonViewTwoBean;
        // personViewTwoBean != null
        boolean personViewTwoBeanJavaLangObjectNull = false;
        // personViewTwoBean.name
        java.lang.String personViewTwoBeanName = null;



        personViewTwoBeanJavaLangObjectNull = (personViewTwoBean) != (null);
        // A null bean leaves the name null, and that null is still written to the title below.
        if ((dirtyFlags & 0x6L) != 0 && personViewTwoBeanJavaLangObjectNull) {



                personViewTwoBeanName = personViewTwoBean.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, personViewTwoBeanName);
        }
    }
}
