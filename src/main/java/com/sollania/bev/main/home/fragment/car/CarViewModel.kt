/*
 * Loads the paged car list for the user's saved city and exposes it through LiveData, together
 * with a title, the selected car and a footer state. On creation it shows the cached first page,
 * then requests page 0. Each network page is appended to one shared list, while page 0 replaces
 * the list and is cached again. Results are signalled through skipLiveData: 3 after cached data, 1
 * after a network page, 2 to ask for a reload, and the refresh flag with 1 to open the detail
 * screen.
 */
package com.sollania.bev.main.home.fragment.car

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import app.util.AppUtils
import app.util.ToastLog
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
import ui.bean.RefreshLoadBean

class CarViewModel:BaseViewModel() {
    private var lastCityCode:String? = null
    private val titleData = MutableLiveData<RefreshTitleBean>()
    var title:LiveData<RefreshTitleBean> = titleData
    private val carListData = MutableLiveData<ArrayList<CarBean>>()
    var carList:LiveData<ArrayList<CarBean>> = carListData
    private val carDetailData = MutableLiveData<CarBean>()
    var carDetail:LiveData<CarBean> = carDetailData
    private val footerData = MutableLiveData<RefreshLoadBean>()
    var footer:LiveData<RefreshLoadBean> = footerData
    var pageIndex = 0
        private set
    private var hasNoMore = false
    private val cityData = MutableLiveData<LocationCityThreeBean>()
    private var canLoadMore = false

    init {
        titleData.value = RefreshTitleBean(
            AppUtils.getStringRes(R.string.car_title),
            AppUtils.getStringRes(R.string.car_describe)
        )
        // CarAdapter keeps this single list instance; later code only adds to it or clears it.
        carListData.value = arrayListOf()
        carDetailData.value = CarBean()
        footerData.value = RefreshLoadBean(AppUtils.getStringRes(R.string.loading_more))
        cityData.value = (MyApplication.database!!.get("use_city_info") as? LocationCityThreeBean)?:LocationCityThreeBean()
        canLoadMore = true
        loadCachedCars()
        lastCityCode = cityData.value!!.code
    }
    private fun onCarsReceived(result: Result,currentPage:Int = 0){
        val list = JsonUtils.convertBean<ArrayList<CarBean>>(result.carList,object :TypeToken<ArrayList<CarBean>>(){})
        if (list!=null){
            carListData.value!!.addAll(list)
            if (currentPage == 1){
                hasNoMore = false
                // A page with fewer than 10 rows is treated as the last. For example, 7 rows stops
                // loading and shows the finished footer, while 10 rows moves pageIndex from 0 to 1
                // for the next request.
                if (list.size<10){
                    canLoadMore = false
                    footerData.postValue(RefreshLoadBean(
                        loadingText = AppUtils.getStringRes(R.string.loading_more_finish),
                        showIcon = false
                    ))
                }else{
                    pageIndex++
                    canLoadMore = true
                }
            }else{
                // Only a cached result sets hasNoMore (state 3, redraw everything); a network page
                // clears it again, so its range is posted as state 1.
                hasNoMore = true
            }
            if (hasNoMore){
                skipLiveData.show(false,3)
            }else{
                skipLiveData.show(false,1)
            }
        }
    }

    fun selectCar(bean: CarBean,position:Int){
        carDetailData.value = bean
        // carDetail is set before the signal, so the fragment's openDetail reads this car.
        skipLiveData.show(true,1)
    }

    fun requestCars(refresh:Boolean = false){
        // A refresh keeps the rows shown until the first page arrives; onSuccess clears them then.
        if (refresh){
            pageIndex = 0
            canLoadMore = true
            footerData.postValue(RefreshLoadBean(AppUtils.getStringRes(R.string.loading_more)))
        }
        // After a short last page, calls are skipped until a refresh sets canLoadMore again.
        if (canLoadMore){
            val map = HashMap<String,String>().apply {
                put("car","0")
                val cityBean = cityData.value!!
                // The code is recorded on each request so that refreshOnCityChange can tell
                // whether the saved city has changed since.
                lastCityCode = cityBean.code
                put("city",cityBean.code)
                put("type","1")
                put("key","")
                put("price","0")
                put("hprice","0")
                put("page",pageIndex.toString())
            }
            CarApi.searchCar(map,object :ApiCallback{
                override fun onError(error: Any) {
                    ToastLog.postToast(error.toString())
                }

                override fun onSuccess(result: Result) {
                    // pageIndex is read when the response arrives, and only onCarsReceived
                    // advances it. It is therefore still 0 for the first page, whose result is
                    // cached and replaces the rows.
                    if (pageIndex == 0){
                        MyApplication.database!!.put("jsonCarKey",result)
                        carListData.value!!.clear()
                    }
                    onCarsReceived(result,1)

                }
            })
        }

    }
    private fun loadCachedCars(){
        val carsData = MyApplication.database!!.get("jsonCarKey") as Result?
        if (carsData!=null){
            ToastLog.logDebug("读取缓存数据")
            // No page number is passed, so cached rows take the hasNoMore branch and the list is
            // fully redrawn.
            onCarsReceived(carsData)
        }
        requestCars()
    }
    fun finishRefreshing(){
        // The fragment answers state 2 by resetting its append tracking and calling
        // requestCars(true).
        skipLiveData.show(false,2)
    }

    fun refreshOnCityChange(){
        cityData.value = (MyApplication.database!!.get("use_city_info") as? LocationCityThreeBean)?:LocationCityThreeBean()
        if (lastCityCode != cityData.value!!.code){
            requestCars(true)
        }
    }

}
