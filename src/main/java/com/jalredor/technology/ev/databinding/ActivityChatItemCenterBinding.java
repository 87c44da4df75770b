/*
 * Abstract binding for a centered chat item that exposes the root layout and a tips TextView. It
 * has no bindable variables, so nothing here writes tipsText from data.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatItemCenterBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tipsText;

    public ActivityChatItemCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tipsText = tipsText;
    }
}
