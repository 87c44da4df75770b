/*
 * Binds a layout holding an included title bar, a text editor and a submit button to a
 * CarIntroduceViewModel. Setting the view model, or a change in either of its two observed
 * LiveData values, marks bits in mDirtyFlags and schedules a rebind. executeBindings then reads
 * only the chains those bits cover: it pushes the CarBean info into the editor and the TitleBean
 * into the included title binding. Edits flow back through an inverse listener that writes the
 * editor text into the current CarBean, and the two click listeners call refreshTitle or submit.
 * LiveData is only observed once a lifecycle owner is set, and this class passes that owner on to
 * the title binding.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sollania.mvvm.lifecycle.TitleLiveData;

import callback.BindingClickListener;

import ui.bean.TitleBean;

public class ActivityReleaseCarIntroduceBindingImpl extends ActivityReleaseCarIntroduceBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the included assembly_title layout, whose binding lands at
        // index 3 of the six-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"assembly_title"},
            new int[] {3},
            new int[] {com.jalredor.technology.ev.R.layout.assembly_title});
        // Views with an id but no binding expression still get array slots: tips at 4 and
        // content_length at 5, after the tagged views 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.tips, 4);
        sViewsWithIds.put(com.jalredor.technology.ev.R.id.content_length, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final Button submitButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    // pending change bits of the variables and observed fields
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener introduceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the editor text changes, once setTextWatcher has attached this listener. It
        // walks viewModel, then carBean, then getValue(), and stops silently at the first null, so
        // typing before the view model or bean exists changes nothing.
        @Override
        public void onChange() {
            // viewModel.carBean.info
            java.lang.String introduceEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(introduceEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carBean
            androidx.lifecycle.LiveData<com.sollania.bev.bean.CarBean> viewModelCarBean = null;
            // viewModel
            com.sollania.bev.release.introduce.CarIntroduceViewModel viewModel = mViewModel;
            // viewModel.carBean.getValue()
            com.sollania.bev.bean.CarBean viewModelCarBeanGetValue = null;
            // viewModel.carBean != null
            boolean viewModelCarBeanJavaLangObjectNull = false;
            // viewModel.carBean.getValue() != null
            boolean viewModelCarBeanGetValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCarBean = viewModel.getCarBean();

                viewModelCarBeanJavaLangObjectNull = (viewModelCarBean) != (null);
                if (viewModelCarBeanJavaLangObjectNull) {

                    viewModelCarBeanGetValue = viewModelCarBean.getValue();

                    viewModelCarBeanGetValueJavaLangObjectNull = (viewModelCarBeanGetValue) != (null);
                    if (viewModelCarBeanGetValueJavaLangObjectNull) {

                        // Writes into the held bean in place; no new value is set on the LiveData
                        // here.
                        viewModelCarBeanGetValue.setInfo(((java.lang.String) introduceEditText));
                    }
                }
            }
        }
    };

    public ActivityReleaseCarIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the tagged views, the included layout and the id-only
        // views described in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityReleaseCarIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching cases 0 to 2 of onFieldChange. The
        // casts follow the slot layout: editor 1, content_length 5, title binding 3, tips 4.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.jalredor.technology.ev.databinding.AssemblyTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tag that mapBindings used to find this view.
        this.introduceEdit.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 1);
        mCallback12 = new BindingClickListener(this, 2);
        // Forces a first full bind so every view gets its initial value and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Because 0x10 is in every mask of executeBindings, the next
            // pass recomputes every value and also attaches the text watcher and click listeners;
            // the included title binding is invalidated too.
            mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here as well.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setViewModel; any other id returns false,
        // telling the caller this layout lacks that variable.
        if (32 == variableId) {
            setViewModel((com.sollania.bev.release.introduce.CarIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollania.bev.release.introduce.CarIntroduceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads both the
            // title and car chains but does not re-attach listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations only observe once an owner is set, so the owner is forwarded to
        // the included binding too; set it before expecting title or car changes to reach the
        // views.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration slots used in executeBindings: 0
        // is the title LiveData, 1 the car LiveData and 2 the title binding. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onTitleDataChanged((TitleLiveData<TitleBean>) object, fieldId);
            case 1 :
                return onInfoChanged((androidx.lifecycle.LiveData<com.sollania.bev.bean.CarBean>) object, fieldId);
            case 2 :
                return onTitleBindingChanged((com.jalredor.technology.ev.databinding.AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleDataChanged(TitleLiveData<TitleBean> TitleData, int fieldId) {
        // Field id 0 means the whole object changed, and only that case sets a dirty bit;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoChanged(androidx.lifecycle.LiveData<com.sollania.bev.bean.CarBean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleBindingChanged(com.jalredor.technology.ev.databinding.AssemblyTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears in no mask of executeBindings, so it only marks pending
                    // work; the included binding's own pass runs through executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sollania.bev.bean.CarBean> viewModelCarBean = null;
        java.lang.String viewModelCarBeanInfo = null;
        com.sollania.bev.release.introduce.CarIntroduceViewModel viewModel = mViewModel;
        com.sollania.bev.bean.CarBean viewModelCarBeanGetValue = null;
        androidx.lifecycle.LiveData<TitleBean> viewModelTitleLiveData = null;
        TitleBean titleDataValue = null;

        // 0x1b joins the title bit 0x1, the car bit 0x2, the view model bit 0x8 and the full-bind
        // bit 0x10. Example: a car LiveData change alone gives 0x2, which passes 0x1a but not
        // 0x19, so only the editor text is recomputed and the title bean stays as bound.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    // Re-registers slot 0 on the current title LiveData, dropping the old
                    // observer. With a null view model it registers null, titleDataValue stays
                    // null and the title bean is cleared.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);

                    if(viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        titleDataValue = viewModelTitleLiveData.getValue();
                    }
                }


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carBean
                        viewModelCarBean = viewModel.getCarBean();
                    }
                    // Same re-registration for slot 1. Any null along viewModel, carBean or its
                    // value leaves info null, and the editor is then given null text.
                    updateLiveDataRegistration(1, viewModelCarBean);

                    if(viewModelCarBean != null) {
                        // read viewModel.carBean.getValue()
                        viewModelCarBeanGetValue = viewModelCarBean.getValue();
                    }


                    if (viewModelCarBeanGetValue != null) {
                        // read viewModel.carBean.getValue().Info
                        viewModelCarBeanInfo = viewModelCarBeanGetValue.getInfo();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceEdit, viewModelCarBeanInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener and both click listeners are attached only on a full bind
            // (0x10), since they never change afterwards.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introduceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, introduceEditandroidTextAttrChanged);
            this.titleBinding.setLeftClickListener(mCallback11);
            this.submitButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.titleBinding.setTitleBean(titleDataValue);
        }
        // Runs the included title binding's pending bindings in this same pass, so it picks up the
        // TitleBean just set.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model makes either click a no-op; ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.sollania.bev.release.introduce.CarIntroduceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 is the listener set as the title's left click listener.
                    viewModel.refreshTitle();
                }
                break;
            }
            case 2: {
                // viewModel
                com.sollania.bev.release.introduce.CarIntroduceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2 is the submit button's listener.
                    viewModel.submit();
                }
                break;
            }
        }
    }
}
