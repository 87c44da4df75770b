/*
 * Concrete binding that shows the info string of the shop held in the view model's shop LiveData,
 * and closes the dialog through hideDialog when the close icon is tapped. The LiveData is
 * observed: executeBindings registers it in local slot 0, and each value change sets bit 0x1 so
 * the title text is refreshed. Setting a new view model sets bit 0x2, which also reruns the lookup
 * and moves the observation to the new LiveData.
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
import androidx.lifecycle.LiveData;

import com.sollania.bev.bean.ShopBean;
import com.sollania.bev.details.shop.ShopDetailViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class DialogTitleContentBindingImpl extends DialogTitleContentBinding implements BindingClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 3);
	}

	// listeners
	@Nullable
	public final View.OnClickListener mClickListener;

	public DialogTitleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public DialogTitleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the one observation slot used for the shop LiveData.
		super(bindingComponent, root, 1
			, (ImageView) bindings[1]
			, (TextView) bindings[2]
			, (LinearLayout) bindings[0]
			, (TextView) bindings[3]
			);
		this.closeIcon.setTag(null);
		this.titleText.setTag(null);
		this.container.setTag(null);
		setRootTag(root);
		// listeners
		mClickListener = new BindingClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		if (32 == variableId) {
			setViewModel((ShopDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ShopDetailViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(32);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the only observed field; a change reported for any other slot is ignored.
		switch (localFieldId) {
			case 0 :
				return onChangeLiveData((LiveData<ShopBean>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeLiveData(LiveData<ShopBean> liveData, int fieldId) {
		// field id 0 stands for any change of the observed value
		if (fieldId == 0) {
			// Returning true asks for a rebind; bit 0x1 falls inside mask 0x7, so the title text
			// is recomputed while the listener is left as is.
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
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
		// viewModel
		ShopDetailViewModel viewModel = mViewModel;
		// shopLive.getValue()
		ShopBean shopLiveValue = null;
		// shopLive.getValue().getInfo()
		String shopLiveValueGetInfo = null;
		// viewModel != null ? viewModel.getShopLive() : null
		LiveData<ShopBean> shopLive = null;

		if ((dirtyFlags & 0x7L) != 0) {

			if (viewModel != null) {
				// read viewModel.getShopLive()
				shopLive = viewModel.getShopLive();
			}
			// Registering before reading the value swaps the observation to the current LiveData,
			// or drops it when the view model or its LiveData is null.
			updateLiveDataRegistration(0, shopLive);

			if (shopLive != null) {
				// read shopLive.getValue()
				shopLiveValue = shopLive.getValue();
			}

			// A null view model, LiveData or value all end with the title text cleared to null.
			if (shopLiveValue != null) {
				// read shopLive.getValue().getInfo()
				shopLiveValueGetInfo = shopLiveValue.getInfo();
			}
		}
		// Bit 0x4 comes only from invalidateAll, so the listener is attached on the first pass and
		// not on later data changes.
		if ((dirtyFlags & 0x4L) != 0) {
			this.closeIcon.setOnClickListener(mClickListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, shopLiveValueGetInfo);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		// localize variables for thread safety
		// viewModel
		ShopDetailViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		// A tap with no view model does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.hideDialog();
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.shopLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
