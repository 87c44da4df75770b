/*
 * Declares the views and bindable values of one archives list row: the icon image, the key and
 * value texts, the row's position, its display bean and the shared view model.
 * ActivityReleaseCarArchivesItemBindingImpl fills in the abstract setters, which mark dirty bits
 * and request a rebind. The getters return whatever was last set, which is null, or 0 for
 * position, before any set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.release.ReleaseCarArchivesViewBean;
import com.sollania.bev.release.archives.CarArchivesViewModel;

public abstract class ActivityReleaseCarArchivesItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView valueText;
    @Bindable
    public int mPosition;
    @Bindable
    public ReleaseCarArchivesViewBean mViewBean;
    @Bindable
    public CarArchivesViewModel mViewModel;
    public ActivityReleaseCarArchivesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView iconImage, View line, TextView key, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconImage;
        this.keyText = key;
        this.valueText = value;
    }
    /**
     * Each setter stores its value into the matching m field, so the getters below and the row's
     * click handling see it.
     */
    public abstract void setViewModel(@Nullable CarArchivesViewModel viewModel);
    public abstract void setViewBean(@Nullable ReleaseCarArchivesViewBean viewBean);
    public abstract void setPosition(int position);

  @Nullable
  public CarArchivesViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ReleaseCarArchivesViewBean getViewBean() {
    return mViewBean;
  }

  public int getPosition() {
    return mPosition;
  }
}
