/*
 * Binds a person-list row to a PersonViewOneBean and routes two clicks to PersonViewModel. Setters
 * store the variable, set a dirty bit under the lock (0x1 for the model, 0x2 for the bean) and ask
 * for a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits and fills the
 * describe, edit and nickname texts and the logo image when 0x2 or 0x4 is set. It attaches the two
 * listeners only on 0x4, and clicks come back through _internalCallbackOnClick with each
 * listener's id.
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

import app.ui.ImageBindings;

import com.sollania.bev.bean.UserBean;
import com.sollania.bev.bean.person.PersonViewOneBean;
import com.sollania.bev.main.person.PersonViewModel;
import com.jalredor.technology.ev.R;

import callback.BindingClickListener;

public class FragmentPersonItemOneBindingImpl extends FragmentPersonItemOneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The hello view has no binding expression, so it is found by id and placed in slot 7 of
        // the eight-slot array.
        sViewsWithIds.put(R.id.hello, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener itemClickListener;
    @Nullable
    public final View.OnClickListener actionClickListener;

    public FragmentPersonItemOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPersonItemOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.describeText.setTag(null);
        this.editText.setTag(null);
        this.logoImage.setTag(null);
        this.actionImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new BindingClickListener(this, 1);
        actionClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of the field declared at the bottom,
                // leaving only the full-rebind bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31 and 13 are the two variables; any other id returns false.
        if (31 == variableId) {
            setPersonViewModel((PersonViewModel) variable);
        }
        else if (13 == variableId) {
            setPersonViewOneBean((PersonViewOneBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonViewModel(@Nullable PersonViewModel PersonViewModel) {
        // No view reads the model while binding, so bit 0x1 alone leads to a pass that changes
        // nothing on screen.
        this.mPersonViewModel = PersonViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPersonViewOneBean(@Nullable PersonViewOneBean PersonViewOneBean) {
        this.mPersonViewOneBean = PersonViewOneBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // Taking and clearing the flags under the lock keeps any bit a concurrent setter sets for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonViewOneBean personViewOneBean = mPersonViewOneBean;
        String personViewOneBeanDescribeJavaLangString1 = null;
        String personViewOneBeanNickNameBeanLogoJavaLangString = null;
        String personViewOneBeanNickNameJavaLangString = null;
        String personViewOneBeanNickNameEditJavaLangString = null;
        UserBean personViewOneBeanNickNameBean = null;

        // Mask 0x6 covers a new bean and a full rebind. For example, flags of 0x2 refresh the
        // texts and logo but skip the listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                if (personViewOneBean != null) {
                    // read personViewOneBean.describe
                    personViewOneBeanDescribeJavaLangString1 = personViewOneBean.getDescribe();
                    // read personViewOneBean.nickName
                    personViewOneBeanNickNameJavaLangString = personViewOneBean.getNickName();
                    // read personViewOneBean.edit
                    personViewOneBeanNickNameEditJavaLangString = personViewOneBean.getEdit();
                    // read personViewOneBean.bean
                    personViewOneBeanNickNameBean = personViewOneBean.getBean();
                }


                // The logo comes from the nested UserBean; a null bean at either level leaves the
                // logo string null, and a null row bean also leaves the texts null.
                if (personViewOneBeanNickNameBean != null) {
                    // read personViewOneBean.bean.logo
                    personViewOneBeanNickNameBeanLogoJavaLangString = personViewOneBeanNickNameBean.getLogo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.describeText, personViewOneBeanDescribeJavaLangString1);
            TextViewBindingAdapter.setText(this.editText, personViewOneBeanNickNameEditJavaLangString);
            ImageBindings.loadImage(this.logoImage, personViewOneBeanNickNameBeanLogoJavaLangString, 0, 0, 0, true, false, 0.0f, 0, 0, 0);
            TextViewBindingAdapter.setText(this.nickNameText, personViewOneBeanNickNameJavaLangString);
        }
        // The listeners are final and read the fields when clicked, so attaching them once per
        // full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionImage.setOnClickListener(actionClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // personViewOneBean
        PersonViewOneBean personViewOneBean = mPersonViewOneBean;
        // viewModel
        PersonViewModel viewModel = mPersonViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // The action image calls requestBrowser without the bean, so it works while no bean is
            // set, as long as a view model is.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestBrowser();
                }
                break;
            }
            // Passes the current bean, which may be null, to onItemClick.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(personViewOneBean);
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
