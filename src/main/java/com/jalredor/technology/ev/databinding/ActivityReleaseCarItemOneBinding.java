/*
 * Declares the bindable surface for an indexed item layout. Three variables, an index, a
 * ReleaseCarViewModel and a ReleaseCarViewBean, are held in fields with getters, and abstract
 * setters let the subclass flag each change and request a rebind. Final fields expose the views
 * that receive data.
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

public abstract class ActivityReleaseCarItemOneBinding extends ViewDataBinding {
  /**
   * Read by the subclass at click time and passed to setLoadingState; setting it redraws no view.
   */
  @Bindable
  public int mIndex;

  @Bindable
  public ReleaseCarViewModel mViewModel;

  @Bindable
  public ReleaseCarViewBean mViewBean;

  @NonNull
  public final TextView modeLabel;

  @NonNull
  public final TextView typeNameText;

  @NonNull
  public final ImageView typeLogoImage;

  @NonNull
  public final ImageView brandLogoImage;

  @NonNull
  public final TextView keyText;

  public ActivityReleaseCarItemOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView modeLabel, TextView typeNameText, ImageView icon,
      ImageView typeLogoImage, ImageView brandLogoImage, View line, View lineOne,
      TextView keyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeLabel = modeLabel;
    this.typeNameText = typeNameText;
    this.typeLogoImage = typeLogoImage;
    this.brandLogoImage = brandLogoImage;
    this.keyText = keyText;
  }

  /**
   * Setters are abstract so the subclass can set its own dirty bit for each variable and request a
   * rebind.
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
