/*
 * Holds the agent list and the currently selected agent for AgentActivity, and loads agents from
 * one of two store-list endpoints. loadAgents stores the title and type, updates the title and
 * picks the endpoint. The response's yanArray is parsed with AgentServerListTypeToken, wrapped as
 * AgentServerViewBean items and appended to the list, after which skipLiveData signals (false, 0)
 * so the screen refreshes. User actions write the chosen agent into agentServerBean before
 * emitting a send code, and call and chat first require a logged-in user.
 */
package com.sollania.bev.agent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.AgentServerBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.agent.AgentServerViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack as ApiCallback
import json.JsonUtils

class AgentViewModel : BaseViewModel() {

    /**
     * Starts as an empty list that is only ever added to in place. AgentAdapter keeps this
     * instance, so replacing the value would leave the adapter on the old list.
     */
    private val listData = MutableLiveData<ArrayList<ListItem>>().apply {
        value = ArrayList()
    }

    private val listLiveData: LiveData<ArrayList<ListItem>> = listData

    /**
     * Holds the title and type of the current request; both load functions read the type from it.
     */
    private val viewBean = MutableLiveData<AgentServerViewBean>().apply {
        value = AgentServerViewBean()
    }

    /**
     * The selected agent. It starts as an empty AgentServerBean and is overwritten by selectShop,
     * startChat and callAgent before they emit a code.
     */
    private val agentServerBean = MutableLiveData<AgentServerBean>().apply {
        value = AgentServerBean()
    }

    private val agentServerBeanLiveData: LiveData<AgentServerBean> = agentServerBean

    fun getAgentServerBean(): LiveData<AgentServerBean> = agentServerBeanLiveData

    fun getListLiveData(): LiveData<ArrayList<ListItem>> = listLiveData

    /**
     * Falls back to a new LocationCityThreeBean when the cache has no entry of that type under
     * this key.
     */
    fun getLocationCity(): LocationCityThreeBean =
        (MyApplication.cacheManager!!.get("use_city_info") as? LocationCityThreeBean)
            ?: LocationCityThreeBean()

    fun getUserInfo(): UserBean {
        // This is a plain cast, so the cache must hold a UserBean under this key.
        return MyApplication.cacheManager!!.get("USE_INFO") as UserBean
    }

    /**
     * Emits send code 0, which opens login, when the user is not logged in, so callers can simply
     * return on false.
     */
    fun checkLogin(): Boolean {
        val state = getUserInfo().loginState
        if (!state) {
            skipLiveData.show(true, 0)
        }
        return state
    }

    /**
     * Unlike calling or chatting, opening shop detail does not check login first.
     */
    fun selectShop(bean: AgentServerBean) {
        agentServerBean.value = bean
        skipLiveData.show(true, 1)
    }

    fun refreshTitle() {
        updateTitle(anim = true)
    }

    fun startChat(business: AgentServerBean) {
        if (!checkLogin()) return
        agentServerBean.value = business
        skipLiveData.show(true, 3)
    }

    fun callAgent(business: AgentServerBean) {
        if (!checkLogin()) return
        agentServerBean.value = business
        skipLiveData.show(true, 2)
    }

    fun loadAgentsByCity() {
        val param = HashMap<String, String>().apply {
            put("city", getLocationCity().code)
            put("type", viewBean.value!!.type)
        }
        CarApi.getOkStoreList(param, object : ApiCallback {
            // Errors are only logged and toasted; no refresh code is emitted, so the list stays as
            // it was.
            override fun onError(error: Any) {
                ToastLog.logDebug("${error}")
                ToastLog.postToast(error.toString())
            }

            override fun onSuccess(result: Result) {
                JsonUtils.convertBean<ArrayList<AgentServerBean>>(
                    result.yanArray, AgentServerListTypeToken()
                )?.let {
                    // Appends rather than replaces, so repeated loads add to the existing rows. A
                    // null parse result leaves the list unchanged but still triggers the refresh
                    // below.
                    listData.value!!.addAll(wrapAgentViews(it))
                }
                skipLiveData.show(false, 0)
            }
        })

    }

    fun loadAgentsByType() {
        val param = HashMap<String, String>().apply {
            put("city", getLocationCity().code)
            put("type", viewBean.value!!.type)
        }
        CarApi.getTypeStoreList(param, object : ApiCallback {
            override fun onError(error: Any) {
                ToastLog.logDebug("${error}")
                ToastLog.postToast(error.toString())
            }

            override fun onSuccess(result: Result) {
                JsonUtils.convertBean<ArrayList<AgentServerBean>>(
                    result.yanArray, AgentServerListTypeToken()
                )?.let {
                    listData.value!!.addAll(wrapAgentViews(it))
                }
                skipLiveData.show(false, 0)
            }
        })
    }

    private fun wrapAgentViews(list: ArrayList<AgentServerBean>): ArrayList<ListItem> {
        val views = ArrayList<ListItem>()
        for (item in list) {
            views.add(AgentServerViewBean(agentServerBean = item))
        }
        return views
    }

    fun updateTitle(anim: Boolean = false) {
        val title = viewBean.value!!.title
        titleLiveData.show(title, true, anim, true)
    }

    /**
     * Type "0" selects the city store list and any other type selects the typed list; both
     * requests send the cached city code and this type.
     */
    fun loadAgents(title: String, type: String) {
        viewBean.value = AgentServerViewBean(title = title, type = type)
        updateTitle()
        if (type == "0") {
            loadAgentsByCity()
        } else {
            loadAgentsByType()
        }
    }
}
