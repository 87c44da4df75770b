/*
 * Drives the home screen. setupViews binds the view model, adds the three child fragments, wires
 * the zoom header, the bottom-of-scroll load and the brand grid, then asks for location
 * permission. User actions arrive through onStateChanged(success, action), where the success codes
 * open other screens and the other codes work in place. A granted permission starts the shared
 * location client with this fragment as listener. Each fix is matched to a city from the city.json
 * asset and cached under auto_city_info with latitude and longitude, then the search label is
 * refreshed. A brand picked on the brand page returns through onActivityResult and is forwarded to
 * the release screen with the isCar flag.
 */
package com.sollania.bev.main.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.sollania.mvvm.utils.inter.PermissionListener as PermissionCallback
import com.amap.api.location.AMapLocation
import com.sollania.bev.agent.AgentActivity
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.LocationCityOneBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.location.brand.BrandActivity
import com.sollania.bev.location.city.CityActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.home.activity.NewCarBuyActivity
import com.sollania.bev.main.home.fragment.buy.QiuBuyFragment
import com.sollania.bev.main.home.fragment.car.CarFragment
import com.sollania.bev.main.home.fragment.category.SelectCarFragment
import com.sollania.bev.release.ReleaseCarActivity
import com.sollania.bev.search.car.SearchCarActivity
import com.sollania.mvvm.view.fragment.BaseViewModelDataBindingFragment
import com.sollania.utils.custom.recycler.decoration.MyGridItemDecoration
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.AssemblyPopupWindowBinding
import com.jalredor.technology.ev.databinding.FragmentHomeBinding
import app.dialog.DialogHelper
import json.JsonUtils
import com.amap.api.location.AMapLocationListener
import permissionui.PermissionHelper
import app.ui.ActivityHelper
import app.util.AppUtils
import app.util.BitmapUtils
import app.util.ToastLog

/**
 * Home screen. It hosts three child fragments, the brand grid and the popup menu, and takes
 * location fixes as an AMapLocationListener.
 */
class HomeFragment : BaseViewModelDataBindingFragment<FragmentHomeBinding, HomeViewModel>(),
    AMapLocationListener {

    /**
     * Created lazily by refreshBrandList, so later refreshes reuse the same adapter and only
     * notify it.
     */
    private var adapter: HomeAdapter? = null
    /**
     * Built on the first showPopupMenu call and kept; success actions 1 and 2 dismiss it with !!,
     * so the menu must have been opened before those codes arrive.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Set just before the brand page opens (true for actions 1 and 8, false for 2 and 9) and read
     * back in onActivityResult, so the release screen knows which entry led to the pick.
     */
    private var isCar: Boolean = false

    /**
     * The children are created with the host, added once in addChildFragments, and also told about
     * visibility directly by onHiddenChanged and failure action 4.
     */
    private val selectCarFragment = SelectCarFragment()

    private val qiuBuyFragment = QiuBuyFragment()

    private val carFragment = CarFragment()

    /**
     * Coarse and fine location are requested together in one call.
     */
    private val permissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Request code for the brand page; onActivityResult acts only on a result that carries this
     * value together with RESULT_OK.
     */
    private var requestCode = 1

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun setupViews() {

        myFragmentViewDataBinding.setViewModel(myFragmentBaseViewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        myFragmentViewDataBinding.lifecycleOwner = this

        addChildFragments()

        myFragmentViewDataBinding.myNestedScrollView.setDropZoomView(
            myFragmentViewDataBinding.bannerImage,
            myFragmentViewDataBinding.imageGradient
        )

        setupScrollListener()

        setupGridDecoration()

        // The adapter is built here, so the view model's brand list must already hold an ArrayList
        // (see HomeAdapter).
        refreshBrandList()

        ActivityHelper.clipViewOutline(myFragmentViewDataBinding.searchTypeText, 10f)

        // Runs on every setupViews call; a granted result starts a location fix at once.
        requestLocationPermission()
    }

    override fun handleTitleBarClick(): Boolean {
        return false
    }

    override fun onMessageReceived(message: Any?) {

    }

    override fun onStateChanged(success: Boolean, action: Int) {

        // The success branch handles navigation codes 0 to 10, while the else branch reuses codes
        // 1 to 5 for in-place work, so the same number means different things in each branch;
        // codes not listed do nothing.
        if (success) {

            when (action) {
                0 -> {
                    openBannerBrowser()
                }

                1 -> {
                    // Actions 1 and 2 close the popup menu before opening the brand page and
                    // differ only in the isCar value.
                    popupWindow!!.dismiss()
                    isCar = true
                    openBrandPage()
                }

                2 -> {
                    popupWindow!!.dismiss()
                    isCar = false
                    openBrandPage()
                }

                3 -> {
                    openCityPage()
                }

                4 -> {
                    openSearchPage()
                }

                5 -> {
                    openSafeChoicePage()
                }

                6 -> {
                    openLoginPage()
                }

                7 -> {
                    openSignInPage()
                }

                // Actions 8 and 9 mirror 1 and 2 but close the DialogHelper dialog instead of the
                // popup.
                8 -> {
                    isCar = true
                    openBrandPage()
                    DialogHelper.dismissDialog()
                }

                9 -> {
                    isCar = false
                    openBrandPage()
                    DialogHelper.dismissDialog()
                }

                10 -> {
                    openNewCarBuyPage()
                }
            }

        } else {

            when (action) {
                1 -> {
                    refreshBrandList()
                }

                2 -> {
                    showPopupMenu(myFragmentViewDataBinding.bannerClickView)
                }

                3 -> {
                    // Calls each child's onHiddenChanged(false) as if the host had just been
                    // shown, but without the city reload that HomeFragment.onHiddenChanged does.
                    selectCarFragment.onHiddenChanged(false)
                    carFragment.onHiddenChanged(false)
                    qiuBuyFragment.onHiddenChanged(false)
                }

                4 -> {

                    // A label equal to the bare current_location text means updateCurrentLocation
                    // found no city, so a new fix is requested. Otherwise the label reads like
                    // "current_location : name", and the located city is copied into use_city_info
                    // before loadCityInfo is called.
                    if (myFragmentViewDataBinding.searchTypeText.text == AppUtils.getStringRes(R.string.current_location)) {
                        requestLocationPermission()
                    } else {
                        MyApplication.cacheManager!!.put(
                            "use_city_info",
                            MyApplication.cacheManager!!.get("auto_city_info")
                        )
                        myFragmentBaseViewModel.loadCityInfo()
                    }

                }

                5 -> {
                    // Passes this fragment along with the view model to the red envelope dialog.
                    DialogHelper.showRedEnvelopesDialog(requireActivity(), myFragmentBaseViewModel, this)
                }
            }

        }

    }

    private fun addChildFragments() {
        // All three children are added by container id and tag in one transaction; commit is
        // asynchronous, so they attach after setupViews returns.
        childFragmentManager.beginTransaction().apply {
            add(R.id.mySelectCar, selectCarFragment, "SelectCarFragment")
            add(R.id.myQiuBuy, qiuBuyFragment, "QiuBuyFragment")
            add(R.id.myCar, carFragment, "CarFragment")
        }.commit()
    }

    private fun setupGridDecoration() {
        // The decoration gets 5 and two spacings of 5dp, which dp2px converts to pixels for the
        // current screen density.
        myFragmentViewDataBinding.recyclerViewBrand.addItemDecoration(
            MyGridItemDecoration(5, AppUtils.dp2px(5), AppUtils.dp2px(5))
        )
    }

    private fun refreshBrandList() {

        if (adapter == null) {
            adapter = HomeAdapter(myFragmentBaseViewModel)
            myFragmentViewDataBinding.recyclerViewBrand.adapter = adapter
        }

        // Runs even right after the adapter is created. Failure action 1 also calls this method to
        // redraw the rows from the list that HomeAdapter captured.
        adapter!!.notifyDataSetChanged()

    }

    private fun setupScrollListener() {

        // Load more cars once the scroll view reaches its bottom
        myFragmentViewDataBinding.myNestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (v == null) return@setOnScrollChangeListener
            // Fires only on exact equality between scrollY and content height minus viewport
            // height. For example, a 2400px child in a 1600px view triggers at scrollY 800, and
            // every scroll event that lands there calls loadData again.
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                carFragment.loadData()
            }
        }

    }

    private fun requestLocationPermission() {

        PermissionHelper
            .requestPermissions(requireActivity(), permissions, object : PermissionCallback {
                override fun onGranted(activity: Activity) {
                    startLocationListening()
                }

                override fun onDenied(
                    activity: Activity,
                    deniedPermissions: ArrayList<String>,
                ) {
                    // On denial no fix starts; the denied list goes to
                    // PermissionHelper.notifyDenied with the shared ActivityHelper listener.
                    PermissionHelper.notifyDenied(
                        activity,
                        deniedPermissions,
                        ActivityHelper.permissionListener
                    )
                }
            })

    }

    private fun startLocationListening() {
        // Unregistering first leaves a single registration for this fragment when permission is
        // granted again, for example after failure action 4.
        MyApplication.locationClient!!.unRegisterLocationListener(this)
        MyApplication.locationClient!!.setLocationListener(this)
        MyApplication.locationClient!!.startLocation()
    }

    private fun updateCurrentLocation() {

        // A missing cache entry or a city code of "0" gives the bare label; any other city appends
        // " : " and its name.
        val cityInfo: LocationCityThreeBean? =
            MyApplication.cacheManager!!.get("auto_city_info") as LocationCityThreeBean?

        if (cityInfo == null || cityInfo.code == "0") {
            myFragmentViewDataBinding.searchTypeText.text = AppUtils.getStringRes(R.string.current_location)
        } else {
            myFragmentViewDataBinding.searchTypeText.text =
                AppUtils.getStringRes(R.string.current_location) + " : " + cityInfo.name
        }

    }

    /**
     * A concrete subclass lets Gson read the LocationCityOneBean type argument at runtime.
     */
    class CityListTypeToken : TypeToken<LocationCityOneBean>()

    /**
     * Takes the text before the first 市, or an empty string when there is none, and returns the
     * first city across all provinces whose name equals it. For example, "X市" looks up "X". With
     * no match, a fresh LocationCityThreeBean comes back.
     */
    private fun findCityBean(city: String): LocationCityThreeBean {

        val cityName: String? = if (city.contains("市")) {
            val index: Int = city.indexOf("市")
            city.substring(0, index) // 拿到市之前的string
        } else {
            ""
        }

        var bean = LocationCityThreeBean()

        /**
         * The asset is read and parsed again on every call, which means once per successful fix.
         */
        val content: String = BitmapUtils.readAssetText("city.json")

        val gson: String = content
        val listBean: LocationCityOneBean = JsonUtils
            .fromJson2(gson, CityListTypeToken()) as LocationCityOneBean
        /**
         * The labelled break leaves both loops at the first match, so an earlier province wins
         * when names repeat.
         */
        loop@ for (i in listBean.provinces) {
            for (j in i.cities) {
                if (j.name == cityName) {
                    bean = j
                    ToastLog.logDebug( "城市关联成功$bean")
                    break@loop
                }
            }
        }

        return bean

    }

    override fun onLocationChanged(location: AMapLocation?) {
        location?.let {

            // errorCode 0 marks a usable fix; stopLocation is called only in this branch.
            if (location.errorCode == 0) {

                val locationCity: String = location.city
                val locationTown: String = location.district
                val locationLatitude: String = location.latitude.toString()
                val locationLongitude: String = location.longitude.toString()

                // Overwrites auto_city_info even when no city matched, storing whatever
                // findCityBean returned.
                MyApplication.cacheManager!!.put("auto_city_info", findCityBean(locationCity))

                MyApplication.cacheManager!!.putString("latitude_key", locationLatitude)
                MyApplication.cacheManager!!.putString("longitude_key", locationLongitude)

                ToastLog.logDebug("定位成功：$locationCity-$locationTown")
                ToastLog.logDebug("当前经纬度：$locationLatitude，$locationLongitude")

                MyApplication.locationClient!!.stopLocation()

            } else {
                ToastLog.logDebug(
                    "定位失败错误码:" + location.errorCode
                            + ",错误信息:" + location.errorInfo
                )
            }

            // Runs after both success and failure, so the label shows whatever auto_city_info
            // holds at that moment.
            updateCurrentLocation()

        }
    }

    private fun openBrandPage() {
        // Launched for a result so the pick comes back to onActivityResult; isCar must be set
        // before this call.
        startActivityForResult(
            Intent(activity, BrandActivity::class.java),
            requestCode
        )
    }

    private fun openCityPage() {
        val intent = Intent(activity, CityActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isShowMenu", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openBannerBrowser() {
        val intent = Intent(activity, BrowserActivity::class.java)
        val bundle = Bundle()
        // !! requires the view model to hold a current banner before action 0 arrives.
        bundle.putString("url", myFragmentBaseViewModel.getCurrentBanner().value!!.url)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openLoginPage() {
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    private fun openNewCarBuyPage() {
        val intent = Intent(activity, NewCarBuyActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", AppUtils.getStringRes(R.string.home_new_car_buy_describe))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openSafeChoicePage() {
        val intent = Intent(activity, AgentActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", AppUtils.getStringRes(R.string.home_safe_choice_describe))
        bundle.putString("tips", AppUtils.getStringRes(R.string.safe_choice_tips))
        bundle.putString("type", "0")
        bundle.putBoolean("isServer", false)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openSearchPage() {
        val intent = Intent(activity, SearchCarActivity::class.java)
        val bundle = Bundle()
        // Passes the typed search text and the view model's selectedBrand to the search screen.
        bundle.putString("key", myFragmentViewDataBinding.searchEdit.text.toString())
        bundle.putParcelable("bean", myFragmentBaseViewModel.selectedBrand)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openSignInPage() {
        // Opens the fixed sign-in page and passes the user's id and token as extras.
        val intent = Intent(activity, BrowserActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url", "https://www.carapp.example/Signin/SuccussCarRed")
        bundle.putString("userId", myFragmentBaseViewModel.userInfo.userid)
        bundle.putString("token", myFragmentBaseViewModel.userInfo.token)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only the brand-page request with RESULT_OK is handled here; every result still reaches
        // super afterwards.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            data?.let {
                val bundle = it.extras
                if (bundle != null) {
                    val locationCarBrandBean: LocationCarBrandBean? =
                        bundle.getParcelable("LocationCarBrandBean")
                    val locationCarBean: LocationCarBean? = bundle.getParcelable("LocationCarBean")
                    // The result must carry LocationCarBean; LocationCarBrandBean may be absent
                    // and is then forwarded as null. The keys are read capitalised and written
                    // back with a lower-case first letter.
                    ToastLog.logDebug( "选择的车辆是" + locationCarBean!!.cartypename)
                    val intent = Intent(activity, ReleaseCarActivity::class.java)
                    val returnBundle = Bundle()
                    returnBundle.putParcelable("locationCarBrandBean", locationCarBrandBean)
                    returnBundle.putParcelable("locationCarBean", locationCarBean)
                    returnBundle.putBoolean("isCar", isCar)
                    intent.putExtras(returnBundle)
                    requireActivity().startActivity(intent)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)

    }

    private fun showPopupMenu(view: View) {

        val popupWindowBinding = DataBindingUtil.inflate<AssemblyPopupWindowBinding>(
            LayoutInflater.from(view.context),
            R.layout.assembly_popup_window,
            null, false
        )
        //绑定recyclerView
        val adapter = HomePopupWindowAdapter(myFragmentBaseViewModel)
        popupWindowBinding.myPopupWindowRecycler.adapter = adapter

        // The window is created once with focusable true; later calls reuse it.
        if (popupWindow == null) {
            popupWindow = PopupWindow(
                popupWindowBinding.root,
                WRAP_CONTENT,
                WRAP_CONTENT,
                true
            )
            // A background drawable lets the focusable popup close on an outside touch, and a
            // transparent one keeps the layout's own look.
            popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Each call toggles the window: it dismisses the menu when it is showing and opens it
        // otherwise.
        if (popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        } else {
            // Shifts the menu left by 1/15 and up by 1/20 of the screen width; a 1080px screen
            // gives offsets of -72 and -54.
            popupWindow!!.showAsDropDown(
                view, -ToastLog.getScreenWidth() / 15,
                -ToastLog.getScreenWidth() / 20
            )
        }
    }

    fun reloadHomeData() {
        // Only asks the view model to re-check the user state; nothing on the screen is rebuilt
        // here.
        myFragmentBaseViewModel.checkUserState()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ToastLog.logDebug("homeFragment:$hidden")
        // City info reloads only when the fragment becomes visible, but the hidden flag is passed
        // to all three children either way.
        if (!hidden) {
            myFragmentBaseViewModel.loadCityInfo()
        }
        selectCarFragment.onHiddenChanged(hidden)
        carFragment.onHiddenChanged(hidden)
        qiuBuyFragment.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // onResume also fires while the fragment is hidden under show/hide, so this check keeps a
        // hidden home from reloading city info.
        if (!isHidden) {
            ToastLog.logDebug("home  获取焦点了")
            myFragmentBaseViewModel.loadCityInfo()
        }
    }

    override fun onDestroyView() {
        // Removes this fragment as the location listener so that later fixes no longer try to
        // update a destroyed view.
        MyApplication.locationClient?.unRegisterLocationListener(this)
        super.onDestroyView()
    }

}
