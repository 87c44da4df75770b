/*
 * Concrete row binding that shows a type bean's name and toggles the selection icon. A click on
 * the whole row goes to the view model's selectType with the bean and position held at click time.
 * Only a type bean change redraws the row. Position and view model raise their bits, but
 * executeBindings never reads them, so they take effect on the next click.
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

import com.sollania.bev.bean.SearchTypeBean;
import com.sollania.bev.search.car.SearchCarViewModel;

import callback.BindingClickListener;

public class DialogSearchCarTypeItemBindingImpl extends DialogSearchCarTypeItemBinding implements BindingClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// With no id map, all three views are located through their tags.
		sViewsWithIds = null;
	}

	// views
	@NonNull
	public final RelativeLayout mboundView0;
	// listeners
	@Nullable
	public final View.OnClickListener mClickListener;

	public DialogSearchCarTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public DialogSearchCarTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (TextView) bindings[2]
			);
		// The root RelativeLayout has no field in the base class, so it is kept here as the row's
		// click target.
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.selectedIcon.setTag(null);
		this.nameText.setTag(null);
		setRootTag(root);
		// listeners
		mClickListener = new BindingClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x8 alone fires the listener setup, and since mask 0xc includes 0x8 the first
			// pass also fills the name and icon.
			mDirtyFlags = 0x8L;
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
		if (31 == variableId) {
			setViewModel((SearchCarViewModel) variable);
		}
		else if (24 == variableId) {
			// The cast unboxes an Integer, so passing null for id 24 throws a NullPointerException
			// rather than returning false.
			setPosition((Integer) variable);
		}
		else if (13 == variableId) {
			setTypeBean((SearchTypeBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTypeBean(@Nullable SearchTypeBean TypeBean) {
		this.mTypeBean = TypeBean;
		synchronized(this) {
			// Bit 0x4 falls inside mask 0xc, so the name and icon visibility are recomputed on the
			// next pass.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	@Override
	public void setPosition(int Position) {
		this.mPosition = Position;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable SearchCarViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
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
		// localize variables for thread safety
		// typeBean.getName()
		String typeBeanGetName = null;
		// typeBean
		SearchTypeBean typeBean = mTypeBean;
		// typeBean.isSelected() ? View.VISIBLE : View.GONE
		int typeBeanIsSelectedViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0xcL) != 0) {
			// typeBean.isSelected()
			boolean typeBeanIsSelected;
			// A null bean is shown as no name and a hidden icon.
			if (typeBean != null) {
				typeBeanIsSelected = typeBean.isSelected();
				typeBeanGetName = typeBean.getName();
			}
			else {
				typeBeanGetName = null;
				typeBeanIsSelected = false;
			}
			if ((dirtyFlags & 0xcL) != 0) {
				// The branch bit is set only on the local copy, 0x20 when selected and 0x10
				// otherwise; mDirtyFlags is not touched.
				if (typeBeanIsSelected) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
			// Selected maps to VISIBLE and unselected to GONE, so an unselected row frees the
			// icon's space.
			typeBeanIsSelectedViewVISIBLEViewGONE = typeBeanIsSelected ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 0x8L) != 0) {
			this.mboundView0.setOnClickListener(mClickListener);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			this.selectedIcon.setVisibility(typeBeanIsSelectedViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.nameText, typeBeanGetName);
		}
	}

	/**
	 * The click reads the current view model, position and bean at this moment; typeBean is passed
	 * even when null, and only a missing view model skips the call.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		// localize variables for thread safety
		// viewModel
		SearchCarViewModel viewModel = mViewModel;
		// position
		int position = mPosition;
		// typeBean
		SearchTypeBean typeBean = mTypeBean;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.selectType(typeBean, position);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): typeBean
        flag 3 (0x8L): null
        flag 4 (0x10L): typeBean.isSelected() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): typeBean.isSelected() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
