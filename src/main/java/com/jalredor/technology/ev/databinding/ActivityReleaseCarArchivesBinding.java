/*
 * Declares the car-archives release screen's binding. It holds a view model slot, the included
 * title binding and a RecyclerView, and leaves setting the view model to a subclass.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.release.archives.CarArchivesViewModel;

public abstract class ActivityReleaseCarArchivesBinding extends ViewDataBinding {
    // variables
    @Bindable
    public CarArchivesViewModel mViewModel;
    // views
    @NonNull
    public final AssemblyTitleBinding titleBinding;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive already resolved from the layout; the title binding and the recycler are
     * kept as final fields for callers to use directly.
     */
    public ActivityReleaseCarArchivesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AssemblyTitleBinding title
        , RecyclerView carArchivesRecyclerView
        , TextView releaseCarArchives
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = title;
        this.recyclerView = carArchivesRecyclerView;
    }

    public abstract void setViewModel(@Nullable CarArchivesViewModel viewModel);
}
