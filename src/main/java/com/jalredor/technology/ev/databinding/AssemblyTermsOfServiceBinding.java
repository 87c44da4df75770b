/*
 * Abstract binding base for a terms-of-service layout: it holds the two text views that take click
 * listeners and the two listeners the generated subclass applies to them.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AssemblyTermsOfServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    /**
     * Written by the subclass setters and read in its executeBindings; a null value is passed to
     * setOnClickListener as is.
     */
    @Bindable
    public android.view.View.OnClickListener mFirstClickListener;
    @Bindable
    public android.view.View.OnClickListener mSecondClickListener;

    /**
     * The views are supplied by the subclass from its mapped binding array, in the order of this
     * parameter list.
     */
    public AssemblyTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView, TextView and, TextView secondTextView, TextView termsOfServiceTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    public abstract void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener);
    public abstract void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener);

  @Nullable
  public android.view.View.OnClickListener getFirstClickListener() {
    return mFirstClickListener;
  }

  @Nullable
  public android.view.View.OnClickListener getSecondClickListener() {
    return mSecondClickListener;
  }
}
