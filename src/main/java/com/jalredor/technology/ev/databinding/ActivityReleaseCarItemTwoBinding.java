/*
 * Declares the bindable surface for another indexed item layout. An index, a ReleaseCarViewModel
 * and a ReleaseCarViewBean are held in fields with getters, and abstract setters let the subclass
 * mark each change and request a rebind. Final fields expose the icon image and the two texts that
 * receive data.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.release.ReleaseCarViewBean;
import com.sollania.bev.release.ReleaseCarViewModel;

public abstract class ActivityReleaseCarItemTwoBinding extends ViewDataBinding {
  @Bindable
  public int mIndex;

  @Bindable
  public ReleaseCarViewModel mViewModel;

  @Bindable
  public ReleaseCarViewBean mViewBean;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  public ActivityReleaseCarItemTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView iconImage, View line, TextView nameText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  /**
   * Setters are abstract so the subclass can flag its own dirty bit for each variable.
   */
  public abstract void setIndex(int Index);

  public abstract void setViewModel(@Nullable ReleaseCarViewModel ViewModel);

  public abstract void setViewBean(@Nullable ReleaseCarViewBean ViewBean);

  public int getIndex() {
    return mIndex;
  }

  @Nullable
  public ReleaseCarViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ReleaseCarViewBean getViewBean() {
    return mViewBean;
  }
}
