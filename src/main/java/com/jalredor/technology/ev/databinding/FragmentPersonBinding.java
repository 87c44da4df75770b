/*
 * Declares the person screen binding: it holds the screen's RecyclerView and leaves the view-model
 * setter to a subclass.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.person.PersonViewModel;

public abstract class FragmentPersonBinding extends ViewDataBinding {

    public FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the view from slot 1 of its mapped array, already cast.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final RecyclerView recyclerView;

    public abstract void setPersonViewModel(@Nullable PersonViewModel personViewModel);
}
