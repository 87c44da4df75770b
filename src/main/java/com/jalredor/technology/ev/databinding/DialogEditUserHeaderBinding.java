package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * User avatar choice dialog (layout dialog_edit_user_header). Views, in constructor order:
 * updateHeaderLl = id update_header_ll, root.
 * titleText = id title_text.
 * imageView = id image_view.
 * recyclerView = id recycler_view.
 */
public abstract class DialogEditUserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout updateHeaderLl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogEditUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout updateHeaderLl,
      TextView titleText,
      ImageView imageView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateHeaderLl = updateHeaderLl;
    this.titleText = titleText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
