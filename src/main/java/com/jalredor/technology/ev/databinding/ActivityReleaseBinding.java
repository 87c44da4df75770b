/*
 * Declares the release screen's binding. It holds a view model slot plus fixed references to the
 * included title binding, a RecyclerView, a SwipeRefreshLayout and the container LinearLayout.
 * Setting the view model is left to a subclass.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollania.bev.main.person.activity.release.ReleaseViewModel;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    public ReleaseViewModel viewModel;
    // views
    @NonNull
    public final AssemblyTitleBinding titleBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * The four views arrive already resolved from the layout and are kept as final fields; the
     * local field count goes straight to the base class.
     */
    public ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AssemblyTitleBinding title
        , RecyclerView myRecyclerView
        , SwipeRefreshLayout myRefreshLayout
        , LinearLayout releaseLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = title;
        this.recyclerView = myRecyclerView;
        this.refreshLayout = myRefreshLayout;
        this.containerLayout = releaseLayout;
    }

    public abstract void setViewModel(@Nullable ReleaseViewModel viewModel);
}
