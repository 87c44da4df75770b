/*
 * Abstract base binding with no views or variables of its own; its constructor only forwards to
 * ViewDataBinding.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCommonExtendBinding extends ViewDataBinding {

    public ItemCommonExtendBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
