/*
 * Declares the third person-list row binding, with an icon, a count text and a name text. It also
 * holds the bindable row bean and view model that the subclass setters store and these getters
 * return, possibly null.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.person.PersonViewThreeBean;
import com.sollania.bev.main.person.PersonViewModel;

public abstract class FragmentPersonItemThreeBinding extends ViewDataBinding {

    /**
     * Only iconImage, countText and nameText are kept as fields; the subclass passes the arrow
     * view from slot 4.
     */
    public FragmentPersonItemThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView iconImage, TextView countText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.countText = countText;
        this.nameText = nameText;
    }

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    /**
     * Read while binding; a null value leaves the row's texts empty, clears the icon and hides the
     * count.
     */
    @Bindable
    public PersonViewThreeBean mPersonViewThreeBean;
    @Bindable
    public PersonViewModel mPersonViewModel;

    public abstract void setPersonViewThreeBean(@Nullable PersonViewThreeBean personViewThreeBean);
    public abstract void setPersonViewModel(@Nullable PersonViewModel personViewModel);

  @Nullable
  public PersonViewThreeBean getPersonViewThreeBean() {
    return mPersonViewThreeBean;
  }

  @Nullable
  public PersonViewModel getPersonViewModel() {
    return mPersonViewModel;
  }
}
