/*
 * Binds the contact-us form to a ContactUsViewModel in both directions. View-model changes and the
 * observed title and contactBean LiveData set dirty bits. executeBindings then copies the bean's
 * tips, content and number into the views, hides the contact-mode views when the bean says so, and
 * passes the TitleBean to the included title bar. Edits in the content and number inputs flow back
 * through two InverseBindingListeners into the current ContactUsBean's setters. Taps go through
 * _internalCallbackOnClick to the view model.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sollania.bev.bean.person.ContactUsBean;
import com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;
import com.jalredor.technology.ev.R;

import ui.bean.TitleBean;
import callback.BindingClickListener;

public class ActivityAboutContactUsBindingImpl extends ActivityAboutContactUsBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots; the assembly_title layout, included directly in the root (view 0), fills slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[]{"assembly_title"},
        new int[]{8},
        new int[]{R.layout.assembly_title});
    // The content-length view has an id but no bound expression, so it gets slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contact_content_length, 9);
  }

  /**
   * Dirty bits: 0x1 is the title LiveData, 0x2 the included title binding, 0x4 the contactBean
   * LiveData, 0x8 the view model and 0x10 a full rebind. The value -1 keeps all of them set until
   * invalidateAll in the constructor replaces them with 0x10.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView2;
  @NonNull
  public final View mboundView3;
  @NonNull
  public final View mboundView5;
  @NonNull
  public final Button mboundView7;
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback3;
  @Nullable
  public final View.OnClickListener mCallback2;

  public ActivityAboutContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityAboutContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 3 observed local fields (ids 0 to 2). Slot 1 is the type-tips view, 6 the content
    // input, 9 the content-length view, 4 the number input and 8 the included title bar.
    super(bindingComponent, root, 3
        , (TextView) bindings[1]
        , (EditText) bindings[6]
        , (TextView) bindings[9]
        , (EditText) bindings[4]
        , (AssemblyTitleBinding) bindings[8]
    );
    this.typeTipsView.setTag(null);
    this.contentEdit.setTag(null);
    this.numberEdit.setTag(null);
    setContainedBinding(this.assemblyTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (Button) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    mCallback3 = new BindingClickListener(this, 3);
    mCallback2 = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x10, which every mask in executeBindings includes, so the
      // next pass redoes all reads, texts, visibilities, watchers and listeners.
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
    // Pending work in the included title bar counts too, since this binding executes it.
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
      setViewModel((com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Hits masks 0x19 and 0x1c, so the title and the whole contact bean are reread; the watchers
      // and listeners, which depend only on 0x10, are left as they are.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the title bar's own LiveData observations follow the same lifecycle.
    assemblyTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 2 are the updateLiveDataRegistration slots in executeBindings, and 1 is the
    // included title bar.
    switch (localFieldId) {
      case 0:
        return onTitleChanged((TitleLiveData<TitleBean>) object, fieldId);
      case 1:
        return onAssemblyTitleChanged((AssemblyTitleBinding) object, fieldId);
      case 2:
        return onContactBeanChanged((LiveData<ContactUsBean>) object, fieldId);
    }
    return false;
  }

  public final boolean onAssemblyTitleChanged(AssemblyTitleBinding ViewModel, int fieldId) {
    switch (fieldId) {
      // Only the catch-all field id 0 counts; no mask in executeBindings tests 0x2, so the bit
      // only shows up in hasPendingBindings until the next pass.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onContactBeanChanged(
      LiveData<ContactUsBean> ContactBean, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // 0x4 is in mask 0x1c, so any change to the bean LiveData reapplies all of the bean's
          // texts and visibilities.
          mDirtyFlags |= 0x4L;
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
          // 0x1 is in mask 0x19, which resends the TitleBean to the title bar.
          mDirtyFlags |= 0x1L;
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
      // Taken and cleared under the lock, so changes that arrive during the pass set bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactUsViewModel viewModel = mViewModel;
    // View.GONE while the contact mode is hidden, else View.VISIBLE
    int viewModelContactBeanShowContactModeViewGONEViewVISIBLE = 0;
    TitleBean viewModelTitleValue = null;
    String viewModelContactBeanContactUsNumber = null;
    String viewModelContactBeanMyTypeTips = null;
    String viewModelContactBeanMyContactModeTips = null;
    String viewModelContactBeanContactContent = null;

    if ((dirtyFlags & 0x1dL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        TitleLiveData<TitleBean> viewModelTitle = null;
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitleLiveData();
        }
        updateLiveDataRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          viewModelTitleValue = viewModelTitle.getValue();
        }
      }
      long contactBeanDirtyFlags = dirtyFlags & 0x1cL;
      if (contactBeanDirtyFlags != 0) {
        LiveData<ContactUsBean> viewModelContactBean = null;
        if (viewModel != null) {
          // read viewModel.contactBean
          viewModelContactBean = viewModel.getContactBean();
        }
        // Follows whichever LiveData the view model currently returns; a null view model or null
        // LiveData unregisters local field 2.
        updateLiveDataRegistration(2, viewModelContactBean);
        ContactUsBean viewModelContactBeanValue = null;
        if (viewModelContactBean != null) {
          // read viewModel.contactBean.getValue()
          viewModelContactBeanValue = viewModelContactBean.getValue();
        }
        boolean viewModelContactBeanShowContactMode = false;
        // With no bean, every text stays null and showContactMode stays false, so the contact-mode
        // views end up GONE.
        if (viewModelContactBeanValue != null) {
          viewModelContactBeanShowContactMode = viewModelContactBeanValue.getShowContactMode();
          viewModelContactBeanContactUsNumber = viewModelContactBeanValue.getContactUsNumber();
          viewModelContactBeanMyContactModeTips = viewModelContactBeanValue.getMyContactModeTips();
          viewModelContactBeanContactContent = viewModelContactBeanValue.getContactContent();
          viewModelContactBeanMyTypeTips = viewModelContactBeanValue.getMyTypeTips();
        }
        if (contactBeanDirtyFlags != 0) {
          // Adds 0x40 (shown) or 0x20 (hidden) only to the local snapshot. No later test uses
          // those bits, so they don't change which steps run.
          dirtyFlags |= viewModelContactBeanShowContactMode ? 0x40L : 0x20L;
        }
        // The visibility starts at 0, which equals View.VISIBLE, so only the hidden case needs an
        // assignment.
        if (!viewModelContactBeanShowContactMode) {
          viewModelContactBeanShowContactModeViewGONEViewVISIBLE = View.GONE;
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
      // rewriting a field the user just typed into does not trigger the watcher again.
      TextViewBindingAdapter.setText(this.typeTipsView, viewModelContactBeanMyTypeTips);
      TextViewBindingAdapter.setText(this.contentEdit, viewModelContactBeanContactContent);
      // The number input and mboundView2, 3 and 5 share one visibility value, so they show or hide
      // as a group.
      this.numberEdit.setHint(viewModelContactBeanMyContactModeTips);
      TextViewBindingAdapter.setText(this.numberEdit, viewModelContactBeanContactUsNumber);
      this.numberEdit.setVisibility(viewModelContactBeanShowContactModeViewGONEViewVISIBLE);
      this.mboundView2.setVisibility(viewModelContactBeanShowContactModeViewGONEViewVISIBLE);
      this.mboundView3.setVisibility(viewModelContactBeanShowContactModeViewGONEViewVISIBLE);
      this.mboundView5.setVisibility(viewModelContactBeanShowContactModeViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Watchers are attached only on a full rebind. Only the inverse listener is passed, so each
      // edit just runs its onChange.
      TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactContentjavaLangStringAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.numberEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactNumberandroidTextAttrChanged);
      // The click listeners never change after construction, so they too are set only under 0x10.
      this.assemblyTitle.setLeftClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView7.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.assemblyTitle.setTitleBean(viewModelTitleValue);
    }
    // Executes the title bar's pending bindings after its TitleBean has been updated.
    executeBindingsOn(assemblyTitle);
  }

  /**
   * Writes the content input's text into the current bean through its setter, with no setValue
   * call on the LiveData here. If the view model, its LiveData or the bean is null, the edit is
   * dropped.
   */
  public InverseBindingListener contactContentjavaLangStringAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.contactBean.getValue().contactContent
      //         is viewModel.contactBean.getValue().setContactContent((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
      // localize variables for thread safety
      ContactUsViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // read viewModel.contactBean
        LiveData<ContactUsBean> viewModelContactBean = viewModel.getContactBean();
        if (viewModelContactBean != null) {
          // read viewModel.contactBean.getValue()
          ContactUsBean viewModelContactBeanValue = viewModelContactBean.getValue();
          if (viewModelContactBeanValue != null) {
            viewModelContactBeanValue.setContactContent(callbackArg_0);
          }
        }
      }
    }
  };
  /**
   * Follows the same path for the number input, writing through setContactUsNumber.
   */
  public InverseBindingListener contactNumberandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.contactBean.getValue().contactUsNumber
      //         is viewModel.contactBean.getValue().setContactUsNumber((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(numberEdit);
      // localize variables for thread safety
      ContactUsViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // read viewModel.contactBean
        LiveData<ContactUsBean> viewModelContactBean = viewModel.getContactBean();
        if (viewModelContactBean != null) {
          // read viewModel.contactBean.getValue()
          ContactUsBean viewModelContactBeanValue = viewModelContactBean.getValue();
          if (viewModelContactBeanValue != null) {
            viewModelContactBeanValue.setContactUsNumber(callbackArg_0);
          }
        }
      }
    }
  };

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
    // Id 1 is the title bar's left click, 2 the tap on mboundView2 and 3 the submit button
    // mboundView7. With no view model set, a tap does nothing.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.updateTitle();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openContactModeSelector();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onSubmitClick();
        }
        break;
      }
    }
  }
}
