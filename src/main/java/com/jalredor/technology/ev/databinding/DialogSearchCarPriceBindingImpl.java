/*
 * Concrete binding for the price dialog that wires three clickable views to the search view model
 * and shows the price bean's price text. Each setter stores its variable, raises its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose inputs changed. Clicks read the view model current at that moment, so
 * replacing the view model needs no rebind.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollania.bev.bean.SearchPriceBean;
import com.sollania.bev.search.car.SearchCarViewModel;
import com.sollania.bev.view.seekbar.CustomSeekbar;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class DialogSearchCarPriceBindingImpl extends DialogSearchCarPriceBinding implements BindingClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Title goes to slot 5 and the seekbar to slot 6 of the seven-slot array; slots 0 to 4 are
		// the tagged views.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 5);
		sViewsWithIds.put(R.id.seekbar, 6);
	}

	// listeners
	@Nullable
	public final View.OnClickListener mThirdClickListener;
	@Nullable
	public final View.OnClickListener mFirstClickListener;
	@Nullable
	public final View.OnClickListener mSecondClickListener;

	public DialogSearchCarPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public DialogSearchCarPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order here must follow the base constructor's parameter order, not the field order;
		// a local field count of 0 means nothing is observed.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (TextView) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			, (CustomSeekbar) bindings[6]
			, (LinearLayout) bindings[0]
			, (TextView) bindings[5]
			);
		this.closeIcon.setTag(null);
		this.confirmText.setTag(null);
		this.priceText.setTag(null);
		this.resetText.setTag(null);
		this.container.setTag(null);
		setRootTag(root);
		// listeners
		mThirdClickListener = new BindingClickListener(this, 3);
		mFirstClickListener = new BindingClickListener(this, 1);
		mSecondClickListener = new BindingClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only bit 0x4 is set, yet it falls inside the 0x6 price mask too, so the first pass
			// both attaches the listeners and fills the price text.
			mDirtyFlags = 4L;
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
		// Ids 31 and 13 select the view model and price bean; any other id returns false, and a
		// value of the wrong type fails the cast.
		if (31 == variableId) {
			setViewModel((SearchCarViewModel) variable);
		}
		else if (13 == variableId) {
			setPriceBean((SearchPriceBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPriceBean(@Nullable SearchPriceBean PriceBean) {
		this.mPriceBean = PriceBean;
		synchronized(this) {
			// Bit 0x2 makes the next executeBindings reread getMyPrice, and a null bean sets the
			// text to null; the listeners are left alone because 0x4 stays clear.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable SearchCarViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x1 is in neither mask checked by executeBindings, so setting the view model
			// changes no view; it is only read when a click arrives.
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
			// Flags are copied and reset under the lock, so a setter called during binding sets
			// fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// priceBean
		SearchPriceBean priceBean = mPriceBean;
		// priceBean.getMyPrice()
		String priceBeanGetMyPrice = null;

		if ((dirtyFlags & 0x6L) != 0) {
			if (priceBean != null) {
				priceBeanGetMyPrice = priceBean.getMyPrice();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			this.closeIcon.setOnClickListener(mFirstClickListener);
			this.confirmText.setOnClickListener(mThirdClickListener);
			this.resetText.setOnClickListener(mSecondClickListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.priceText, priceBeanGetMyPrice);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// viewModel
				SearchCarViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.showContent();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel
				SearchCarViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.resetPriceAndReload();
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// viewModel
				SearchCarViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.refresh();
				}
				break;
			}
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): priceBean
        flag 2 (0x4L): null
    flag mapping end*/
}
