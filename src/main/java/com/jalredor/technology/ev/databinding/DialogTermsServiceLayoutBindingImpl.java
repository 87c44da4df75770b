/*
 * Concrete terms dialog binding with nothing to bind: it locates its views and keeps a single
 * dirty bit that executeBindings simply clears. Showing the text and reacting to the agree and
 * cancel buttons are left to code that uses the stored view fields.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalredor.technology.ev.R;

public class DialogTermsServiceLayoutBindingImpl extends DialogTermsServiceLayoutBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Five child views are found by id into slots 1 to 5, while slot 0, the root layout, is
		// found by tag.
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.content, 2);
		sViewsWithIds.put(R.id.line, 3);
		sViewsWithIds.put(R.id.cancel, 4);
		sViewsWithIds.put(R.id.agree, 5);
	}

	public DialogTermsServiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public DialogTermsServiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[5]
			, (TextView) bindings[4]
			, (TextView) bindings[2]
			, (RelativeLayout) bindings[0]
			, (View) bindings[3]
			, (TextView) bindings[1]
			);
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The bit only marks a pending pass, so hasPendingBindings reports true until the
			// first executeBindings clears it.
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
		// Every id is reported as set and the value is discarded, since this binding declares no
		// variables.
		boolean variableSet = true;
		return variableSet;
	}


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
