/*
 * Loads the brand and car-type list for the buy page and tells the page through skipLiveData when
 * to redraw or when to open a web view. setTitle stores the title, pushes it to the title bar and
 * then calls loadCarList. On success, onSuccess rebuilds carList with two rows per brand and
 * signals skip(false, 1); errors show a toast and send the same signal. Tapping an item goes
 * through updateWebUrl, which sets webUrl and signals skip(true, 0).
 */
package com.sollania.bev.main.home.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.location.LocationCarChildViewBean
import com.sollania.bev.bean.location.LocationCarViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken

import com.sollania.network.http.ICallBack as ApiCallback

import json.JsonUtils

import app.util.ToastLog

import api.CarApi

/**
 * 新车购买
 */
class NewCarBuyViewModel : BaseViewModel() {

    // 车型列表
    private val carListData: MutableLiveData<ArrayList<ListItem>> =
        MutableLiveData<ArrayList<ListItem>>().apply { value = ArrayList() }
    val carList: LiveData<ArrayList<ListItem>> = carListData

    // 标题
    private val titleData =
        MutableLiveData<LocationCarViewBean>().apply { value = LocationCarViewBean() }

    // webView地址
    private val webUrlData = MutableLiveData<String>().apply { value = "" }
    /**
     * Starts empty and is set only by updateWebUrl.
     */
    val webUrl: LiveData<String> = webUrlData

    fun onAdapterAttached(adapter: BaseAdapter) {

    }

    /**
     * Reads the stored title bean, which starts as a default LocationCarViewBean, so it needs no
     * null handling; refreshTitle differs by naming showBack instead of passing three positional
     * flags.
     */
    fun showTitle() {
        val bean = titleData.value!!
        titleLiveData.show(bean.title, true, true, true)
    }

    /**
     * Sends a single parameter, key=buy; the response arrives asynchronously in the callback
     * below.
     */
    fun loadCarList() {
        val params = HashMap<String, String>()
        params["key"] = "buy"
        CarApi.openBuyCarPage(params, object : ApiCallback {

            override fun onSuccess(result: Result) {
                // When result.data cannot be converted to a list, the rows are left unchanged and
                // no skip signal is sent.
                val list = JsonUtils.convertBean<ArrayList<LocationCarBrandBean>>(result.data, object :
                    TypeToken<ArrayList<LocationCarBrandBean>>() {})
                if (list != null) {
                    // Appends into the existing list instead of assigning a new value, so carList
                    // observers are not notified; the page learns of the change through
                    // skip(false, 1). The list is cleared first, so each load replaces what is
                    // already there.
                    carListData.value!!.clear()
                    carListData.value!!.addAll(buildBrandItems(list))
                    skipLiveData.show(false, 1)
                }
            }

            override fun onError(error: Any) {
                ToastLog.postToast(error.toString())
                // The error path sends the same skip(false, 1) as success, so the page redraws
                // with whatever rows it already has.
                skipLiveData.show(false, 1)
            }
        })
    }

    /**
     * The runtime type decides the branch; both bean types carry a weburl. Any other type changes
     * nothing and sends no signal.
     */
    fun <T> updateWebUrl(item: T) {
        if (item is LocationCarBrandBean) {
            webUrlData.value = item.weburl
            skipLiveData.show(true, 0)
        } else if (item is LocationCarBean) {
            webUrlData.value = item.weburl
            skipLiveData.show(true, 0)
        }
    }

    /**
     * Wraps each bean as a child row of view type 1001. For an empty input, itemCount is -1, 0..-1
     * is an empty range, and an empty list is returned.
     */
    fun buildChildItems(locationCarBeans: ArrayList<LocationCarBean>): ArrayList<ListItem> {
        val list = ArrayList<ListItem>()
        val itemCount = locationCarBeans.size - 1
        for (i in 0..itemCount) {
            val localBean = locationCarBeans[i]
            val viewBean = LocationCarChildViewBean(localBean, 1001)
            list.add(viewBean)
        }
        return list
    }

    /**
     * Each brand yields two rows: a header of type 1001, then one type 1002 row holding all that
     * brand's car types. For example, 3 brands give 6 items in the order header, types, header,
     * types, header, types.
     */
    private fun buildBrandItems(carBrandList: ArrayList<LocationCarBrandBean>): ArrayList<ListItem> {
        val itemArrayList = ArrayList<ListItem>()
        val carBrandSize = carBrandList.size - 1
        for (i in 0..carBrandSize) {
            val carBrand = carBrandList[i]
            val carBean = LocationCarViewBean(locationCarBrandBean = carBrand,
                viewType = 1001)
            itemArrayList.add(carBean)


            // 添加车型view
            // 车型列表
            val carTypeItems = ArrayList<LocationCarBean>()
            // Flattens two levels. A brand whose carlist has 2 entries with 3 and 2 cartypelist
            // items yields 5 LocationCarBean in that order.
            carBrand.carlist.forEach { carType ->
                carType.cartypelist.forEach { carInfo ->
                    carTypeItems.add(carInfo)
                }
            }

            val carChildBean = LocationCarViewBean(locationCarBeans = carTypeItems,
                viewType = 1002)

            itemArrayList.add(carChildBean)
        }
        return itemArrayList
    }

    /**
     * 刷新标题
     */
    fun refreshTitle() {
        val bean = titleData.value!!
        titleLiveData.show(bean.title, true, showBack = true)
    }

    /**
     * Replaces the whole bean with one that has only the title set. Every call therefore refreshes
     * the bar and starts a new network load.
     */
    fun setTitle(title: String) {
        titleData.value = LocationCarViewBean(title = title)
        refreshTitle()

        loadCarList()
    }
}
