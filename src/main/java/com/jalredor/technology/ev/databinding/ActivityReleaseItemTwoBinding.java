/*
 * Holds the views of one released-car row and three bindable inputs: the relation, the car and the
 * release view model. A subclass looks up the views and passes them to the constructor, which
 * keeps ten of them as final fields for adapter code to use directly. The setters are abstract.
 * Each getter only reads back its @Bindable field, so it returns null until a subclass setter has
 * stored a value there.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.CarBean;
import com.sollania.bev.bean.UserRelationBean;
import com.sollania.bev.main.person.activity.release.ReleaseViewModel;
import com.sollania.utils.custom.view.CornerLabelViewOne;

/**
 * Layout activity_release_item_two. ActivityReleaseItemTwoBindingImpl passes the views in this order:
 * actionText = slot 6 (binding_6).
 * statusLabel = slot 5 (binding_5).
 * dateLl = slot 9 (id date_ll).
 * dayText = slot 1 (binding_1).
 * imageView = slot 4 (binding_4).
 * mboundView0 = slot 0 (root), not kept.
 * monthText = slot 2 (binding_2).
 * myEdit = slot 11 (id my_edit).
 * titleText = slot 10 (id price).
 * typeText = slot 7 (binding_7).
 * yearText = slot 3 (binding_3).
 */
public abstract class ActivityReleaseItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final CornerLabelViewOne statusLabel;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView myEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView yearText;

  @Bindable
  public UserRelationBean mUserRelation;

  @Bindable
  public CarBean mCar;

  @Bindable
  public ReleaseViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The RelativeLayout argument for the root slot has no field of its own, so the root is reached
   * only through getRoot().
   */
  public ActivityReleaseItemTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText,
      CornerLabelViewOne statusLabel,
      LinearLayout dateLl,
      TextView dayText,
      ImageView imageView,
      RelativeLayout mboundView0,
      TextView monthText,
      ImageView myEdit,
      TextView titleText,
      TextView typeText,
      TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.statusLabel = statusLabel;
    this.dateLl = dateLl;
    this.dayText = dayText;
    this.imageView = imageView;
    this.monthText = monthText;
    this.myEdit = myEdit;
    this.titleText = titleText;
    this.typeText = typeText;
    this.yearText = yearText;
  }

  public abstract void setUserRelation(@Nullable UserRelationBean userRelation);

  @Nullable
  public UserRelationBean getUserRelation() {
    return mUserRelation;
  }

  /**
   * The parameter is annotated as nullable, like the other two setters, so callers may pass null
   * for a row without a car.
   */
  public abstract void setCar(@Nullable CarBean car);

  @Nullable
  public CarBean getCar() {
    return mCar;
  }

  public abstract void setViewModel(@Nullable ReleaseViewModel viewModel);

  @Nullable
  public ReleaseViewModel getViewModel() {
    return mViewModel;
  }
}
