/*
 * Abstract binding base for a title bar: it exposes the root and click layouts, the title and
 * subtitle texts and the left and right icons, and stores the four bindable inputs that the
 * generated subclass turns into listeners, texts, visibility and background.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.bean.TitleBean;

public abstract class AssemblyTitleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout clickLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subTitleText;
    /**
     * Listener the subclass attaches to the left icon.
     */
    @Bindable
    public android.view.View.OnClickListener mLeftClickListener;
    /**
     * Listener the subclass attaches to clickLayout.
     */
    @Bindable
    public android.view.View.OnClickListener mRightClickListener;
    /**
     * Supplies the title, the menu text and four show flags; when it is null, the subclass hides
     * the title, both icons and the subtitle.
     */
    @Bindable
    public TitleBean mTitleBean;
    /**
     * true gives the root layout a transparent background, false a white one.
     */
    @Bindable
    public boolean mTransparent;

    /**
     * The six views arrive from the subclass's mapped binding array, the root layout among them.
     */
    public AssemblyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, RelativeLayout clickLayout, TextView titleText, ImageView leftIcon, ImageView rightIcon
        , TextView subTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.clickLayout = clickLayout;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subTitleText = subTitleText;
    }
    public abstract void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener);
    public abstract void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener);
    public abstract void setTitleBean(@Nullable TitleBean TitleBean);
    public abstract void setTransparent(boolean Transparent);

  @Nullable
  public android.view.View.OnClickListener getLeftClickListener() {
    return mLeftClickListener;
  }

  @Nullable
  public android.view.View.OnClickListener getRightClickListener() {
    return mRightClickListener;
  }

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  public boolean getTransparent() {
    return mTransparent;
  }
}
