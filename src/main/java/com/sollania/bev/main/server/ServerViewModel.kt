/*
 * Loads the store list for the saved city, turns it into adapter rows and turns item clicks into
 * navigation events. loadData sends the city code to CarApi.getStoreList and parses three JSON
 * arrays. It rebuilds the viewTypesLive list in place as up to three sections, each a header row
 * followed by its entries, then emits (false, 0). Click handlers store the chosen bean in
 * agentServerLive or agentServerViewLive before emitting (true, code), so the fragment can read it
 * on receipt. selectChat, selectShop and selectAgentView first require a logged-in user and emit
 * code 0 if there is none.
 */
package com.sollania.bev.main.server

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.AgentServerBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.agent.AgentServerViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.jalredor.technology.ev.R
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.agent.AgentServerListTypeToken
import json.JsonUtils

class ServerViewModel : BaseViewModel() {
    /**
     * Starts as an empty list so the adapter and decoration can read it before the first response.
     * loadData changes this same object and never assigns a new one.
     */
    private val viewTypesData = MutableLiveData<ArrayList<ListItem>>().apply { value = arrayListOf() }
    val viewTypesLive: LiveData<ArrayList<ListItem>> = viewTypesData
    private val agentServerData = MutableLiveData<AgentServerBean>().apply { value = AgentServerBean() }
    val agentServerLive: LiveData<AgentServerBean> = agentServerData
    private val agentServerViewData = MutableLiveData<AgentServerViewBean>().apply { value = AgentServerViewBean() }
    val agentServerViewLive: LiveData<AgentServerViewBean> = agentServerViewData

    init {
        loadData()
    }

    /**
     * Code of the city last loaded successfully. loadData skips the request when this matches the
     * current code.
     */
    private var city: String = ""


    /**
     * Read from the app database on each access and cast to UserBean.
     */
    val userInfo: UserBean
        get() = MyApplication.database!!.get("USE_INFO") as UserBean

    fun selectAgent(agentServer: AgentServerBean) {
        agentServerData.value = agentServer
        skipLiveData.show(true, 1)
    }

    fun selectChat(agentServer: AgentServerBean) {
        if (!checkLogin()) {
            return
        }
        agentServerData.value = agentServer
        skipLiveData.show(true, 3)
    }

    fun openCityPicker() {
        skipLiveData.show(true, 5)
    }

    fun selectShop(agentServer: AgentServerBean) {
        if (!checkLogin()) {
            return
        }
        agentServerData.value = agentServer
        skipLiveData.show(true, 2)
    }

    fun selectAgentView(agentServer: AgentServerViewBean) {
        if (!checkLogin()) {
            return
        }
        agentServerViewData.value = agentServer
        skipLiveData.show(true, 4)

    }

    /**
     * Emits code 0 (open login) when logged out, so callers only need to return on false.
     */
    private fun checkLogin(): Boolean {
        val loginState = userInfo.loginState
        if (!loginState) {
            // 跳转登录界面
            skipLiveData.show(true, 0)
        }
        return loginState
    }


    fun loadData() {
        // The callback captures this local, so city records the code that was actually requested
        // even if the saved city changes before the response.
        val currentCity = currentCity.code
        // Same city as the last successful load, so nothing to do. A failed request leaves city
        // unchanged, so the next call retries.
        if (city == currentCity) {
            return
        }
        val params = hashMapOf<String, String>()
        params["city"] = currentCity
        CarApi.getStoreList(params, object : ApiCallback {
            override fun onSuccess(result: Result) {
                city = currentCity
                // yanArray feeds the type "10" assessment section, baoArray the "11" insurance
                // section and daiArray the "12" installment loan section.
                val listC = JsonUtils.convertBean(result.yanArray, AgentServerListTypeToken())
                val listA = JsonUtils.convertBean(result.baoArray, AgentServerListTypeToken())
                val listB = JsonUtils.convertBean(result.daiArray, AgentServerListTypeToken())

                // Cleared in place because the adapter holds this list object. The list stays
                // empty if all three arrays are empty.
                viewTypesData.value!!.clear()
                // A section is added only when it has entries, always in the order assessment,
                // insurance, loan. Example: 2 assessment and 1 loan entries give 5 rows: header
                // 10, two entries, header 12, one entry.
                if (!listC.isNullOrEmpty()) {
                    val agentServerView = AgentServerViewBean()
                    agentServerView.type = "10"
                    agentServerView.key =
                        AppUtils.getStringRes(R.string.check_car_assessment)
                    agentServerView.value =
                        AppUtils.getStringRes(R.string.see_more)
                    agentServerView.tips =
                        AppUtils.getStringRes(R.string.check_car_assessment_tips)
                    // 1002 selects the header layout, the second entry the fragment passes to the
                    // adapter.
                    agentServerView.viewType = 1002
                    viewTypesData.value!!.add(agentServerView)
                    viewTypesData.value!!.addAll(toViewBeans(listC))
                }
                if (!listA.isNullOrEmpty()) {
                    val agentServerView = AgentServerViewBean()
                    agentServerView.type = "11"
                    agentServerView.key =
                        AppUtils.getStringRes(R.string.insurance)
                    agentServerView.value =
                        AppUtils.getStringRes(R.string.see_more)
                    agentServerView.tips =
                        AppUtils.getStringRes(R.string.insurance_tips)
                    agentServerView.viewType = 1002
                    viewTypesData.value!!.add(agentServerView)
                    viewTypesData.value!!.addAll(toViewBeans(listA))
                }
                if (!listB.isNullOrEmpty()) {
                    val agentServerView = AgentServerViewBean()
                    agentServerView.type = "12"
                    agentServerView.key =
                        AppUtils.getStringRes(R.string.installment_loan)
                    agentServerView.value =
                        AppUtils.getStringRes(R.string.see_more)
                    agentServerView.tips =
                        AppUtils.getStringRes(R.string.installment_loan_tips)
                    agentServerView.viewType = 1002
                    viewTypesData.value!!.add(agentServerView)
                    viewTypesData.value!!.addAll(toViewBeans(listB))
                }
                // Asks the fragment to redraw. This is emitted even when no rows were added.
                skipLiveData.show(false, 0)

            }

            // On failure the old rows and city are kept, so the next call tries again.
            override fun onError(error: Any) {
                ToastLog.logDebug(error.toString())
                ToastLog.postToast(error.toString())
            }

        })


    }

    /**
     * Wraps each bean in a new AgentServerViewBean in the same order, without setting its
     * viewType.
     */
    private fun toViewBeans(list: ArrayList<AgentServerBean>): ArrayList<ListItem> {
        val agentList = arrayListOf<ListItem>()
        list.forEach {
            val agentOne = AgentServerViewBean()
            agentOne.agentServerBean = it
            agentList.add(agentOne)
        }
        return agentList
    }

    /**
     * Falls back to a new LocationCityThreeBean when nothing of that type is saved under this key.
     */
    val currentCity: LocationCityThreeBean
        get() {
            val o = MyApplication.database!!.get("use_city_info")
            return if (o is LocationCityThreeBean) {
                o
            } else {
                LocationCityThreeBean()
            }
        }
}
