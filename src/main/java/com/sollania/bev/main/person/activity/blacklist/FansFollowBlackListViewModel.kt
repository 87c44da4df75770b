/*
 * Keeps a paged list of users for the screen, fetched through CarApi.selectUserList with the
 * userid, myid, type and page taken from blackListState. setFilter has to run before any load,
 * because loadData, buildItems and both title methods read blackListState.value with !!. Each
 * response goes through ResultCallback, which appends rows made by buildItems, keeps one load-more
 * footer as the last row, and moves page and hasMore forward. After each request, and when no page
 * is left, skipLiveData.show(false, 1) marks the end of the load; picking a user row sets userData
 * and sends show(true, 0).
 */
package com.sollania.bev.main.person.activity.blacklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.person.BlackListViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import json.JsonUtils
import ui.bean.RefreshLoadBean
import app.util.AppUtils
import app.util.ToastLog

class FansFollowBlackListViewModel : BaseViewModel() {
    /**
     * Sent as the page parameter; a refresh resets it to 0, and after a full page it is either
     * incremented or set to the last user's guan_id, depending on type.
     */
    private var page = 0
    /**
     * Once false, loadData sends no request until a refresh sets it back to true.
     */
    private var hasMore = true

    private val listData = MutableLiveData<ArrayList<ListItem>>(ArrayList())  // 私有listData，初始为空列表
    private val listLiveData: LiveData<ArrayList<ListItem>> = listData // 对外暴露的listLiveData

    /**
     * Current filter: the signed-in user, the screen title, the list type and the userid to query;
     * every row built copies its title, type and userId.
     */
    private val blackListState = MutableLiveData(BlackListViewBean())
    private val userData = MutableLiveData<UserBean?>(UserBean())
    private val userLiveData: LiveData<UserBean?> = userData

    // 加载更多的 LiveData
    private val loadMoreState = MutableLiveData(
        RefreshLoadBean(
            loadingText = AppUtils.getStringRes(R.string.loading_more_data),
            showLayout = false
        )
    )
    private val loadMoreLiveData: LiveData<RefreshLoadBean> = loadMoreState

    // 构建UI项列表
    fun buildItems(beans: ArrayList<UserBean>): ArrayList<ListItem> {
        val itemList = ArrayList<ListItem>()
        // Each user becomes a BlackListViewBean that carries the current filter's title, type and
        // userId.
        beans.mapTo(itemList) {
            val blackBean = blackListState.value!!
            BlackListViewBean(
                it,
                blackBean.title,
                blackBean.type,
                blackBean.userId
            )
        }
        // The footer always goes last, because onSuccess removes the last row before appending; 20
        // users give 21 items.
        itemList.add(loadMoreState.value!!)
        return itemList
    }

    // 显示黑名单标题
    fun showBlackListTitle() {
        titleLiveData.show(
            blackListState.value!!.title,
            showBack = true,
            showTitle = true
        )
    }

    // 设置过滤器
    fun setFilter(title: String, type: String, userId: String) {
        val user = getCurrentUser() // 获取当前用户
        // An empty userId falls back to the signed-in user's own id.
        val targetUserId = if (userId.isNotEmpty()) userId else user.userid

        blackListState.value = BlackListViewBean(
            user,
            title,
            type,
            targetUserId
        )

        // 更新标题并加载数据
        showBlackListTitle()
        loadData(true) // 重置列表并加载第一页
    }

    // 更新标题
    fun updateTitle() {
        titleLiveData.show(
            blackListState.value!!.title,
            showBack = true,
            finish = true,
            showTitle = true
        )
    }

    // 获取列表数据
    fun getList(): LiveData<ArrayList<ListItem>> = listLiveData

    // 获取加载更多数据
    fun getLoadMore(): LiveData<RefreshLoadBean> = loadMoreLiveData

    // 获取用户数据
    fun getUserLiveData(): LiveData<UserBean?> = userLiveData

    // 获取当前用户
    fun getCurrentUser(): UserBean {
        // The cast throws if the USE_INFO entry is null or is not a UserBean.
        return MyApplication.database!!.get(
            "USE_INFO"
        ) as UserBean
    }

    // 选择用户处理
    fun <T> onBeanSelected(any: T) {
        // Only user rows react; the footer item matches nothing here.
        if (any is BlackListViewBean) {
            userData.value = any.userBean
            skipLiveData.show(true, 0)
        }
    }

    // 加载下一页
    fun loadMore() {
        loadData(false)
    }

    fun onResume() {}

    fun onPause() {}

    fun loadData(refresh: Boolean) {
        if (refresh) {
            // A refresh restarts at page 0 and allows loading again; the old rows are cleared only
            // when the response arrives.
            page = 0
            hasMore = true
        }


        val model = this
        val params: HashMap<String, String> = HashMap()
        params["userid"] = blackListState.value!!.userId
        params["myid"] = blackListState.value!!.userBean.userid
        params["type"] = blackListState.value!!.type
        params["page"] = page.toString()
        // With no page left, the view still gets the same end-of-load signal that follows a
        // request.
        if (hasMore) {
            CarApi.selectUserList(
                params, ResultCallback(
                    refresh, model
                )
            )
        } else skipLiveData.show(false, 1)
    }



    // 刷新数据
    fun refresh() {
        loadData(true)
    }

    /**
     * Holds the refresh flag of its own request, so the response knows whether to clear the list
     * first.
     */
    private class ResultCallback(
        private val refresh: Boolean,
        private val model: FansFollowBlackListViewModel
    ) :
        ApiCallback {
        override fun onError(error: Any) {
            ToastLog.postToast(error.toString())
            model.skipLiveData.show(false, 1)
        }

        override fun onSuccess(result: Result) {
            val userList = JsonUtils.convertBean(
                result.userList,
                object : TypeToken<ArrayList<UserBean>>() {}
            )
            // A null parse leaves the rows, page and hasMore unchanged; only the end signal below
            // is sent.
            if (userList != null) {
                if (refresh) model.listData.value!!.clear()
                val items = model.listData.value!!
                if (items.size > 0) {
                    items.removeAt(items.size - 1)
                }
                model.listData.value!!.addAll(model.buildItems(userList))

                // Fewer than 20 users counts as the last page: hasMore turns false and the footer
                // shows the finished text with no icon.
                if (userList.size < 20) {
                    // 没有更多数据
                    model.hasMore = false
                    // 添加加载完成项
                    model.loadMoreState.postValue(
                        RefreshLoadBean(
                            AppUtils.getStringRes(R.string.loading_more_data_finish),
                            showIcon = false,
                            showLayout = true
                        )
                    )
                } else {
                    model.hasMore = true
                    val blackBean = model.blackListState.value!!
                    // Type "0" pages by number (0, 1, 2 and so on); other types use the last
                    // user's guan_id as the next page, so a last guan_id of "357" makes page 357.
                    // toInt throws on a non-numeric guan_id.
                    model.page = if (blackBean.type == "0") ++model.page else userList[userList.size - 1].guan_id.toInt()
                    model.loadMoreState.postValue(
                        RefreshLoadBean(
                            AppUtils.getStringRes(R.string.loading_more_data),
                            showIcon = true,
                            showLayout = true
                        )
                    )
                }
            }
            // Sent after every success, including a null parse.
            model.skipLiveData.show(false, 1)
        }
    }
}
