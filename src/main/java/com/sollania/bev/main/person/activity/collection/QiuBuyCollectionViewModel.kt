/*
 * Loads a user's collected cars of one type, page by page, into a list that ends with a load-more
 * footer item. setTypeAndTitle sets the title and type and starts the first load. refresh and
 * loadMore both call loadData, which queries CarApi.selectCollectedCar with a cursor, edits
 * carListData in place and notifies the adapter given to setAdapter. setAdapter must be called
 * before a successful response arrives, because onSuccess dereferences the adapter. Each finished
 * load raises skipLiveData(false, 1), and addCar raises (true, 0).
 */
package com.sollania.bev.main.person.activity.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.person.QiuBuyCarCollectionViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.sollania.network.bean.Result
import com.jalredor.technology.ev.R
import com.sollania.network.http.ICallBack as ApiCallback
import json.JsonUtils
import ui.bean.RefreshLoadBean

class QiuBuyCollectionViewModel : BaseViewModel() {
    /**
     * Holds the shoucangid of the last car on the previous full page; "0" requests the first page.
     */
    private var cursor = "0"
    /**
     * Once false, loadMore sends no request until refresh sets it back to true.
     */
    private var hasMore = true
    private var adapter: BaseAdapter? = null

    private val carListData = MutableLiveData<ArrayList<ListItem>>()
    private val carListLive: LiveData<ArrayList<ListItem>>
        get() = carListData

    /**
     * After each load, holds the adapter's item count minus one, which leaves out the footer.
     */
    private var page = 0
    private val titleInfoData = MutableLiveData<QiuBuyCarCollectionViewBean>()

    private val favoriteCarData = MutableLiveData<CarBean>()
    private val favoriteCarLive: LiveData<CarBean> = favoriteCarData

    private val otherCarData = MutableLiveData<CarBean>()
    private val otherCarLive: LiveData<CarBean> = otherCarData

    /**
     * The footer bean, appended as the last list item by toCarViewBeans.
     */
    private val loadMoreData = MutableLiveData<RefreshLoadBean>()
    private val loadMoreLive: LiveData<RefreshLoadBean> = loadMoreData

    init {
        carListData.value = ArrayList()
        titleInfoData.value = QiuBuyCarCollectionViewBean()
        favoriteCarData.value = CarBean()
        otherCarData.value = CarBean()
        loadMoreData.value = RefreshLoadBean(showLayout = false, loadingText = AppUtils.getStringRes(R.string.loading_more_data))
    }

    fun setAdapter(adapter: BaseAdapter?) {
        this.adapter = adapter
    }

    fun getAdapter(): BaseAdapter? {
        return adapter
    }

    fun getCarList(): LiveData<ArrayList<ListItem>> {
        return carListLive
    }

    /**
     * The footer goes after the cars, so after each load the list ends with exactly one footer,
     * which loadData removes before appending the next page.
     */
    private fun toCarViewBeans(carBeans: ArrayList<CarBean>): ArrayList<ListItem> {
        val tempViewItems: ArrayList<ListItem> = ArrayList()
        carBeans.forEach {
            tempViewItems.add(QiuBuyCarCollectionViewBean(carBean = it))
        }
        tempViewItems.add(loadMoreData.value!!)
        return tempViewItems
    }

    fun setTypeAndTitle(title: String, type: String) {
        titleInfoData.value = QiuBuyCarCollectionViewBean(title = title, type = type)
        applyTitle()
        loadData(true)
    }

    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getFavoriteCarLive(): LiveData<CarBean> {
        return favoriteCarLive
    }

    fun getOtherCarLive(): LiveData<CarBean> {
        return otherCarLive
    }

    fun getLoadMoreLive(): LiveData<RefreshLoadBean> {
        return loadMoreLive
    }

    private val userInfo: UserBean
        get() = MyApplication.database!!.getObject("USE_INFO") as UserBean

    fun applyTitle() {
        titleLiveData.show(title = titleInfoData.value!!.title, showTitle = true, showBack = true)
    }

    fun applyTitleWithBack() {
        titleLiveData.show(title = titleInfoData.value!!.title, finish = true, showTitle = true, showBack = true)
    }

    fun loadMore() {
        loadData(false)
    }

    fun refresh() {
        loadData(true)
    }

    fun addCar(bean: CarBean) {
        // A type of "0" goes to the favorite slot, and any other type goes to otherCarData.
        if (bean.type == "0") {
            favoriteCarData.value = bean
        } else {
            otherCarData.value = bean
        }
        skipLiveData.show(true, 0)
    }

    fun loadData(refresh: Boolean) {
        // The reset happens before the parameters are built, so a refresh always requests cursor
        // "0".
        if (refresh) {
            page = 0
            cursor = "0"
            hasMore = true
        }
        val param = HashMap<String, String>()
        param["userid"] = userInfo.userid
        param["type"] = titleInfoData.value!!.type
        param["page"] = cursor
        // When there are no more pages and this is not a refresh, nothing is requested and no skip
        // signal is sent.
        if (hasMore) {
            CarApi.selectCollectedCar(param, object : ApiCallback {
                override fun onError(error: Any) {
                    ToastLog.postToast(error.toString())
                    skipLiveData.show(false, 1)
                }

                override fun onSuccess(result: Result) {
                    // Measured before clearing, so it counts the old footer.
                    val oldSize = carListData.value!!.size
                    val temp = JsonUtils.convertBean(result.carList, CarBeanListTypeToken())
                    // If conversion yields null, the list is left untouched, but the skip signal
                    // below still fires.
                    if (temp != null) {
                        if (refresh) {
                            carListData.value!!.clear()
                            adapter!!.notifyItemRangeRemoved(0, oldSize)
                        }
                        // Drops the previous footer so the new cars follow the old ones directly.
                        if (carListData.value!!.size > 0) {
                            //上一次数据有刷新view
                            carListData.value!!.removeAt(carListData.value!!.size - 1)
                        }
                        // A page with fewer than 20 cars is taken as the last one. For example, 7
                        // cars turn off hasMore and show the finished text. A full page of 20
                        // moves the cursor to the 20th car's shoucangid.
                        if (temp.size < 20) {
                            hasMore = false
                            loadMoreData.value = RefreshLoadBean(showLayout = true, showIcon = false, loadingText = AppUtils.getStringRes(R.string.loading_more_data_finish))
                        } else {
                            hasMore = true
                            cursor = temp[temp.size - 1].shoucangid
                            loadMoreData.value = RefreshLoadBean(showLayout = true, showIcon = true, loadingText = AppUtils.getStringRes(R.string.loading_more_data))
                        }
                        carListData.value!!.addAll(toCarViewBeans(temp))
                        // Example, with an adapter showing this list: 20 cars plus the footer give
                        // oldSize 21. After the footer is removed and 20 cars and a footer are
                        // added, the count is 41 and newSize is 40. The adapter then refreshes
                        // position 20, where the old footer was, and inserts 41 - 21 = 20 items.
                        val newSize = adapter!!.itemCount - 1
                        // On a refresh every item counts as new, so the insertion starts at 0 and
                        // covers newSize + 1 items.
                        val oldCount = if (refresh) 0 else oldSize
                        if (oldCount > 0) adapter!!.notifyItemChanged(oldCount - 1)
                        adapter!!.notifyItemRangeInserted(oldCount, newSize + 1 - oldCount)
                        ToastLog.logDebug("当前加载数据为：$page----$newSize")
                        page = newSize
                    }

                    skipLiveData.show(false, 1)
                }
            })
        }
    }
}
