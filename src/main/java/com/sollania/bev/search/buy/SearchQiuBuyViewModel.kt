/*
 * Holds the search state and makes the CarApi calls for SearchQiuBuyActivity and its adapter: a
 * title with city and key, a car list changed in place, the footer state and the paging counters.
 * requestCars is the single path for refresh, reload and load-more. It sends the current page
 * number, adds at most one response's cars to the list, and on each path ends with
 * skipLiveData.show(false, 1) so the activity rebinds. initSearchTitle has to run before anything
 * that reads titleData, since those reads use !!.
 */
package com.sollania.bev.search.buy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils
import app.util.ToastLog
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.SearchTitleBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import json.JsonUtils
import ui.bean.RefreshLoadBean

class SearchQiuBuyViewModel : BaseViewModel() {
    /**
     * requestCars clears and appends to this list without setValue, so LiveData observers are not
     * notified. The activity relies on onSkip to refresh the adapter.
     */
    val carListData: MutableLiveData<ArrayList<CarBean>> = MutableLiveData<ArrayList<CarBean>>().apply {
        value = ArrayList()
    }
    val carList: LiveData<ArrayList<CarBean>> = carListData
    val carBeanData: MutableLiveData<CarBean> = MutableLiveData<CarBean>().apply {
        value = CarBean()
    }
    val carBean: LiveData<CarBean> = carBeanData
    val footerData: MutableLiveData<RefreshLoadBean> = MutableLiveData<RefreshLoadBean>().apply {
        value = RefreshLoadBean(
            AppUtils.getStringRes(R.string.loading_more),
            showLayout = false
        )
    }
    val footer: LiveData<RefreshLoadBean> = footerData
    /**
     * Has no initial value. It is set by initSearchTitle and replaced by refreshSearch when the
     * stored city changes.
     */
    private val titleData: MutableLiveData<SearchTitleBean> = MutableLiveData()
    val title: LiveData<SearchTitleBean> = titleData

    var page = 0
    /**
     * City code of the last request built. refreshSearch compares the title's city against it to
     * decide whether to reload.
     */
    private var cityCode = ""
    var hasMore = true

    fun refreshTitleBar() {
        titleLiveData.show(finish = true)
    }

    fun selectCar(carBean: CarBean) {
        // Stored before signalling so that the activity's openCarDetail reads this bean.
        carBeanData.value = carBean
        skipLiveData.show(true, 2)
    }

    fun loadMore(searchType: String) {
        requestCars(false, searchType)
    }

    fun showLoadingState() {
        // Code 1 with skip true makes the activity open the city picker.
        skipLiveData.show(true, 1)
    }

    private fun requestCars(isRefresh: Boolean, searchType: String) {
        // A refresh restarts at page 0; the shared list is emptied when the response arrives.
        if (isRefresh) {
            page = 0
            hasMore = true
        }
        val param = HashMap<String, String>().apply {
            put("car", "0")
            // Recording the city here lets refreshSearch detect a later city change.
            cityCode = titleData.value!!.cityInfo.code
            put("city", titleData.value!!.cityInfo.code)
            put("type", searchType)
            put("key", title.value!!.key)
            put("page", page.toString())
        }
        // When the last page was already short, no request is sent, but the completion signal
        // still fires so the spinner stops.
        if (hasMore) {
            CarApi.searchBuyCar(param, object : ApiCallback {
                override fun onSuccess(result: Result) {
                    // If conversion yields null, the list and paging stay unchanged, but
                    // completion is still signalled.
                    JsonUtils.convertBean(result.carList, object : TypeToken<ArrayList<CarBean>>() {})?.let {
                        if (isRefresh) carListData.value?.clear()
                        carListData.value?.addAll(it)
                        // A page shorter than 15 items is the last one
                        if (it.size < 15) {
                            hasMore = false
                            footerData.postValue(
                                RefreshLoadBean(
                                    AppUtils.getStringRes(R.string.loading_more_finish),
                                    showIcon = false,
                                    showLayout = true
                                )
                            )
                        } else {
                            hasMore = true
                            // Example: page 0 returns 15 cars, so page becomes 1 and the next
                            // loadMore asks for page 1. If that returns 7, hasMore turns false and
                            // later loadMore calls send nothing until a refresh.
                            page++
                            footerData.postValue(
                                RefreshLoadBean(
                                    AppUtils.getStringRes(R.string.loading_more),
                                    showIcon = true,
                                    showLayout = true
                                )
                            )
                        }
                    }
                    skipLiveData.show(false, 1)
                }

                // page and hasMore are left as they were, so the next loadMore retries the same
                // page.
                override fun onError(error: Any) {
                    ToastLog.logDebug(error.toString())
                    ToastLog.postToast(error.toString())
                    skipLiveData.show(false, 1)
                }
            })
        } else {
            skipLiveData.show(false, 1)
        }
    }

    fun refreshCars(searchType: String) {
        requestCars(true, searchType)
    }

    fun reloadCars(searchType: String) {
        // Same as refreshCars: both restart from page 0.
        requestCars(true, searchType)
    }

    fun refreshSearch(searchType: String, searchKey: String, isSearch: Boolean) {
        (MyApplication.database!!.get("use_city_info") as? LocationCityThreeBean)?.let {
            if (titleData.value!!.cityInfo.code != it.code) {
                titleData.value = SearchTitleBean(it, searchKey, isSearch)
            }
        }
        // Reloads only when the title's city differs from the city of the last request built.
        if (cityCode != titleData.value!!.cityInfo.code) {
            reloadCars(searchType)
        }
    }

    fun initSearchTitle(key: String) {
        titleData.value = SearchTitleBean(key = key, showBackIcon = true)
    }
}
