/*
 * Declares the views and the view model slot of the car-introduction screen: an EditText for the
 * introduction, a hint text, a tips text and the included title bar binding, plus the
 * CarIntroduceViewModel in mViewModel. A subclass implements setViewModel, and getViewModel
 * returns the model last set, or null until then. The view fields are final and are assigned once
 * in the constructor from its parameters.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.release.introduce.CarIntroduceViewModel;

public abstract class ActivityReleaseCarIntroduceBinding extends ViewDataBinding {

    @NonNull
    public final EditText introduceEdit;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final AssemblyTitleBinding titleBinding;
    @NonNull
    public final TextView tipsView;
    @Bindable
    public CarIntroduceViewModel mViewModel;
    public ActivityReleaseCarIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText introduceEdit, TextView hintView, AssemblyTitleBinding titleBinding, TextView tipsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introduceEdit = introduceEdit;
        this.hintView = hintView;
        this.titleBinding = titleBinding;
        this.tipsView = tipsView;
    }
    public abstract void setViewModel(@Nullable CarIntroduceViewModel viewModel);

  @Nullable
  public CarIntroduceViewModel getViewModel() {
    return mViewModel;
  }
}
