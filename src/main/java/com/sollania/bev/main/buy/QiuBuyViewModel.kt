/*
 * Holds the buy-request page's data and loads it from the local cache and from the car API. Cars
 * are requested page by page for one of three type codes, and pull-to-refresh cycles through those
 * codes; banners are fetched per city. Results are written into fixed list instances inside the
 * LiveData. They are then announced through skipLiveData.show with false and 1 for cars, 2 for
 * banners or 3 for errors, while true with 1, 2 or 3 asks the page to open the city picker, a shop
 * or a car. The city of the last request is kept, so checkCityChange can reload both lists when
 * the stored city changes.
 */
package com.sollania.bev.main.buy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.QiuBuyBannerBean
import com.sollania.bev.bean.SearchTitleBean
import com.sollania.bev.bean.UserBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import json.JsonUtils
import ui.bean.RefreshLoadBean
import app.util.AppUtils
import app.util.ToastLog

// 求购页面
class QiuBuyViewModel : BaseViewModel() {
    // 页码
    private var page = 0

    // 定义一组类型值数组
    private val typeValues = intArrayOf(0, 1, 6)
    // 当前城市
    private var currentCity = ""
    // 当前类型
    private var currentType = ""
    // 是否还有更多
    private var hasMore = true
    // 当前类型索引，初始化为第一个类型
    private var currentTypeIndex = 0
    // 是否首次从网络加载车辆
    private var firstLoad = true
    // 一组轮播图
    private val bannerLiveData = MutableLiveData<ArrayList<QiuBuyBannerBean>>()
    // 车辆列表
    private val carListMoreLiveData = MutableLiveData<ArrayList<CarBean>>()
    // 选中的轮播图
    private val selectBannerBeanLiveData = MutableLiveData<QiuBuyBannerBean>()
    // 选中的车辆
    private val selectCarBeanLiveData = MutableLiveData<CarBean>()
    // 加载更多的状态
    private val loadBeanLiveData = MutableLiveData<RefreshLoadBean>()
    // 搜索标题（城市、关键字）
    private val searchTitleLive = MutableLiveData<SearchTitleBean>()

    // 初始化各个LiveData
    init {
        // Each LiveData starts with a non-null value, so the !! reads elsewhere do not fail and
        // the lists can be filled in place.
        bannerLiveData.value = ArrayList()
        selectBannerBeanLiveData.value = QiuBuyBannerBean()
        carListMoreLiveData.value = ArrayList()
        selectCarBeanLiveData.value = CarBean()
        // The footer starts hidden until the first network page sets its state.
        loadBeanLiveData.value = RefreshLoadBean(AppUtils.getStringRes(R.string.loading_more), showLayout = false)
        searchTitleLive.value = SearchTitleBean()
    }

    /**
     * 获取轮播图列表
     */
    fun getBannerLiveData(): LiveData<ArrayList<QiuBuyBannerBean>> {
        return bannerLiveData
    }

    /**
     * 获取车列表
     */
    fun getCarsLiveData(): LiveData<ArrayList<CarBean>> {
        return carListMoreLiveData
    }

    /**
     * 选中的车
     */
    fun getCarBeanLiveData(): LiveData<CarBean> {
        return selectCarBeanLiveData
    }

    /**
     * 加载更多的状态
     */
    fun getLoadMoreLiveData(): LiveData<RefreshLoadBean> {
        return loadBeanLiveData
    }

    fun getSearchTitleLiveData(): LiveData<SearchTitleBean> {
        return searchTitleLive
    }

    /**
     * 获取当前选中的类型
     */
    val type: String
        get() = currentType

    /**
     * 打开城市选择
     */
    fun selectCity() {
        // True with 1 asks the page to open the city picker.
        skipLiveData.show(true, 1)
    }

    /**
     * 获取列表项
     *
     * @param isRefresh 是否从第一页重新加载
     */
    fun requestCars(isRefresh: Boolean = false) {
        // A refresh restarts at page 0 and clears the no-more-pages flag, so a request is sent
        // even after the last page was reached.
        if (isRefresh) {
            page = 0
            hasMore = true
        }
        val map = HashMap<String, String>()
        map["car"] = "0"
        // The city code is recorded before the request is sent, so checkCityChange treats this
        // city as loaded even while the response is pending.
        currentCity = searchTitleLive.value!!.cityInfo.code
        map["city"] = searchTitleLive.value!!.cityInfo.code
        // The type comes from the cycle index; for example, index 2 sends "6".
        currentType = typeValues[currentTypeIndex].toString()
        map["type"] = currentType
        map["key"] = searchTitleLive.value!!.key
        map["page"] = page.toString()

        // With no pages left nothing is sent, but the false/1 signal still lets the page stop its
        // spinner.
        if (hasMore) {
            CarApi.searchBuyCar(map, object : ApiCallback {
                override fun onSuccess(result: Result) {
                    // Only the first network response is cached, and it replaces the cached cars
                    // shown at startup instead of appending to them.
                    if (firstLoad) {
                        firstLoad = false
                        MyApplication.getDataBase()!!.put("jsonQiuBuyCarKey", result)
                        carListMoreLiveData.value!!.clear()
                    }
                    // A refresh empties the shared list only when its response arrives.
                    if (isRefresh) carListMoreLiveData.value!!.clear()
                    // loadType 1 marks network data, so the paging state is updated.
                    loadCarList(result, 1)
                }

                override fun onError(error: Any) {
                    ToastLog.postToast(error.toString())
                    // Errors are reported with false and 3, which only stops the spinner.
                    skipLiveData.show(false, 3)
                }
            })
        } else {
            skipLiveData.show(false, 1)
        }
    }

    /**
     * 获取轮播图列表
     */
    fun getBannerList() {
        val map = HashMap<String, String>()
        currentCity = searchTitleLive.value!!.cityInfo.code
        map["city"] = searchTitleLive.value!!.cityInfo.code

        CarApi.selectBuyCarBannerList(map, object : ApiCallback {
            override fun onSuccess(result: Result) {
                // Every successful banner response overwrites the cache, unlike cars, which are
                // cached only once.
                MyApplication.getDataBase()!!.put("jsonQiuBuyBannerKey", result)
                loadBannerList(result)
            }

            override fun onError(error: Any) {
                ToastLog.instance.logDebug(error.toString())
                ToastLog.postToast(error.toString())
                skipLiveData.show(false, 3)
            }
        })
    }

    /**
     * 从缓存读取轮播图，再从网络获取
     */
    fun loadCachedBanners() {
        // A cached result is shown at once, and the network request follows either way.
        val jsonBanner = MyApplication.getDataBase()!!.get("jsonQiuBuyBannerKey") as Result?
        if (jsonBanner != null) {
            ToastLog.instance.logDebug("读取缓存数据")
            loadBannerList(jsonBanner)
        }
        // 从网络获取
        getBannerList()
    }

    /**
     * 从缓存读取车辆，再从网络获取
     */
    fun loadCachedCars() {
        val jsonCars = MyApplication.getDataBase()!!.get("jsonQiuBuyCarKey") as Result?
        if (jsonCars != null) {
            ToastLog.instance.logDebug("读取缓存数据")
            // Cached cars use loadType 0, so page and hasMore stay untouched.
            loadCarList(jsonCars)
        }
        // 从网络获取
        requestCars()
    }

    /**
     * 切换到下一个类型并重新加载
     */
    fun loadMore() {
        // 更新索引
        currentTypeIndex = if ((currentTypeIndex < typeValues.size - 1)) currentTypeIndex + 1 else 0
        // 再次获取
        requestCars(true)
    }

    /**
     * 加载下一页车辆
     */
    fun refreshCarsList() {
        // Asks for the page after the last one received; page only advances after a full page
        // arrives.
        requestCars()
    }

    /**
     * 刷新数据
     */
    fun refreshAllData() {
        // Reloads cars from page 0 for the current type code and refetches banners.
        requestCars(true)
        getBannerList()
    }

    /**
     * 检查城市是否改变
     */
    fun checkCityChange() {
        val storedCity = MyApplication.getDataBase()!!.get("use_city_info")
        // The stored city replaces the search title, as a new SearchTitleBean, only when its code
        // differs from the one shown.
        if (storedCity != null && storedCity is LocationCityThreeBean) {
            if (searchTitleLive.value!!.cityInfo.code != storedCity.code) {
                // 更新城市
                searchTitleLive.setValue(SearchTitleBean(storedCity))
            }
        }

        // 当前城市与上次请求的城市不同时重新加载
        if (currentCity != searchTitleLive.value!!.cityInfo.code) {
            // Compares against the city of the last request, not the title's earlier city. For
            // example, a last request for "A" with "B" stored updates the title and then reloads
            // banners and cars for "B".
            refreshAllData()
        }
    }

    /**
     * 加载车辆列表
     *
     * @param loadType 为1时表示网络数据，需要更新分页状态
     */
    private fun loadCarList(jsonCars: Result, loadType: Int = 0) {
        // When conversion yields null nothing is added, but the list signal at the end is still
        // sent.
        val list = JsonUtils.instance.convertBean(jsonCars.carList, CarListType())
        if (list != null) {
            // The title follows the current type code: 0, 1 and 6 each map to their own string
            // resource.
            when(typeValues[currentTypeIndex]) {
                0 -> titleLive.postValue(AppUtils.getStringRes(R.string.title_recommend_qiu_buy))
                1 -> titleLive.postValue(AppUtils.getStringRes(R.string.title_new_qiu_buy))
                6 -> titleLive.postValue(AppUtils.getStringRes(R.string.title_hot_qiu_buy))
            }

            // Pages are appended to the shared list; clearing for a refresh happens in
            // requestCars.
            carListMoreLiveData.value?.addAll(list as ArrayList<CarBean>)

            if (loadType == 1) {
                // A page of fewer than 15 cars is taken as the last one. For example, 8 cars sets
                // hasMore false and shows the finished footer, while 15 cars advances page from 0
                // to 1.
                if ((list as ArrayList<CarBean>).size < 15) { // 小于15的情况，不显示
                    hasMore = false
                    loadBeanLiveData.postValue(RefreshLoadBean(AppUtils.getStringRes(R.string.loading_more_finish),
                        showIcon = false,
                        showLayout = true
                    ))
                } else {
                    hasMore = true
                    page++
                    loadBeanLiveData.postValue(RefreshLoadBean(AppUtils.getStringRes(R.string.loading_more),showIcon = true,showLayout = true))
                }
            }
        }
        // Sent even for cached or unreadable data, so the page redraws the list and ends its
        // spinner.
        skipLiveData.show(false, 1)
    }

    /**
     * 加载轮播图列表
     */
    private fun loadBannerList(jsonBanner: Result) {
        val list = JsonUtils.instance.convertBean(jsonBanner.userList, BannerListType())
        if (list != null) {
            // The list is cleared and refilled in place, which does not notify LiveData observers;
            // the false/2 signal makes the page refresh the banner instead.
            bannerLiveData.value!!.clear()
            bannerLiveData.value!!.addAll(list as ArrayList<QiuBuyBannerBean>)
            skipLiveData.show(false, 2)
        }
    }

    /**
     * 选择条目
     *
     * @param object 选中的条目
     */
    fun <T> selectItem(`object`: T) {
        // Any other type is ignored and sends no signal.
        if (`object` is QiuBuyBannerBean) {
            selectBannerBeanLiveData.setValue(`object`)
            // True with 2 opens the shop detail, and true with 3 opens the car detail.
            skipLiveData.show(true, 2)
        } else if (`object` is CarBean) {
            selectCarBeanLiveData.setValue(`object`)
            skipLiveData.show(true, 3)
        }
    }

    /**
     * 获取选中轮播图对应的用户
     */
    fun getUserBean(): UserBean {
        // Before any banner is picked, this copies the empty default bean set in init.
        val bean = selectBannerBeanLiveData.value!!
        return UserBean(
            userid = bean.userid,
            logo = bean.logo,
            name = bean.name,
            sex = bean.sex,
            briday = bean.briday,
            storeid = bean.storeid,
            ostoreid = bean.ostoreid
        )
    }

    // 帮助类
    private class CarListType : TypeToken<ArrayList<CarBean?>?>()
    private class BannerListType : TypeToken<ArrayList<QiuBuyBannerBean?>?>()
    /**
     * Declared after the first init block; Kotlin runs initializers in declaration order, so
     * titleLive can only be used from the second init block on.
     */
    private val titleLive = MutableLiveData<String>()
    init {
        titleLive.value = AppUtils.getStringRes(R.string.title_recommend_qiu_buy)
    }

    /**
     * 获取标题数据
     */
    val titleLiveData2: LiveData<String>
        get() = titleLive

    /**
     * 标题 状态改变
     */
    fun titleChanged(){
        // Uses the base class's titleLiveData, not the titleLive declared above.
        titleLiveData.show(finish = true)
    }
}
