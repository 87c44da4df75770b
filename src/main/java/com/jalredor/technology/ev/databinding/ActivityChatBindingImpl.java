/*
 * Binds the chat screen's included title bar to a ChildChatViewModel. executeBindings reads the
 * model's title LiveData, observes it in local slot 0 and pushes its current TitleBean into the
 * included AssemblyTitleBinding, whose left-button click calls refreshTitle on the model. Updates
 * come by three routes that each OR a bit into dirtyFlags: setViewModel, a value emitted by the
 * observed LiveData (field slot 0) and a change reported by the included binding (slot 1).
 * Invalidation, the pending check, the lifecycle owner and execution are each passed on to the
 * included binding, so the title bar stays in step with the screen.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.bean.ChatBean;
import com.sollania.bev.main.message.fragment.chat.child.ChildChatViewModel;
import com.sollania.mvvm.lifecycle.BaseViewModel;
import com.sollania.mvvm.lifecycle.TitleLiveData;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

import ui.bean.TitleBean;

public class ActivityChatBindingImpl extends ActivityChatBinding implements BindingClickListener.ClickCallback {

    /**
     * Seven slots in all. The include table says the root at slot 0 contains the assembly_title
     * layout, whose binding goes into slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            7);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"assembly_title"}, new int[]{1}, new int[]{R.layout.assembly_title});
        sViewsWithIds = new SparseIntArray();
        // These ids put views into slots 2 to 6 in the order the constructor casts them: recycler
        // 2, edit area 3, send image 4, content 5, send 6.
        sViewsWithIds.put(R.id.my_recycler_view, 2);
        sViewsWithIds.put(R.id.edit_rl, 3);
        sViewsWithIds.put(R.id.send_image, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.send, 6);
    }

    @Nullable
    public final android.view.View.OnClickListener clickCallback; // viewModel
    // drive the rebinding of the view.
    public long dirtyFlags = -1;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityChatBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Two local fields: slot 0 for the title LiveData and slot 1 for the included title
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[0], (EditText) bindings[5], (RelativeLayout) bindings[3]
                , (AssemblyTitleBinding) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[6], (ImageView) bindings[4]);

        this.rootLayout.setTag(null);
        // Makes this binding the container of the included title binding, so a rebind the title
        // requests is routed through this screen's binding.
        setContainedBinding(this.assemblyTitle);
        setRootTag(root);
        // listeners
        this.clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-binding expressions so that they will be re-executed soon.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidate bit. It lies inside the 0x19 mask, so the title is read
            // again, and it is also the only bit that attaches the left click listener.
            dirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        assemblyTitle.invalidateAll();
        requestRebind();
    }

    /**
     * @return {@code true} if any field or variable is invalid/dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with nothing pending here, pending work in the title binding counts as pending.
        return assemblyTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 goes to setChatBean, which stores nothing, yet returns true; id 32 sets the view
        // model.
        if (8 == variableId) {
            setChatBean((ChatBean) variable);
        } else if (32 == variableId) {
            setViewModel((ChildChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatBean(@Nullable ChatBean ChatBean) {
    }

    @Override
    public void setViewModel(@Nullable ChildChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies inside the 0x19 mask, so a new model makes executeBindings fetch that
            // model's title LiveData and move the observation to it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle; observation of
        // LiveData through data binding depends on a lifecycle owner being set.
        assemblyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered in executeBindings with the model's title LiveData, and
                // slot 1 is the included title binding.
                return onChangeTitleData((TitleLiveData<TitleBean>) object, fieldId);
            case 1:
                return onChangeAssemblyTitle((AssemblyTitleBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed object
    public final boolean onChangeTitleData(TitleLiveData<TitleBean> TitleData, int fieldId) {
        // Field id 0 means the observed LiveData emitted a value. Bit 0x1 lies inside the 0x19
        // mask, so the next pass reads the new TitleBean and pushes it to the title bar. Returning
        // true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAssemblyTitle(AssemblyTitleBinding AssemblyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 lies outside both masks in executeBindings, so a change in the title
                // binding only leads to a pass that runs executeBindingsOn for it.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        ChildChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read when the click happens, so a click before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshTitle();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        BaseViewModel viewModel = mViewModel;
        // The model is held as BaseViewModel, the type through which getTitleLiveData is called.
        LiveData viewModelTitleData = null;
        TitleBean viewModelTitleDataGetValue = null;

        // 0x19 is the LiveData emission bit 0x1 plus the view-model bit 0x8 plus the invalidate
        // bit 0x10. For example, after setViewModel the snapshot is 0x8 and the LiveData is
        // fetched and registered again; after an emission it is 0x1 and the same path reads the
        // new value.
        if ((dirtyFlags & 0x19L) != 0) {



            if (viewModel != null) {
                // read viewModel.TitleData
                viewModelTitleData = viewModel.getTitleLiveData();
            }
            // This runs even when the LiveData is null, which drops any earlier observation in
            // slot 0. A different LiveData replaces the old registration.
            updateLiveDataRegistration(0, viewModelTitleData);


            // A null model or a null LiveData leaves the TitleBean null, and that null is still
            // pushed to the title bar.
            if (viewModelTitleData != null) {
                // read viewModel.TitleData.getValue()
                viewModelTitleDataGetValue = (TitleBean) viewModelTitleData.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation, reusing the one listener instance.
            this.assemblyTitle.setLeftClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.assemblyTitle.setTitleBean(viewModelTitleDataGetValue);
        }
        // Runs the included binding's pending work after its listener and title bean have been
        // set, so they are applied in this same pass.
        executeBindingsOn(assemblyTitle);
    }
}
