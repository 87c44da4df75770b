/*
 * Holds the data and selection state for the brand picker. On construction it sets the title and
 * parses the car.json asset into letter sections, with a hot-brands section first, and then emits
 * code 1. Choosing a brand fills the parallel type and model lists and emits code 2 to open the
 * category dialog. Choosing a brand or a model writes searchBrand and emits code 3 so the activity
 * returns its result. Lists are mostly changed in place, so the emitted codes, not LiveData
 * updates, tell the views to rebind.
 */
package com.sollania.bev.location.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils
import app.util.BitmapUtils
import app.util.ToastLog
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.LocationCarBrandLetterBean
import com.sollania.bev.bean.LocationCarTypeBean
import com.sollania.bev.bean.SearchBrandBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import json.JsonUtils

class BrandViewModel : BaseViewModel() {

    val lettersLive = MutableLiveData(ArrayList<LocationCarBrandLetterBean>())
    val letters: LiveData<ArrayList<LocationCarBrandLetterBean>> get() = lettersLive

    /**
     * Titles are appended together with their sections in loadCarData. Index i here therefore
     * names section i in lettersLive, which the activity's letter bar depends on.
     */
    val brandNames = MutableLiveData(ArrayList<String>())
    val brandNameList: LiveData<ArrayList<String>> get() = brandNames

    val selectedBrand = MutableLiveData(LocationCarBrandBean())
    val selectedBrandLive: LiveData<LocationCarBrandBean> get() = selectedBrand

    val typeList = MutableLiveData(ArrayList<LocationCarTypeBean>())
    val typeListLive: LiveData<ArrayList<LocationCarTypeBean>> get() = typeList

    /**
     * The lists run parallel to typeList: carsByType[i] is typeList[i].cartypelist.
     */
    val carsByType = MutableLiveData(ArrayList<ArrayList<LocationCarBean>>())
    val locationCarBeans: LiveData<ArrayList<ArrayList<LocationCarBean>>> get() = carsByType

    /**
     * This is the search result sent back by the activity. It is set from the incoming intent bean
     * or by selectBrand and selectCar.
     */
    val searchBrand = MutableLiveData(SearchBrandBean())
    val searchBrandLive: LiveData<SearchBrandBean> get() = searchBrand

    val selectedCar = MutableLiveData(LocationCarBean())
    val selectedCarLive: LiveData<LocationCarBean> get() = selectedCar

    /**
     * loadCarData runs synchronously here, so the sections are filled before any view reads them.
     */
    init {
        initTitle() // 初始化顶部标题栏
        loadCarData() // 加载车辆数据
    }


    fun updateTitle() {
        val text = AppUtils.getStringRes(R.string.select_buy_car)
        titleLiveData.show(text, true, true, true)
    }


    /**
     * Code 3 makes the activity dismiss the dialog and finish with the current selections.
     */
    fun finishWithResult() {
        skipLiveData.show(false, 3)
    }

    /**
     * Dispatches on the runtime type of data, and values of any other type are ignored. For a
     * brand with three types, carsByType ends up holding their three model lists in the same
     * order. The list is refilled in place, so carsByType itself emits nothing, and code 2 is what
     * prompts readers.
     */
    fun <T> onItemSelected(data: T) {
        when (data) {
            is LocationCarBrandBean -> {
                selectedBrand.value = data
                typeList.value = data.carlist //分类
                val list = ArrayList<ArrayList<LocationCarBean>>()
                for (index in data.carlist.indices) {
                    list.add(data.carlist[index].cartypelist)
                }
                carsByType.value!!.clear()
                carsByType.value!!.addAll(list)
                skipLiveData.show(false, 2)
            }
            is LocationCarBean -> {
                selectedCar.value = data
                selectCar(data)
            }
        }
    }

    /**
     * Parses the asset with Gson through CarBrandListToken. An empty result leaves every list
     * untouched and emits nothing.
     */
    fun loadCarData() {
        val temp = BitmapUtils.readAssetText("car.json")
        val carData = JsonUtils.instance.fromJson2<ArrayList<LocationCarBrandBean>>(temp, CarBrandListToken())!!
        if (carData.isNotEmpty()) {
            // This debug log indexes the first brand's first type and first model, so those lists
            // must be non-empty.
            ToastLog.logDebug("解析成功：${carData.size}车名：${carData[0].carname}类名：${carData[0].carlist[0].cartypecomename}" +
                    "类名-里程：${carData[0].carlist[0].cartypelist[0].mileage}")

            val data = ArrayList<LocationCarBrandLetterBean>()
            val brandName = ArrayList<String>()


            // Brands whose carnid is in this fixed set form the hot section. They keep their order
            // from the file, not the order of this array.
            val ids= arrayOf("101000000","104000000","105000000","108000000","132000000","279000000","246000000",
                "252000000","250000000","261000000")



            val limitedList = ArrayList<LocationCarBrandBean>()

            for (index in carData.indices){
                val carId = carData[index].carnid
                if (ids.contains(carId)){
                    limitedList.add(carData[index])
                }

            }

            // The hot section is always first, even when no brand matched.
            brandName.add("热门")
            data.add(LocationCarBrandLetterBean("热门", limitedList))

            // Sections follow the order in which each charname first appears, without sorting. For
            // example, charnames A, B, A yield the sections 热门, A (first and third brands) and B.
            for (index in carData.indices) {
                val charName = carData[index].charname
                if (!brandName.contains(charName)) {
                    brandName.add(charName)
                    val temp = ArrayList<LocationCarBrandBean>()
                    for (i in carData.indices) {
                        if (charName == carData[i].charname)
                            temp.add(carData[i])
                    }
                    data.add(LocationCarBrandLetterBean(charName, temp))
                }
            }
            // Both lists are changed in place, and code 1 then tells the activity to rebind the
            // adapter.
            lettersLive.value!!.clear()
            lettersLive.value!!.addAll(data)
            brandNames.value!!.addAll(brandName)
            skipLiveData.show(false, 1)
        }
    }

    /**
     * Subclassing TypeToken keeps the generic list type available to Gson at runtime.
     */
    class CarBrandListToken : TypeToken<ArrayList<LocationCarBrandBean>>()


    /**
     * The result carries the brand's name and id, followed by true.
     */
    fun selectBrand(bean: LocationCarBrandBean) {
        searchBrand.value = SearchBrandBean(bean.carname, bean.carnid,true)
        finishWithResult()
    }

    /**
     * The result carries the model's type name and type id, so it replaces any earlier brand
     * choice.
     */
    fun selectCar(bean: LocationCarBean) {
        searchBrand.value = SearchBrandBean(bean.cartypename, bean.cartypeid,true)
        finishWithResult()
    }

    fun initTitle(){
        titleLiveData.show(AppUtils.getStringRes(R.string.select_buy_car),true, showBack = true)
    }

    fun setSearchBrand(bean: SearchBrandBean) {
        searchBrand.value = bean
    }


}
