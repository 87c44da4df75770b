/*
 * Base binding for a contact-us dialog. It holds final references to a back icon, a content layout
 * and a contact list. A title TextView is accepted as an argument but not stored. It has one
 * bindable view model, with an abstract setter for subclasses and a getter that returns the field,
 * which is null until set.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel;

public abstract class DialogContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView contactRecycler;

  @Bindable
  public ContactUsViewModel mViewModel;

  public DialogContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout contentLayout, RecyclerView contactRecycler,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.contactRecycler = contactRecycler;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }
}
