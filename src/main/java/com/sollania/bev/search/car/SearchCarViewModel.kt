/*
 * Holds the state of the car search screen and fetches result pages. The filters (title with city
 * and key, type, price range, brand) live in LiveData. loadCars reads them into a request map,
 * sends it through CarApi.searchCar, and on success rewrites the shared _items list and notifies
 * the adapter range by range. The list holds car rows followed by one footer item taken from
 * _loadMore. Callers must set the title and the adapter before loading, because loadCars and its
 * callback dereference both with !!.
 */
package com.sollania.bev.search.car

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.SearchBrandBean
import com.sollania.bev.bean.SearchPriceBean
import com.sollania.bev.bean.SearchTitleBean
import com.sollania.bev.bean.SearchTypeBean
import com.sollania.bev.bean.search.SearchViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.jalredor.technology.ev.R
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import json.JsonUtils
import ui.bean.RefreshLoadBean
import app.util.AppUtils
import app.util.ToastLog

class SearchCarViewModel : BaseViewModel() {

    /**
     * City code of the most recent request, written by loadCars. updateSearch compares it with the
     * title's city to decide whether to reload.
     */
    private var cityCode = ""
    /**
     * Zero-based page sent with the next request. It advances only after a full page of at least
     * 10 cars.
     */
    var page = 0
    /**
     * When false, loadCars sends nothing unless reset is true, which turns it back on.
     */
    var hasMore = true

    private val _title = MutableLiveData<SearchTitleBean>()
    var title: LiveData<SearchTitleBean> = _title
        private set

    private val _typeList = MutableLiveData<ArrayList<SearchTypeBean>>()
    var typeList: LiveData<ArrayList<SearchTypeBean>> = _typeList
        private set

    private val _selectedType = MutableLiveData<SearchTypeBean>().apply { value = SearchTypeBean() }
    var selectedType: LiveData<SearchTypeBean> = _selectedType
        private set

    private val _price = MutableLiveData<SearchPriceBean>().apply { value = SearchPriceBean() }
    var price: LiveData<SearchPriceBean> = _price
        private set

    private val _brand = MutableLiveData<SearchBrandBean>().apply { value = SearchBrandBean() }
    var brand: LiveData<SearchBrandBean> = _brand
        private set

    private val _car = MutableLiveData<CarBean>().apply { value = CarBean() }
    var car: LiveData<CarBean> = _car
        private set

    /**
     * Car rows plus one trailing footer item. It is mutated in place, so observers are not
     * re-notified and the adapter is told about changes directly.
     */
    private val _items = MutableLiveData<ArrayList<ListItem>>().apply { value = ArrayList() }
    var items: LiveData<ArrayList<ListItem>> = _items
        private set

    private val _loadMore = MutableLiveData<RefreshLoadBean>().apply {
        value = RefreshLoadBean(
            loadingText = AppUtils.getStringRes(R.string.loading_more),
            showLayout = false
        )
    }
    var loadMore: LiveData<RefreshLoadBean> = _loadMore
        private set

    var adapter: SearchCarAdapter? = null

    /**
     * Set after each successful load to the adapter's item count minus one, and printed in the
     * debug log.
     */
    var loadedCount = 0
    fun initTitle() {
        titleLiveData.show(
            finish = true,
        )
    }

    fun showContent() {
        skipLiveData.show(false, 5)
    }

    fun showLoading() {
        skipLiveData.show(true, 1)
    }

    fun showNoData() {
        skipLiveData.show(false, 3)
    }

    fun showRetry() {
        skipLiveData.show(false, 4)
    }

    fun showNetError() {
        skipLiveData.show(false, 2)
    }

    init {
        // The type chips exist from construction on, with the first entry selected.
        _typeList.value = createTypeList()
    }

    /**
     * reset starts over from page 0 and replaces the list. Otherwise the next page is appended.
     * hPriceAsMin sends minPrice as both the lower and the upper price bound.
     */
    fun loadCars(reset: Boolean, hPriceAsMin: Boolean = false) {
        if (reset) {
            loadedCount = 0
            page = 0
            hasMore = true
        }
        val map = hashMapOf<String, String>()
        // These !! calls throw if the title has never been set. price, brand and selectedType
        // start with default beans.
        val minPrice = _price.value!!.minPrice.toString()
        val maxPrice = _price.value!!.maxPrice.toString()
        map["car"] = _brand.value!!.carId
        map["city"] = _title.value!!.cityInfo.code
        cityCode = _title.value!!.cityInfo.code
        map["type"] = _selectedType.value!!.position.toString()
        map["key"] = title.value!!.key
        map["page"] = page.toString()

        if (hPriceAsMin) {
            map["price"] = minPrice
            map["hprice"] = minPrice
        } else {
            map["price"] = minPrice
            map["hprice"] = maxPrice
        }
        if (hasMore) {
            CarApi.searchCar(map, object : ApiCallback {
                override fun onError(error: Any) {
                    ToastLog.postToast(error.toString())
                    skipLiveData.show(false, 1)
                }

                override fun onSuccess(result: Result) {
                    // Item count before this response, including the old footer. It is used both
                    // for the removed range and for where the insertions start.
                    val loadLoading = _items.value!!.size

                    val gson: ArrayList<CarBean>? = JsonUtils.convertBean(
                        result.carList, CarListTypeToken()
                    )
                    gson?.let {
                        if (reset) {
                            _items.value!!.clear()
                            adapter!!.notifyItemRangeRemoved(0, loadLoading)
                        }
                        // Drops the old footer so that exactly one footer stays at the end after
                        // the new items are added.
                        if (_items.value!!.size > 0) {
                            _items.value!!.removeAt(_items.value!!.size - 1)
                        }

                        // A page shorter than 10 ends paging and switches the footer text to the
                        // finished message.
                        if (it.size < 10) {
                            hasMore = false
                            _loadMore.setValue(
                                RefreshLoadBean(
                                    loadingText = AppUtils.getStringRes(R.string.loading_more_finish),
                                    showIcon = false,
                                    showLayout = true
                                )
                            )
                        } else {
                            hasMore = true
                            page++
                            _loadMore.setValue(
                                RefreshLoadBean(
                                    loadingText = AppUtils.getStringRes(R.string.loading_more),
                                    showIcon = true,
                                    showLayout = true
                                )
                            )
                        }
                        // buildItems appends the _loadMore value set just above, so the footer
                        // always reflects this response. Setting it afterwards would attach the
                        // previous footer.
                        _items.value!!.addAll(buildItems(it))
                        //设置数据

                        val total = adapter!!.itemCount - 1
                        // Example: 10 cars plus a footer give 11 items. The next page removes the
                        // footer and adds 10 cars plus a footer, giving 21. oldCount is 11, so
                        // item 10 (formerly the footer, now a car) is rebound, and with itemCount
                        // 21 the inserted range starts at 11 with a count of 10.
                        val oldCount = if (reset) 0 else loadLoading
                        if (oldCount > 0) adapter!!.notifyItemChanged(oldCount - 1)
                        adapter!!.notifyItemRangeInserted(oldCount, total + 1 - oldCount)
                        ToastLog.logDebug("当前加载数据为：${loadedCount}----${total}")
                        loadedCount = total
                    }

                    // Runs for both a parsed and an unparsed response. When Gson returns null, the
                    // list and the adapter are left as they were.
                    skipLiveData.show(false, 1)
                }
            })
        }
    }

    /**
     * Reloads from the first page with the current filters, then switches the view state to
     * content.
     */
    fun refresh() {
        loadCars(true)
        showContent()
    }

    /**
     * Wraps each car in a SearchViewBean with the fixed 1001 value and appends the current footer
     * as the last element.
     */
    private fun buildItems(list: ArrayList<CarBean>): ArrayList<ListItem> {
        val ret = arrayListOf<ListItem>()

        //add list
        for (i in 0..list.size - 1) {
            ret.add(SearchViewBean(list[i], 1001))
        }

        //add load more
        ret.add(_loadMore.value!!)
        return ret
    }


    /**
     * Takes the stored city from the app database and replaces the title only when its code
     * differs. That replacement also carries the new key and isManual. Reloads whenever the last
     * requested city no longer matches the title's city.
     */
    fun updateSearch(searchKey: String, isManual: Boolean) {

        val database = MyApplication.database!!
        val cityInfo = database.get("use_city_info")
        if (cityInfo is LocationCityThreeBean) {
            if (_title.value!!.cityInfo.code != cityInfo.code) {
                _title.value = SearchTitleBean(cityInfo, searchKey, isManual)
            }
        }
        if (cityCode != _title.value!!.cityInfo.code) {
            loadCars(true)
        }
    }

    fun resetPriceAndReload() {
        // Also sends a request where both bounds equal the new minimum of 0.
        _price.value = SearchPriceBean(minPrice = 0, maxPrice = 100)
        loadCars(true, true)
        showContent()
    }

    /**
     * Only the entry at index is marked selected. An index outside 0 to 6 leaves every entry
     * unselected.
     */
    private fun selectTypeAt(index: Int) {
        for (i in 0.._typeList.value!!.size - 1) {
            _typeList.value!![i].isSelected = (i == index)
        }
    }

    fun selectBrand(searchBrandBean: SearchBrandBean) {
        _brand.value = searchBrandBean
    }

    /**
     * Only stores the range. Nothing reloads until loadCars is called.
     */
    fun setPriceRange(minPrice: Int, maxPrice: Int) {
        this._price.value = SearchPriceBean(minPrice = minPrice, maxPrice = maxPrice)
    }

    fun selectCar(carBean: CarBean) {
        _car.value = carBean
        skipLiveData.show(true, 2)
    }

    fun selectTitle(searchKey: String) {
        // Builds a new title from the key and back icon. loadCars reads its cityInfo code as the
        // city.
        _title.value = SearchTitleBean(
            key = searchKey, showBackIcon = true
        )
    }

    /**
     * The selection flags are updated before the reload, and the bean's position becomes the type
     * parameter of the request.
     */
    fun selectType(searchTypeBean: SearchTypeBean, index: Int) {
        selectTypeAt(index)
        _selectedType.value = searchTypeBean
        loadCars(true)
        showContent()
    }

    /**
     * Seven entries whose position equals their index. Entry 0 starts selected, matching the
     * default selection at construction.
     */
    private fun createTypeList(): ArrayList<SearchTypeBean> {
        val ret = arrayListOf<SearchTypeBean>()
        val typeList = arrayOf(
            AppUtils.getStringRes(R.string.search_type),
            AppUtils.getStringRes(R.string.search_type_one),
            AppUtils.getStringRes(R.string.search_type_two),
            AppUtils.getStringRes(R.string.search_type_three),
            AppUtils.getStringRes(R.string.search_type_four),
            AppUtils.getStringRes(R.string.search_type_five),
            AppUtils.getStringRes(R.string.search_type_six)
        )

        for (i in 0..typeList.size - 1) {
            if (i == 0) {
                ret.add(SearchTypeBean(typeList[i], i, true))
            } else {
                ret.add(SearchTypeBean(typeList[i], i, false))
            }
        }
        return ret
    }

}
