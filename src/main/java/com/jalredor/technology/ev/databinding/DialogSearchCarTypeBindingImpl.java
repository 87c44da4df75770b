/*
 * Concrete binding for the car type dialog whose only binding work is attaching one click listener
 * to the back icon. That listener calls showContent on the current view model. The brand list and
 * title are located by id and left for other code to fill.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.search.car.SearchCarViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class DialogSearchCarTypeBindingImpl extends DialogSearchCarTypeBinding implements BindingClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Title goes to slot 2 and the brand list to slot 3 of four slots; slot 0 (container) and
		// slot 1 (back icon) are found by tag.
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.my_recycler_view_car_brand, 3);
	}

	// listeners
	@Nullable
	public final View.OnClickListener mClickListener;

	public DialogSearchCarTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public DialogSearchCarTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (LinearLayout) bindings[0]
			, (RecyclerView) bindings[3]
			, (TextView) bindings[2]
			);
		this.backIcon.setTag(null);
		this.container.setTag(null);
		setRootTag(root);
		// listeners
		mClickListener = new BindingClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 stands for the one-time listener setup and is the only bit executeBindings
			// checks.
			mDirtyFlags = 2L;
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
		// Only id 31 is accepted, with the value cast to the view model; every other id returns
		// false.
		if (31 == variableId) {
			setViewModel((SearchCarViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable SearchCarViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x1 triggers a binding pass that changes nothing, since executeBindings tests
			// only 0x2; the new view model is picked up on the next click.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(31);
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
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0) {
			this.backIcon.setOnClickListener(mClickListener);
		}
	}

	/**
	 * sourceId is not consulted because only one listener exists; a null view model makes the
	 * click do nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		// localize variables for thread safety
		// viewModel
		SearchCarViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.showContent();
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
