/*
 * Declares the first person-list row binding: its text, image and layout views, the bindable row
 * bean and view model, and getters that return whatever the subclass setters last stored, possibly
 * null.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.person.PersonViewOneBean;
import com.sollania.bev.main.person.PersonViewModel;

public abstract class FragmentPersonItemOneBinding extends ViewDataBinding {

    /**
     * The subclass passes views from its mapped array, already cast to these types.
     */
    public FragmentPersonItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView describeText, TextView editText, ImageView logoImage, TextView helloText, ImageView actionImage, RelativeLayout itemLayout, TextView nickNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.describeText = describeText;
        this.editText = editText;
        this.logoImage = logoImage;
        this.actionImage = actionImage;
        this.itemLayout = itemLayout;
        this.nickNameText = nickNameText;
    }

    @NonNull
    public final TextView describeText;
    @NonNull
    public final TextView editText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView nickNameText;
    /**
     * Written by setPersonViewOneBean in the subclass and read both when binding and when a click
     * arrives.
     */
    @Bindable
    public PersonViewOneBean mPersonViewOneBean;
    /**
     * Read only when a click arrives, so while it is null clicks do nothing.
     */
    @Bindable
    public PersonViewModel mPersonViewModel;

    public abstract void setPersonViewOneBean(@Nullable PersonViewOneBean personViewOneBean);
    public abstract void setPersonViewModel(@Nullable PersonViewModel personViewModel);

  @Nullable
  public PersonViewOneBean getPersonViewOneBean() {
    return mPersonViewOneBean;
  }

  @Nullable
  public PersonViewModel getPersonViewModel() {
    return mPersonViewModel;
  }
}
