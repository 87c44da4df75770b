/*
 * Base binding for the car fragment of the home screen. It holds the RecyclerView and the binding
 * of an included title layout, both fixed at construction. It also holds a bindable CarViewModel
 * field that the implementation fills through setViewModel.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.home.fragment.car.CarViewModel;

public abstract class FragmentHomeCarBinding extends ViewDataBinding {
    @Bindable
    public CarViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AssemblyChildTitleBinding childTitleBinding;

    public FragmentHomeCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        AssemblyChildTitleBinding childTitleBinding) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.childTitleBinding = childTitleBinding;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable CarViewModel viewModel);

}
