/*
 * Abstract binding for a car-detail item that exposes its root RelativeLayout. It declares no
 * bindable variables, so it holds no data state of its own.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.view.banner.BannerView;

public abstract class ActivityCarDetailItemZeroBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityCarDetailItemZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, BannerView myBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
