/*
 * Abstract binding for the refresh item layout; its constructor takes the progress bar and text
 * view but passes only the component, root and field count to ViewDataBinding.
 */
package com.sollania.mvvm.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemViewRefreshBinding extends ViewDataBinding {
  public ItemViewRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar viewFooterProgress, TextView viewFooterTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
