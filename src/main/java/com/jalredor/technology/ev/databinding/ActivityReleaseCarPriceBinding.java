/*
 * Declares the price screen's binding with two price edit texts, the included title binding, a
 * tips text and the bindable viewModel. A subclass supplies the views and does the binding work.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.release.price.CarPriceViewModel;

public abstract class ActivityReleaseCarPriceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText oldPriceEdit;
    @NonNull
    public final android.widget.EditText priceEdit;
    @NonNull
    public final AssemblyTitleBinding assemblyTitle;
    @NonNull
    public final android.widget.TextView tipsView;
    // variables
    @Bindable
    public CarPriceViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observable fields it tracks.
     */
    public ActivityReleaseCarPriceBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText oldPriceEdit
            , android.widget.EditText priceEdit
            , AssemblyTitleBinding assemblyTitle
            , android.widget.TextView tipsView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.oldPriceEdit = oldPriceEdit;
        this.priceEdit = priceEdit;
        this.assemblyTitle = assemblyTitle;
        this.tipsView = tipsView;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind, so its LiveData
     * are read on the next pass.
     */
    public abstract void setViewModel(@Nullable CarPriceViewModel viewModel);
}
