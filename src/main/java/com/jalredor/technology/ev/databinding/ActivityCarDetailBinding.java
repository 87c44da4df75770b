/*
 * Declares the car detail screen's binding. It exposes the views found in the inflated layout,
 * including the included title bar binding, and holds the view model that a concrete subclass
 * binds to them. Callers set the view model through setViewModel and read it back through
 * getViewModel.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.details.car.CarDetailViewModel;
import com.sollania.bev.view.banner.BannerView;

public abstract class ActivityCarDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final AssemblyTitleBinding titleBinding;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public CarDetailViewModel mViewModel;

  /**
   * Receives views already located by the subclass and stores them in final fields, so they never
   * change for this binding instance.
   */
  public ActivityCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectionIcon, ImageView shareIcon, TextView commentButton, ImageView likeIcon,
      AssemblyTitleBinding titleBinding, BannerView bannerView, NestedScrollView scrollView,
      RecyclerView recyclerView, RelativeLayout stateLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionIcon = collectionIcon;
    this.shareIcon = shareIcon;
    this.commentButton = commentButton;
    this.likeIcon = likeIcon;
    this.titleBinding = titleBinding;
    this.bannerView = bannerView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  @Nullable
  public CarDetailViewModel getViewModel() {
    return mViewModel;
  }
}
