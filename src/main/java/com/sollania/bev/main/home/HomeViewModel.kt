/*
 * Holds the home screen's state as LiveData and turns user actions into numbered stage signals
 * sent through skipLiveData, which the observing view reacts to. At construction it applies any
 * cached banner-and-brand Result, then requests fresh data from CarApi. Each Result, cached or
 * fetched, goes through applyResult, which refills the banner and brand lists and restarts the
 * banner timer. The timer cycles currentBannerData through the banners while displayIndex records
 * the one on screen, so showCurrentBanner opens that banner. Login checks read UserBean from the
 * cache manager on every access, and onCleared stops the timer.
 */
package com.sollania.bev.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.HomeBannerBean
import com.sollania.bev.bean.HomeBrandBean
import com.sollania.bev.bean.HomeSearchBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.SearchBrandBean
import com.sollania.bev.bean.UserBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import app.dialog.DialogHelper
import json.JsonUtils
import com.sollania.utils.timer.TimerCallBack as TimerCallback
import com.sollania.utils.timer.TimerUtil
import app.util.ToastLog

class HomeViewModel : BaseViewModel() {
    //所有tabTitles
    private val tabTitleData =
        MutableLiveData<ArrayList<String>>().apply { value = arrayListOf("出售车辆", "发布求购") }
    /**
     * Exposed read-only through getTabTitles; the two titles are fixed at construction.
     */
    private var tabTitles: LiveData<ArrayList<String>> = tabTitleData

    //广告
    private val bannerBeanData =
        MutableLiveData<ArrayList<HomeBannerBean>>().apply { value = arrayListOf() }

    //当前广告
    private val currentBannerData =
        MutableLiveData<HomeBannerBean>().apply { value = HomeBannerBean() }
    private var currentBanner: LiveData<HomeBannerBean> = currentBannerData

    //品牌数据
    private val brandListData =
        MutableLiveData<ArrayList<HomeBrandBean>>().apply { value = arrayListOf() }
    private var brandList: LiveData<ArrayList<HomeBrandBean>> = brandListData

    //城市信息
    private val cityData = MutableLiveData<LocationCityThreeBean>().apply {
        // Reuses the cached city when the cache holds a LocationCityThreeBean; otherwise a fresh
        // default is stored under the same key, so a later loadCityInfo finds that same object.
        val any = MyApplication.cacheManager!!.get("use_city_info")
        value = (any as? LocationCityThreeBean) ?: LocationCityThreeBean().also {
            MyApplication.cacheManager!!.put("use_city_info", it)
        }
    }
    private var cityInfo: LiveData<LocationCityThreeBean> = cityData

    //搜索
    private val searchData = MutableLiveData<HomeSearchBean>().apply { value = HomeSearchBean() }
    private var searchInfo: LiveData<HomeSearchBean> = searchData


    /**
     * bannerIndex is the next banner the timer will show and displayIndex the one it showed last;
     * with three banners the ticks show 0, 1, 2, 0, and right after the tick that shows 2,
     * bannerIndex is already 0 while displayIndex is still 2.
     */
    private var bannerIndex: Int = 0
    private var displayIndex: Int = 0
    private var bannerTimer: TimerUtil? = null

    //选择的品牌数据
    var selectedBrand: SearchBrandBean? = null

    /**
     * Runs at construction, so cached content appears before the network reply and a fetch starts
     * as soon as the view model exists.
     */
    init {
        loadCachedBanners()
    }

    /**
     * stage = 0  展示当前广告
     */
    fun showCurrentBanner() {
        // Guards against an empty list, since displayIndex is 0 even before any banner exists;
        // stage (true, 0) is sent only when a banner was set.
        if (bannerBeanData.value!!.isNotEmpty()) {
            currentBannerData.value = bannerBeanData.value!![displayIndex]
            skipLiveData.show(true, 0)
        }
    }

    /**
     * stage = 3
     */
    fun selectCity() {
        skipLiveData.show(true, 3)
    }

    fun useLocatedCity() {
        skipLiveData.show(false, 4)
    }

    /**
     * 选择品牌
     */
    fun selectBrand(bean: HomeBrandBean, position: Int) {
        // Keeps the title and url of the tapped brand for the screen that handles stage 4;
        // search() sends the same stage without touching selectedBrand, so any earlier selection
        // is still set then.
        selectedBrand = SearchBrandBean(bean.title, bean.url)
        skipLiveData.show(true, 4)
    }


    fun openNewCarBuy() {
        skipLiveData.show(true, 10)
    }

    fun openSafeChoice() {
        skipLiveData.show(true, 5)
    }

    fun search() {
        skipLiveData.show(true, 4)
    }

    fun sellCar() {
        skipLiveData.show(true, 8)
    }

    fun logout() {
        DialogHelper.dismissDialog()
    }

    fun wantToBuy() {
        skipLiveData.show(true, 9)
    }

    /**
     * 已登录时按选项卡下标发送 stage：0 -> 1，1 -> 2
     */
    fun onTabSelected(index: Int) {
        // When not logged in, checkLoggedIn has already sent stage 6 and no tab stage follows;
        // indices other than 0 and 1 send nothing.
        if (!checkLoggedIn(userInfo.loginState)) return
        when (index) {
            0 -> {
                skipLiveData.show(true, 1)
            }
            1 -> {
                skipLiveData.show(true, 2)
            }
        }
    }


    /**
     * 触发2状态
     */
    fun showPopupMenu() {
        skipLiveData.show(false, 2)
    }

    /**
     * 已登录时检查用户状态
     */
    fun refreshLoginState() {
        if (!checkLoggedIn(userInfo.loginState)) return
        // Passing true means a reply of "1" also raises stage 7.
        checkUserState(true)
    }

    /**
     * 加载广告和品牌数据(API联网加载)
     */
    fun loadBannerAndBrands() {
        val map = HashMap<String, String>()
        map["type"] = "0"

        CarApi.getCarList(map, object : ApiCallback {
            override fun onSuccess(result: Result) {
                // The raw Result is cached before parsing, so the next loadCachedBanners can
                // replay it.
                MyApplication.cacheManager!!.put("jsonBannerBrandKey", result)
                applyResult(result)
            }

            override fun onError(error: Any) {
                // Failures are only logged and toasted; the lists keep whatever the cache
                // supplied.
                ToastLog.logDebug("$error")
                ToastLog.postToast("$error")
            }
        })
    }

    public fun startBannerTimer() {
        // Both indices reset, so every restart begins again from the first banner.
        bannerIndex = 0
        displayIndex = 0
        if (bannerBeanData.value!!.isNotEmpty()) {
            // Highest valid index, used for wrap-around; the bound is fixed when the timer is
            // built, which is why applyResult restarts the timer after each refill.
            val totalCount = bannerBeanData.value!!.size - 1
            bannerTimer = TimerUtil(object : TimerCallback {
                override fun onTick() {
                    displayIndex = bannerIndex
                    // postValue may be called from any thread, so this works whichever thread
                    // TimerUtil ticks on.
                    currentBannerData.postValue(bannerBeanData.value!![bannerIndex])
                    if (bannerIndex < totalCount) bannerIndex++ else bannerIndex = 0
                }
            }, 10000)
            bannerTimer!!.start()
        }
    }

    private fun stopBannerTimer() {
        bannerTimer?.stop()
    }

    override fun onCleared() {
        // The timer is stopped before the base class clears, so no tick posts to this view model
        // afterwards.
        stopBannerTimer()
        super.onCleared()
    }
    /**------------------------------分割线--------------------------------**/


    /**
     * 检查登录状态，未登录时 stage = 6
     */
    private fun checkLoggedIn(state: Boolean): Boolean {
        // Sends stage 6 when not logged in and returns the flag unchanged, so callers can simply
        // return on false.
        if (!state) skipLiveData.show(true, 6)
        return state
    }

    /**
     * 获取UserBean类
     */
    val userInfo: UserBean
        get() {
            // Read from the cache on every access rather than stored, so a login or logout
            // recorded in the cache is seen by the next check.
            return MyApplication.cacheManager!!.get("USE_INFO") as UserBean
        }

    /**
     * 绑定到UI层的Tab标题列表
     */
    fun getTabTitles(): LiveData<ArrayList<String>> = tabTitles

    /**
     * 绑定到UI层的当前广告
     */
    fun getCurrentBanner(): LiveData<HomeBannerBean> = currentBanner

    /**
     * 绑定到UI层的品牌列表
     */
    fun getBrandList(): LiveData<ArrayList<HomeBrandBean>> = brandList

    /**
     * 获取城市信息
     */
    fun getCityInfoData(): LiveData<LocationCityThreeBean> = cityInfo

    /**
     * 获取搜索信息
     */
    fun getSearchInfoLiveData(): LiveData<HomeSearchBean> = searchInfo

    /**------------------------------分割线--------------------------------**/
    fun checkUserState(showLoginDialog: Boolean = false) {
        // One snapshot, so the login flag, userid and token all come from the same UserBean.
        val userInfo = userInfo
        if (userInfo.loginState) {
            val map = HashMap<String, String>()
            map["userid"] = userInfo.userid
            map["token"] = userInfo.token

            CarApi.checkShowRed(map, object : ApiCallback {
                override fun onSuccess(result: Result) {
                    // "0" sends (false, 5); "1" sends (true, 7) only when showLoginDialog is true;
                    // any other value sends nothing.
                    when (result.data) {
                        "0" -> skipLiveData.show(false, 5)
                        "1" -> {
                            if (showLoginDialog) {
                                skipLiveData.show(true, 7)
                            }
                        }
                    }
                }

                override fun onError(error: Any) {
                    ToastLog.logDebug("$error")
                    ToastLog.postToast("$error")
                }
            })
        }
    }

    /**
     * 尝试加载本地轮播图和品牌数据(缓存数据)
     */
    private fun loadCachedBanners() {
        (MyApplication.cacheManager!!.get("jsonBannerBrandKey") as Result?)?.also {
            // A cached Result is applied at once, before the network reply arrives.
            ToastLog.logDebug("读取缓存数据")
            applyResult(it)
        }
        // Always fetches, even with cached data; a successful reply overwrites both the cache and
        // the lists.
        loadBannerAndBrands()
    }


    /**
     * 成功返回的json数据 -> 通知UI层
     * stage = 1
     */
    private fun applyResult(result: Result) {
        // A null from convertBean leaves that list unchanged; banners and brands are handled
        // independently, so one can update while the other does not.
        val banners: ArrayList<HomeBannerBean>? =
            JsonUtils.convertBean<ArrayList<HomeBannerBean>>(result.bannerArray, object : TypeToken<ArrayList<HomeBannerBean>>() {}) as ArrayList<HomeBannerBean>?
        val brands: ArrayList<HomeBrandBean>? =
            JsonUtils.convertBean<ArrayList<HomeBrandBean>>(result.itemArray, object : TypeToken<ArrayList<HomeBrandBean>>() {}) as ArrayList<HomeBrandBean>?

        if (null != banners) {
            // The list is refilled in place, so the LiveData keeps the same list object and its
            // value is never reassigned.
            bannerBeanData.value?.clear()
            bannerBeanData.value?.addAll(banners)

            // Stopping first ends the previous timer before its reference is replaced, so only one
            // timer cycles the banners.
            stopBannerTimer()
            startBannerTimer()
        }

        if (null != brands) {
            brandListData.value?.clear()
            brandListData.value?.addAll(brands)
            // (false, 1) tells the view the brand list changed, since the in-place refill sets no
            // new value.
            skipLiveData.show(false, 1)
        }
    }

    /**
     * 尝试加载本地数据:
     * loadLocationCityInfo -> UI
     * stage=3
     */
    fun loadCityInfo() {
        // Unlike the initializer, a missing cache entry here yields a default that is not written
        // back.
        val any = MyApplication.cacheManager!!.get("use_city_info")
        cityData.value = any as? LocationCityThreeBean ?: LocationCityThreeBean()
        skipLiveData.show(false, 3)
    }
}
