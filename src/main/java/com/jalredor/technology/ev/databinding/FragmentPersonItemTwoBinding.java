/*
 * Declares the second person-list row binding: a title text and the bindable row bean, with
 * abstract setters for the bean and a view model; the getter returns the last stored bean or null.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.person.PersonViewTwoBean;
import com.sollania.bev.main.person.PersonViewModel;

public abstract class FragmentPersonItemTwoBinding extends ViewDataBinding {

    /**
     * Only titleText is kept as a field.
     */
    public FragmentPersonItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineOne, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public final TextView titleText;
    /**
     * Set through setPersonViewTwoBean in a subclass; no view-model field is declared in this
     * class, so a subclass has to hold that value itself.
     */
    @Bindable
    public PersonViewTwoBean mPersonViewTwoBean;

    public abstract void setPersonViewTwoBean(@Nullable PersonViewTwoBean personViewTwoBean);
    public abstract void setPersonViewModel(@Nullable PersonViewModel personViewModel);

  @Nullable
  public PersonViewTwoBean getPersonViewTwoBean() {
    return mPersonViewTwoBean;
  }
}
