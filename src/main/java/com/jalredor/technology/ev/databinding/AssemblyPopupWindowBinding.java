/*
 * Abstract data-binding base for a popup layout; it keeps the RecyclerView as a public field, and
 * a generated subclass supplies the views from its mapped binding array.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AssemblyPopupWindowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView myPopupWindowRecycler;

    public AssemblyPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView myPopupWindowRecycler, ImageView myView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myPopupWindowRecycler = myPopupWindowRecycler;
    }

}
