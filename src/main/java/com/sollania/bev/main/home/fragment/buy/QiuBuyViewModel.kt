/*
 * Holds the wanted-to-buy cars for the current city. On creation it shows any cached Result stored
 * under jsonHomeQiuBuyCarKey, then fetches fresh data. Each successful fetch is cached before the
 * list is rebuilt in place. lastCityCode records the city of the last request, so checkCityChanged
 * refetches only after a change. The skip signals are (false, 1) after each list update, (true, 1)
 * when a car is selected and (false, 2) from onLoadFailed.
 */
package com.sollania.bev.main.home.fragment.buy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.RefreshTitleBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R

import com.sollania.network.http.ICallBack as ApiCallback

import json.JsonUtils

import app.util.AppUtils
import app.util.ToastLog

import api.CarApi

class QiuBuyViewModel : BaseViewModel() {

    // 刷新标题
    private val refreshTitleData: MutableLiveData<RefreshTitleBean> =
        MutableLiveData<RefreshTitleBean>().apply {
            // The title and description both come from string resources.
            value = RefreshTitleBean(AppUtils.getStringRes(R.string.qiu_buy_title),
                                     AppUtils.getStringRes(R.string.qiu_buy_describe))
        }
    val refreshTitle: LiveData<RefreshTitleBean> = refreshTitleData

    // 车型列表
    private val carListData: MutableLiveData<ArrayList<CarBean>> =
        MutableLiveData<ArrayList<CarBean>>().apply { value = ArrayList() }
    val carList: LiveData<ArrayList<CarBean>> = carListData

    // 车辆详情
    private val carDetailData = MutableLiveData<CarBean>().apply { value = CarBean() }
    val carDetail: LiveData<CarBean> = carDetailData

    // 当前城市
    private val cityData = MutableLiveData<LocationCityThreeBean>().apply {
        // Reads the saved city from the database; a missing or differently typed value falls back
        // to a default bean.
        value = MyApplication.database!!.get(
            "use_city_info") as? LocationCityThreeBean ?: LocationCityThreeBean()
    }
    private var lastCityCode: String? = null

    /**
     * loadCache already sets lastCityCode through loadCars; the next line assigns the same code
     * again.
     */
    init {
        loadCache()

        lastCityCode = cityData.value!!.code
    }

    /**
     * 处理车型列表
     */
    private fun handleCarList(result: Result) {
        // Converts result.carList. A null conversion leaves the list unchanged, but the (false, 1)
        // refresh signal is still sent for both cached and network results.
        val list = JsonUtils.convertBean<ArrayList<CarBean>>(result.carList,
            object :
                TypeToken<ArrayList<CarBean>>() {})

        list?.let {
            carListData.value?.clear()
            carListData.value?.addAll(it)
        }

        skipLiveData.show(false, 1)
    }

    /**
     * Stores the bean first so that the fragment reads it from carDetail when it handles
     * skip(true, 1).
     */
    fun selectCar(bean: CarBean, position: Int) {
        carDetailData.value = bean

        skipLiveData.show(true, 1)
    }

    fun onLoadFailed() {
        skipLiveData.show(false, 2)
    }

    fun loadCars() {
        val params = HashMap<String, String>()
        // Records the city before the request, so checkCityChanged compares against the city last
        // asked for, not the last one answered.
        lastCityCode = cityData.value!!.code
        params["city"] = cityData.value!!.code

        CarApi.selectBuyCar(params, object : ApiCallback {
            // The whole Result is saved before it is handled, so the next construction can show it
            // from the cache.
            override fun onSuccess(result: Result) {
                // 保存缓存
                MyApplication.database!!.put("jsonHomeQiuBuyCarKey", result)
                // 处理车辆列表
                handleCarList(result)
            }

            // Errors only log and show a toast; no skip signal is sent, so the list is not
            // refreshed.
            override fun onError(error: Any) {
                ToastLog.logDebug(error.toString())
                ToastLog.postToast(error.toString())
            }

        })
    }

    private fun loadCache() {
        // Is null when nothing is cached, and then only the network load runs.
        val cacheBean = MyApplication.database!!.get("jsonHomeQiuBuyCarKey") as Result?
        if (cacheBean != null) {
            // 存在缓存数据
            ToastLog.logDebug("读取缓存数据")
            handleCarList(cacheBean)
        }

        // 联网获取数据
        loadCars()
    }

    /**
     * Always fetches, whatever the city.
     */
    fun refresh() {
        // 联网获取数据
        loadCars()
    }

    /**
     * Re-reads the saved city and fetches only when its code differs from the last requested one.
     * For example, a stored change from one code to another triggers loadCars, while the same code
     * does nothing.
     */
    fun checkCityChanged() {
        cityData.value =
            MyApplication.database!!.get(
                "use_city_info") as? LocationCityThreeBean ?: LocationCityThreeBean()

        // 联网获取数据
        if (lastCityCode != cityData.value!!.code) {
            loadCars()
        }
    }

}
