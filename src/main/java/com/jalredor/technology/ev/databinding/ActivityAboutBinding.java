/*
 * Declares the abstract data-binding holder for the About screen. It keeps the included title-bar
 * binding and the title text view as public final fields and the current AboutViewModel in a
 * bindable field, while the subclass implements setViewModel and does the actual view updates.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.person.activity.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {

  @NonNull
  public final AssemblyTitleBinding assemblyTitle;

  @NonNull
  public final TextView titleView;

  @Bindable
  public AboutViewModel mViewModel;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, AssemblyTitleBinding assemblyTitle, ImageView logo, TextView name,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assemblyTitle = assemblyTitle;
    this.titleView = title;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null before any call.
    return mViewModel;
  }
}
