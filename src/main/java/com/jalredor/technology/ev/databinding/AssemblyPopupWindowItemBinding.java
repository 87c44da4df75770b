/*
 * Abstract binding base for one popup list row: it holds a divider view and a text view, and
 * stores the row position and HomeViewModel that the generated subclass reads when binding the row
 * title and handling clicks.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.main.home.HomeViewModel;

public abstract class AssemblyPopupWindowItemBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final TextView itemText;
    /**
     * Row index into the view model's title list; it is 0 until setPosition is called.
     */
    @Bindable
    public int mPosition;
    @Bindable
    public HomeViewModel mViewModel;

    public AssemblyPopupWindowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, TextView itemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.itemText = itemText;
    }
    public abstract void setPosition(int Position);
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
