/*
 * Declares the binding for the comment section of the car detail screen. It exposes the section's
 * name text, icon, load-more text and comment list, and holds the view model and comment list bean
 * that a subclass binds to them. Both values are set through abstract setters and read back
 * through the getters.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.bean.detail.CarDetailCommentListViewBean;
import com.sollania.bev.details.car.CarDetailViewModel;

public abstract class ActivityCarDetailItemEightBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView loadMoreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @Bindable
  public CarDetailViewModel mViewModel;

  @Bindable
  public CarDetailCommentListViewBean mCommentListBean;

  /**
   * Views arrive already located by the subclass and are kept in final fields for the life of the
   * binding.
   */
  public ActivityCarDetailItemEightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, View line, TextView loadMoreText,
      RecyclerView recyclerView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.loadMoreText = loadMoreText;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  public abstract void setCommentListBean(@Nullable CarDetailCommentListViewBean commentListBean);

  @Nullable
  public CarDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CarDetailCommentListViewBean getCommentListBean() {
    return mCommentListBean;
  }
}
