/*
 * Base binding for the buy fragment of the home screen. It holds the RecyclerView, a title
 * TextView and the included title binding, all fixed at construction. mViewModel holds the
 * bindable QiuBuyViewModel, which implementations set through setViewModel and getViewModel reads
 * back.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.home.fragment.buy.QiuBuyViewModel;

public abstract class FragmentHomeQiuBuyBinding extends ViewDataBinding {
    @Bindable
    public QiuBuyViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AssemblyChildTitleBinding childTitleBinding;

    public FragmentHomeQiuBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        TextView titleView,
        View view2,
        AssemblyChildTitleBinding childTitleBinding) {
        // Only three of the four views are stored; view2 is taken as a parameter but kept in no
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.childTitleBinding = childTitleBinding;
    }
    public abstract void setViewModel(@Nullable QiuBuyViewModel viewModel);

    @Nullable
    public QiuBuyViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

}
