/*
 * Binds the About screen's views to an AboutViewModel. Setting a view model, a change in one of
 * the three observed fields, or invalidateAll each ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * they hit. The title LiveData feeds the included title bar, and the getTitle() LiveData feeds
 * titleView. Four click listeners route taps through _internalCallbackOnClick to the view model.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sollania.bev.main.person.activity.about.AboutViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;
import com.jalredor.technology.ev.R;

import ui.bean.TitleBean;
import callback.BindingClickListener;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten binding slots in all; the assembly_title layout included under view 1 fills slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1,
        new String[]{"assembly_title"},
        new int[]{6},
        new int[]{R.layout.assembly_title});
    // Views that have ids but no bound expressions get fixed slots: logo 7, name 8 and content 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 7);
    sViewsWithIds.put(R.id.name, 8);
    sViewsWithIds.put(R.id.content, 9);
  }

  /**
   * Dirty bits: 0x1 is the title LiveData, 0x2 the included title binding, 0x4 the getTitle()
   * LiveData, 0x8 the view model and 0x10 a full rebind. Starting at -1 marks everything dirty
   * until the constructor's invalidateAll narrows it to 0x10.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;
  @NonNull
  public final LinearLayout mboundView3;
  @NonNull
  public final LinearLayout mboundView4;
  @NonNull
  public final LinearLayout mboundView5;

  @Nullable
  public final View.OnClickListener mCallback4;
  @Nullable
  public final View.OnClickListener mCallback2;
  @Nullable
  public final View.OnClickListener mCallback3;
  @Nullable
  public final View.OnClickListener mCallback1;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed local fields, ids 0 to 2 in onFieldChange; slot 9 is passed as
    // the about view and slot 2 becomes titleView.
    super(bindingComponent, root, 3
        , (TextView) bindings[9]
        , (AssemblyTitleBinding) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
    );
    setContainedBinding(this.assemblyTitle);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    mboundView3 = (LinearLayout) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (LinearLayout) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (LinearLayout) bindings[5];
    mboundView5.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new BindingClickListener(this, 4);
    mCallback2 = new BindingClickListener(this, 2);
    mCallback3 = new BindingClickListener(this, 3);
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR: pending bits are replaced by 0x10, and 0x10 lies inside
      // masks 0x1d, 0x19, 0x1c and 0x10, so the next pass runs every step.
      mDirtyFlags = 0x10L;
    }
    assemblyTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title binding counts too, since it is executed from this
    // binding.
    if (assemblyTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 32 is the id of the viewModel variable
    if (32 == variableId) {
      setViewModel((com.sollania.bev.main.person.activity.about.AboutViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sollania.bev.main.person.activity.about.AboutViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // For example, after the first pass the flags become 0x8, which hits masks 0x19 and 0x1c so
      // both LiveData values are reread, but misses 0x10, so the click listeners are not set
      // again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so that LiveData observed by the included title binding follows the same
    // lifecycle.
    assemblyTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 2 match the updateLiveDataRegistration slots in executeBindings, and 1 is the
    // included title binding; a true result reports the change as handled.
    switch (localFieldId) {
      case 0:
        return onTitleChanged((TitleLiveData<TitleBean>) object, fieldId);
      case 1:
        return onAssemblyTitleChanged((AssemblyTitleBinding) object, fieldId);
      case 2:
        return onContentChanged((LiveData<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onAssemblyTitleChanged(AssemblyTitleBinding ViewModel, int fieldId) {
    switch (fieldId) {
      // Only the catch-all field id 0 sets 0x2, and no mask in executeBindings tests 0x2, so the
      // bit only keeps hasPendingBindings true until the next pass clears it.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onTitleChanged(TitleLiveData<TitleBean> Title,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // 0x1 falls in mask 0x19, so the next pass rereads the title value and pushes it to the
          // included title bar.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onContentChanged(LiveData<String> Content,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // 0x4 falls in mask 0x1c, so the next pass rereads the getTitle() value into titleView.
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are taken and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelContent = null;
    TitleBean viewModelTitleValue = null;
    AboutViewModel viewModel = mViewModel;

    // 0x1d is the union of the two read masks below; if neither is hit, no LiveData is read or
    // re-registered.
    if ((dirtyFlags & 0x1dL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        TitleLiveData<TitleBean> viewModelTitle = null;
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitleLiveData();
        }
        // Moves local field 0's observation to the current LiveData. With a null view model the
        // registration is dropped and the title bar receives a null TitleBean.
        updateLiveDataRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          viewModelTitleValue = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData<String> viewModelContentValue = null;
        if (viewModel != null) {
          // read viewModel.content
          viewModelContentValue = viewModel.getTitle();
        }
        updateLiveDataRegistration(2, viewModelContentValue);
        if (viewModelContentValue != null) {
          // read viewModel.content.getValue()
          viewModelContent = viewModelContentValue.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The listeners never change after construction, so they are only set on a full rebind.
      this.assemblyTitle.setLeftClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback3);
      this.mboundView5.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.assemblyTitle.setTitleBean(viewModelTitleValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, viewModelContent);
    }
    // Runs the included binding's pending work now that its TitleBean has been set.
    executeBindingsOn(assemblyTitle);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
    // Id 1 is the title bar's left click, and ids 2, 3 and 4 are taps on mboundView3, mboundView4
    // and mboundView5. With no view model set, every tap is ignored.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        com.sollania.bev.main.person.activity.about.AboutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.showTitleBar();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.sollania.bev.main.person.activity.about.AboutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openContactUsPage();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.sollania.bev.main.person.activity.about.AboutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openPrivacyPolicy();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.sollania.bev.main.person.activity.about.AboutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openUserAgreement();
        }
        break;
      }
    }
  }
}
