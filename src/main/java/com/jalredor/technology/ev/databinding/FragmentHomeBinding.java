package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollania.bev.main.home.HomeViewModel;
import com.sollania.bev.view.bessel.MyLeftBesselView;
import com.sollania.bev.view.bessel.MyRightBesselView;
import com.sollania.utils.custom.view.PullDownNestedScrollView;

/**
 * Layout fragment_home. FragmentHomeBindingImpl passes the views in this order:
 * besselViewRl = slot 19 (id bessel_view_rl).
 * searchButton = slot 9 (binding_9).
 * searchEdit = slot 8 (binding_8).
 * homeAddressIcon = slot 23 (id home_address_icon).
 * homeAddressLine = slot 24 (id home_address_line).
 * searchTypeText = slot 7 (binding_7).
 * cityText = slot 6 (binding_6).
 * homeBanner = slot 15 (id home_banner).
 * bannerInfoText = slot 3 (binding_3).
 * bannerButtonText = slot 4 (binding_4).
 * bannerImage = slot 1 (binding_1).
 * bannerTitleText = slot 2 (binding_2).
 * loginIcon = slot 12 (binding_12).
 * homeNewCarBuyDescribe = slot 29 (id home_new_car_buy_describe).
 * homeNewCarBuyIcon = slot 28 (id home_new_car_buy_icon).
 * newCarBuyLayout = slot 11 (binding_11).
 * bannerIcon = slot 13 (binding_13).
 * homeSafeChoiceDescribe = slot 27 (id home_safe_choice_describe).
 * imageGradient = slot 16 (id image_gradient).
 * leftBessel = slot 20 (id left_bessel).
 * myCar = slot 32 (id myCar).
 * myFrameLayout = slot 14 (id my_frame_layout).
 * myLinerLayout = slot 18 (id myLinerLayout).
 * myNestedScrollView = slot 17 (id myNestedScrollView).
 * myQiuBuy = slot 31 (id myQiuBuy).
 * mySelectCar = slot 30 (id mySelectCar).
 * recyclerViewBrand = slot 25 (id recycler_view_brand).
 * rightBessel = slot 21 (id right_bessel).
 * safeChoiceIcon = slot 26 (id safe_choice_icon).
 * safeChoiceLayout = slot 10 (binding_10).
 * selectAll = slot 22 (id select_all).
 * bannerClickView = slot 5 (binding_5).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout besselViewRl;

  @NonNull
  public final TextView bannerButtonText;

  @NonNull
  public final TextView bannerInfoText;

  @NonNull
  public final ImageView homeAddressIcon;

  @NonNull
  public final View homeAddressLine;

  @NonNull
  public final TextView bannerTitleText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final RelativeLayout homeBanner;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView searchTypeText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final TextView homeNewCarBuyDescribe;

  @NonNull
  public final ImageView homeNewCarBuyIcon;

  @NonNull
  public final RelativeLayout safeChoiceLayout;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView homeSafeChoiceDescribe;

  @NonNull
  public final View imageGradient;

  @NonNull
  public final MyLeftBesselView leftBessel;

  @NonNull
  public final FrameLayout myCar;

  @NonNull
  public final FrameLayout myFrameLayout;

  @NonNull
  public final LinearLayout myLinerLayout;

  @NonNull
  public final PullDownNestedScrollView myNestedScrollView;

  @NonNull
  public final FrameLayout myQiuBuy;

  @NonNull
  public final FrameLayout mySelectCar;

  @NonNull
  public final RecyclerView recyclerViewBrand;

  @NonNull
  public final MyRightBesselView rightBessel;

  @NonNull
  public final ImageView safeChoiceIcon;

  @NonNull
  public final View bannerClickView;

  @NonNull
  public final RelativeLayout selectAll;

  @NonNull
  public final RelativeLayout newCarBuyLayout;

  @Bindable
  public HomeViewModel viewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout besselViewRl,
      Button searchButton,
      EditText searchEdit,
      ImageView homeAddressIcon,
      View homeAddressLine,
      TextView searchTypeText,
      TextView cityText,
      RelativeLayout homeBanner,
      TextView bannerInfoText,
      TextView bannerButtonText,
      ImageView bannerImage,
      TextView bannerTitleText,
      ImageView loginIcon,
      TextView homeNewCarBuyDescribe,
      ImageView homeNewCarBuyIcon,
      RelativeLayout newCarBuyLayout,
      ImageView bannerIcon,
      TextView homeSafeChoiceDescribe,
      View imageGradient,
      MyLeftBesselView leftBessel,
      FrameLayout myCar,
      FrameLayout myFrameLayout,
      LinearLayout myLinerLayout,
      PullDownNestedScrollView myNestedScrollView,
      FrameLayout myQiuBuy,
      FrameLayout mySelectCar,
      RecyclerView recyclerViewBrand,
      MyRightBesselView rightBessel,
      ImageView safeChoiceIcon,
      RelativeLayout safeChoiceLayout,
      RelativeLayout selectAll,
      View bannerClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.besselViewRl = besselViewRl;
    this.bannerButtonText = bannerButtonText;
    this.bannerInfoText = bannerInfoText;
    this.homeAddressIcon = homeAddressIcon;
    this.homeAddressLine = homeAddressLine;
    this.bannerTitleText = bannerTitleText;
    this.cityText = cityText;
    this.homeBanner = homeBanner;
    this.searchEdit = searchEdit;
    this.searchTypeText = searchTypeText;
    this.bannerImage = bannerImage;
    this.searchButton = searchButton;
    this.loginIcon = loginIcon;
    this.homeNewCarBuyDescribe = homeNewCarBuyDescribe;
    this.homeNewCarBuyIcon = homeNewCarBuyIcon;
    this.safeChoiceLayout = safeChoiceLayout;
    this.bannerIcon = bannerIcon;
    this.homeSafeChoiceDescribe = homeSafeChoiceDescribe;
    this.imageGradient = imageGradient;
    this.leftBessel = leftBessel;
    this.myCar = myCar;
    this.myFrameLayout = myFrameLayout;
    this.myLinerLayout = myLinerLayout;
    this.myNestedScrollView = myNestedScrollView;
    this.myQiuBuy = myQiuBuy;
    this.mySelectCar = mySelectCar;
    this.recyclerViewBrand = recyclerViewBrand;
    this.rightBessel = rightBessel;
    this.safeChoiceIcon = safeChoiceIcon;
    this.bannerClickView = bannerClickView;
    this.selectAll = selectAll;
    this.newCarBuyLayout = newCarBuyLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }
}
