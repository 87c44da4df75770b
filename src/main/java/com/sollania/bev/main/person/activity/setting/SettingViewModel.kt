package com.sollania.bev.main.person.activity.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import cn.jpush.android.api.JPushInterface
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.person.SettingViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.jalredor.technology.ev.R
import app.util.AppUtils
import app.util.ToastLog
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback

/**
 * Holds the settings list and decides what each row does. init builds the four rows and sets the
 * title. handleItemClick maps a row's position either to a skipLiveData request for
 * SettingActivity or to an immediate local logout. cancelAccount sends the cancellation request
 * and, on success, clears local user state the same way the logout row does. Both logout paths end
 * with skipLiveData.show(false, 0), which makes the activity send its update broadcasts, followed
 * by refreshTitle.
 */
class SettingViewModel: BaseViewModel() {

    val mutableItems = MutableLiveData<ArrayList<ListItem>>()
    val items: LiveData<ArrayList<ListItem>> = mutableItems

    init {
        // Must be set before the activity reads items.value!!, which doing it in init ensures.
        mutableItems.value = createViewList()

        updateTitle()
    }

    /**
     * 【刷新标题】
     */
    fun refreshTitle() {
        updateTitle(true)
    }

    /**
     * 【获取用户信息】
     */
    fun getUserBean(): UserBean {
        // Requires cacheManager to be non-null and USE_INFO to hold a UserBean; otherwise the !!
        // or the cast throws.
        return MyApplication.cacheManager!!.getObject("USE_INFO") as UserBean //获取用户信息
    }

    /**
     * 【按钮点击】
     */
    fun <T> handleItemClick(item: T) {
        // Only SettingViewBean items react; any other type, or a position outside 0 to 3, does
        // nothing.
        when (item) {
            is SettingViewBean -> {
                when (item.position) {
                    0 -> {
                        //跳转到黑名单页面
                        skipLiveData.show( true,0)
                    }
                    1 -> {
                        //跳转隐私政策页面
                        skipLiveData.show( true, 1)
                    }
                    2 -> {
                        //跳转到用户协议页面
                        skipLiveData.show( true, 2)
                    }
                    3 -> {
                        //退出登录
                        JPushInterface.deleteAlias(MyApplication.appContext, 0)

                        MyApplication.cacheManager!!.putObject("USE_INFO", UserBean())
                        MyApplication.cacheManager!!.putInt("commentCount", 0)
                        MyApplication.cacheManager!!.putInt("fansCount", 0)

                        skipLiveData.show( false, 0)

                        refreshTitle()
                    }
                }
            }
        }
    }

    /**
     * 【显示用户注销弹窗】
     */
    fun showCancelDialog() {
        skipLiveData.show( false, 1)
    }

    /**
     * 【发送用户注销账号】
     */
    fun cancelAccount() {
        // The progress dialog is closed in both onError and onSuccess.
        showDialog("提交中...")

        val parameters = HashMap<String, String>()
        // Reads the cached user's userid, so it has the same preconditions as getUserBean.
        parameters["id"] = getUserBean().userid
        CarApi.logout(parameters, object : ApiCallback {

            override fun onError(error: Any) {
                dismissDialog()
                ToastLog.postToast(error.toString())
            }

            override fun onSuccess(response: Result) {
                dismissDialog()
                // Requires the server result to carry a non-null message.
                ToastLog.postToast(response.message!!)

                //退出登录
                JPushInterface.deleteAlias(MyApplication.appContext, 0)

                MyApplication.cacheManager!!.putObject("USE_INFO", UserBean())
                MyApplication.cacheManager!!.putInt("commentCount", 0)
                MyApplication.cacheManager!!.putInt("fansCount", 0)

                skipLiveData.show( false, 0)

                refreshTitle()
            }

        })
    }

    /**
     * 【创建视图列表】
     */
    fun createViewList(): ArrayList<ListItem> {
        val listItems = ArrayList<ListItem>()
        // The second argument is the position that handleItemClick switches on, so each label must
        // keep its number.
        listItems.add(SettingViewBean("黑名单", 0))
        listItems.add(SettingViewBean("隐私政策", 1))
        listItems.add(SettingViewBean("用户协议", 2))
        listItems.add(SettingViewBean("退出登录", 3))
        return listItems
    }

    /**
     * 【更新标题】
     */
    fun updateTitle(reset: Boolean = false) {
        val title = AppUtils.getStringRes(R.string.setting_title)
        // reset is false when called from init and true when called from refreshTitle after a
        // logout.
        titleLiveData.show(title, true, reset, true, "注销", true)
    }

}
