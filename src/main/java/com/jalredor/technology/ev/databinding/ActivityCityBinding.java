/*
 * Declares the view references and bindable variables for the city screen, with the setters left
 * to a subclass. The constructor receives seven views, including the AssemblyTitleBinding of an
 * included title layout. It keeps titleText, titleBinding, expandableList and contentLayout as
 * fields. The getters return mViewModel and mCityThreeBean as last stored, without triggering a
 * rebind.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.LocationCityThreeBean;
import com.sollania.bev.location.city.CityViewModel;
import com.sollania.utils.custom.expandableListView.CustomExpandableListView;

public abstract class ActivityCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AssemblyTitleBinding titleBinding;
    @NonNull
    public final CustomExpandableListView expandableList;
    @NonNull
    public final LinearLayout contentLayout;
    @Bindable
    public CityViewModel mViewModel;
    @Bindable
    public LocationCityThreeBean mCityThreeBean;
    /**
     * The parameter order must match the order in which the subclass passes the mapped views.
     * Several parameters share a type, so a swap would compile yet assign the wrong view.
     */
    public ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text2
        , TextView titleText
        , TextView text3
        , AssemblyTitleBinding titleBinding
        , CustomExpandableListView expandableList
        , LinearLayout contentLayout
        , LinearLayout llTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.titleBinding = titleBinding;
        this.expandableList = expandableList;
        this.contentLayout = contentLayout;
    }
    public abstract void setViewModel(@Nullable CityViewModel ViewModel);
    public abstract void setCityThreeBean(@Nullable LocationCityThreeBean CityThreeBean);

  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LocationCityThreeBean getCityThreeBean() {
    return mCityThreeBean;
  }
}
