/*
 * Holds the state behind the car selector: five fixed categories, the car list for the chosen
 * category and city, the car picked for the detail screen, and the current city. On construction
 * it builds the categories, shows any car list cached in the app database, and then requests a
 * fresh one. Later requests come from category taps and city changes. Replies refill the same cars
 * ArrayList in place and then signal the fragment through skipLiveData.show.
 */
package com.sollania.bev.main.home.fragment.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.ToastLog
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.HomeCategoryBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback
import json.JsonUtils

class SelectCarViewModel : BaseViewModel() {


    private val categoriesData: MutableLiveData<ArrayList<HomeCategoryBean>> =
        MutableLiveData<ArrayList<HomeCategoryBean>>().apply { value = ArrayList() }

    var categories: LiveData<ArrayList<HomeCategoryBean>> = categoriesData

    private var categoryTitleData: MutableLiveData<String> =
        MutableLiveData<String>().apply { value = "智能推荐" }
    var categoryTitle: LiveData<String> = categoryTitleData

    private val carsData: MutableLiveData<ArrayList<CarBean>> =
        MutableLiveData<ArrayList<CarBean>>().apply { value = ArrayList() }

    var cars: LiveData<ArrayList<CarBean>> = carsData

    private val carDetailData: MutableLiveData<CarBean> =
        MutableLiveData<CarBean>().apply { value = CarBean() }

    var carDetail: LiveData<CarBean> = carDetailData

    private val cityData: MutableLiveData<LocationCityThreeBean> =
        MutableLiveData<LocationCityThreeBean>().apply {
            // A missing entry, or one of another type, falls back to a new LocationCityThreeBean.
            value = MyApplication.getDatabase()!!.get("use_city_info") as? LocationCityThreeBean ?: LocationCityThreeBean()
        }

    /**
     * Holds the city code of the latest car request. onCityChanged compares against it and skips
     * refetching when the city is unchanged.
     */
    private lateinit var cityCode: String

    /**
     * This is incremented for each request. Only the reply whose id still equals it is applied, so
     * a slow reply for an earlier category or city cannot overwrite a newer list.
     */
    private var carsRequestId = 0

    init {
        initCategories()
        loadCachedCars()
        cityCode = cityData.value!!.code
    }

    private fun loadCachedCars() {
        val cache = MyApplication.getDatabase()!!.get("jsonCategoryCarKey") as Result?
        if (cache != null) {
            ToastLog.instance.logDebug("读取缓存数据")
            // The cached list fills the grid at once, and the network request below then replaces
            // it.
            onCarListResult(cache)
        }
        requestCars()

    }

    fun onCarListResult(result: Result) {
        val cars = JsonUtils.instance.convertBean<ArrayList<CarBean>>(result.carList, CarListType())
        if (cars != null) {
            // Clearing and refilling keeps the ArrayList that the adapters captured. A null parse
            // leaves the previous cars in place but still signals a redraw.
            carsData.value?.clear()
            carsData.value?.addAll(cars)
        }
        skipLiveData.show(false, 2)
    }


    fun <T> onItemSelected(item: T, position: Int) {
        when (item) {
            is HomeCategoryBean -> {
                categoriesData.value?.let {
                    selectCategory(it, position)
                    // position must be a valid index. By this point selectCategory has made this
                    // entry the only selected one.
                    categoryTitleData.value = it[position].categoryName
                    requestCars(it[position].categoryType)
                }
            }
            is CarBean -> {
                carDetailData.value = item
                skipLiveData.show(true, 1)
            }
        }
    }

    /**
     * type 是类目
     * city 是城市
     */
    private fun requestCars(type: String = "4") {
        cityCode = cityData.value!!.code
        val requestId = ++carsRequestId
        CarApi.selectHomeClassCar(hashMapOf<String, String>().apply {
            put("city", cityData.value!!.code)
            put("type", type)
        }, object : ApiCallback {
            override fun onSuccess(result: Result) {
                // Stale replies are dropped before caching, so the cache key only receives replies
                // that were accepted.
                if (requestId != carsRequestId) return
                MyApplication.getDatabase()!!.put("jsonCategoryCarKey", result)
                onCarListResult(result)
            }

            override fun onError(error: Any) {
                ToastLog.instance.logDebug(error.toString())
                ToastLog.instance.postToast(error.toString())
            }

        })


    }

    private fun selectCategory(categories: ArrayList<HomeCategoryBean>, position: Int) {
        for (category in categories) {
            category.selected = false
        }
        // Clearing every flag first leaves exactly one category selected, and onCityChanged relies
        // on that when it looks up the selected type.
        categories[position].selected = true
        skipLiveData.show(false, 1)
    }

    private fun initCategories() {
        val categoryNames =
            arrayListOf<String>("智能推荐", "热门车源", "完美车源", "准新车", "十万以下")
        for (i in categoryNames.indices) {
            // Types come from the index. Entry 0 gets "4", which matches the default in
            // requestCars, and entries 1 to 4 get "0" to "3"; for example, the third name gets
            // "1".
            if (i == 0) {
                categoriesData.value!!.add(
                    HomeCategoryBean(
                        categoryName = categoryNames[i],
                        categoryType = "4",
                        selected = true
                    )
                )
            } else {
                categoriesData.value!!.add(
                    HomeCategoryBean(
                        categoryName = categoryNames[i],
                        categoryType = (i - 1).toString(),
                        selected = false
                    )
                )
            }
        }
        skipLiveData.show(false, 1)
        ToastLog.instance.logDebug(categories.value.toString())
    }

    fun onCityChanged() {
        cityData.value = MyApplication.getDatabase()!!.get("use_city_info") as? LocationCityThreeBean ?: LocationCityThreeBean()
        ToastLog.instance.logDebug("上一个的城市：$cityCode" + "上一个的城市：${cityData.value!!.code}")
        if (cityCode != cityData.value!!.code) {
            // Falls back to "4", the first category's type, when no entry is selected.
            requestCars(categoriesData.value?.firstOrNull { it.selected }?.categoryType ?: "4")
        }
    }

    class CarListType : TypeToken<ArrayList<CarBean>>()

}
