/*
 * Holds the city picker's data and the chosen city. loadCityData parses city.json from assets,
 * puts the first province into provinceLiveData, appends the rest to the list behind
 * citiesLiveData, then signals skip type 1. Every selection path (list child, label, no-limit or
 * re-save) ends in saveSelectedCity. That method stores the bean under "use_city_info" in the
 * application database, then refreshes the title if the menu is shown or signals type 2 otherwise.
 * The selected city is seeded from that same key at construction.
 */
package com.sollania.bev.location.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils
import app.util.BitmapUtils
import app.util.ToastLog
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.LocationCityOneBean
import com.sollania.bev.bean.LocationCitySecondBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import json.JsonUtils

class CityViewModel : BaseViewModel() {
    //可选城市数据
    val _locationCitySecondBeans: MutableLiveData<ArrayList<LocationCitySecondBean>> = MutableLiveData<ArrayList<LocationCitySecondBean>>().apply { value = ArrayList() }
    /**
     * loadCityData adds to this list in place without setting a new value, so observers are not
     * notified; the activity refreshes through skip type 1 instead.
     */
    val citiesLiveData: LiveData<ArrayList<LocationCitySecondBean>> = _locationCitySecondBeans

    //当前省份数据
    private val provinceData: MutableLiveData<LocationCitySecondBean> = MutableLiveData<LocationCitySecondBean>().apply { value = LocationCitySecondBean() }
    val provinceLiveData: LiveData<LocationCitySecondBean> = provinceData

    //选择好的城市
    private val selectedCityData: MutableLiveData<LocationCityThreeBean> = MutableLiveData<LocationCityThreeBean>().apply {
        // Falls back to a default-constructed bean when nothing is stored or the stored object is
        // of another type.
        val cached = MyApplication.getDatabase()!!.get("use_city_info")
        value = if (cached is LocationCityThreeBean) cached else LocationCityThreeBean()
    }
    val selectedCityLiveData: LiveData<LocationCityThreeBean> = selectedCityData

    private val citiesOneData: MutableLiveData<LocationCityOneBean> = MutableLiveData<LocationCityOneBean>().apply { value = LocationCityOneBean() }

    //展示标题
    fun showTitle() = updateTitle(true)

    //重新保存当前选择的城市
    fun reselectCachedCity() {
        // With the menu visible this refreshes the title; otherwise it signals type 2 and the
        // activity finishes.
        selectedCityData.value?.let { saveSelectedCity(it) }
    }

    //是否显示不限城市
    private var menuVisible: Boolean = false

    //设置所有城市菜单是否可见
    fun setMenuVisible(visible: Boolean) {
        menuVisible = visible
        // The title is rebuilt first so its last flag reflects the new menuVisible before any data
        // loads.
        updateTitle()
        //加载城市数据
        loadCityData()
    }

    //子item点击事件
    fun onCitySelected(groupPosition: Int, childPosition: Int) {
        val selectedCity = _locationCitySecondBeans.value!![groupPosition].cities[childPosition]
        // postValue applies later on the main thread, but the save below receives the bean
        // directly and does not wait for it.
        selectedCityData.postValue(selectedCity)
        saveSelectedCity(bean = selectedCity)
    }

    //不限城市点击事件
    fun clearSelection() {
        // A default-constructed bean is what gets stored and posted for this choice.
        val noLimitCity = LocationCityThreeBean()
        selectedCityData.postValue(noLimitCity)
        saveSelectedCity(bean = noLimitCity)
    }


    /**
     * 加载城市数据
     */
    fun loadCityData() {
        //读取json文件
        val jsonCity: String = BitmapUtils.readAssetText("city.json")
        //解析一级数据
        val cityOne: LocationCityOneBean = JsonUtils.fromJson2(jsonCity, CityOneTypeToken())!!
        ToastLog.logDebug("解析成功：${cityOne.provinces[0].name}")

        // Needs at least one province; an empty list throws here and in the log line above.
        provinceData.value = cityOne.provinces[0]

        //复制移除单独的数据，从第二个开始
        val cityTwos: ArrayList<LocationCitySecondBean> = ArrayList<LocationCitySecondBean>()
        cityTwos.addAll(cityOne.provinces)
        // For example, provinces [A, B, C] put A into provinceData and [B, C] into the list, so
        // list group indices are shifted by one from the JSON.
        cityTwos.removeAt(0)

        //为当前实时数据添加城市
        _locationCitySecondBeans.value!!.addAll(cityTwos)
        // Because the list was changed in place, this type 1 signal is what makes the activity
        // notify its adapter.
        skipLiveData.show(false, 1)
    }


    /**
     * 选择城市
     */
    fun saveSelectedCity(bean: LocationCityThreeBean) {
        // Overwrites any earlier city under the same key, and the view model reads that key back
        // when it is constructed.
        MyApplication.getDatabase()!!.put("use_city_info", bean)
        if (menuVisible) showTitle() else {
            skipLiveData.show(false, 2)
        }
    }


    /**
     * 显示标题
     */
    private fun updateTitle(show: Boolean = false) {
        // Only the third flag varies between callers: showTitle passes true, while setMenuVisible
        // uses the default false.
        titleLiveData.show(AppUtils.getStringRes(R.string.select_city), true, show, true, AppUtils.getStringRes(R.string.select_all_city), menuVisible)
    }


    /**
     * 声明TypeToken类用来获取type对象
     */
    class CityOneTypeToken : TypeToken<LocationCityOneBean?>()
}
