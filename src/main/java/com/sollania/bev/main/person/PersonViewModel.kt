/*
 * Builds and holds the person screen's row list and turns row taps into navigation events. The
 * list comes from the user info stored in MyApplication.database: a header bean, section title
 * beans, and entry beans each carrying a position code, with a shop section only when a store id
 * differs from "0". Taps go through onItemClick or requestBrowser to sendSkip, which lets most
 * destinations depend on the login state. refreshItems rebuilds the list in place and emits an
 * event to redraw all rows.
 */
package com.sollania.bev.main.person

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.person.PersonViewOneBean
import com.sollania.bev.bean.person.PersonViewThreeBean
import com.sollania.bev.bean.person.PersonViewTwoBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.jalredor.technology.ev.R

import app.util.AppUtils

class PersonViewModel : BaseViewModel() {
    /**
     * Its ArrayList is mutated in place, never replaced, so holders of the reference such as the
     * adapter see new rows, but observers of views get no LiveData update on refresh.
     */
    private val mutableViews = MutableLiveData<ArrayList<ListItem>>()
    val views: LiveData<ArrayList<ListItem>> = mutableViews

    init {
        // Building here means creating the view model reads the user info, so the database must
        // already hold it.
        mutableViews.value = buildItems()
    }

    fun getUserInfo(): UserBean {
        // Throws if the database is null or holds no UserBean under this key, since the cast to
        // non-null UserBean then fails.
        return MyApplication.database!!.get("USE_INFO") as UserBean
    }

    fun <T> onItemClick(item: T) {
        val u = getUserInfo()
        // Only header and entry beans react; section title beans do nothing. Entry codes 0 to 4
        // and 10 depend on login, while 5 to 9 always pass, e.g. code 3 while logged out sends
        // type 0 instead of 5.
        when (item) {
            is PersonViewOneBean -> {
                sendSkip(u.loginState, 1)
            }
            is PersonViewThreeBean -> {
                when ((item as PersonViewThreeBean).position) {
                    0 -> sendSkip(u.loginState, 2)
                    1 -> sendSkip(u.loginState, 3)
                    2 -> sendSkip(u.loginState, 4)
                    3 -> sendSkip(u.loginState, 5)
                    4 -> sendSkip(u.loginState, 6)
                    5 -> sendSkip(true, 7)
                    6 -> sendSkip(true, 8)
                    7 -> sendSkip(true, 9)
                    8 -> sendSkip(true, 10)
                    9 -> sendSkip(true, 11)
                    10 -> sendSkip(u.loginState, 12)
                }
            }
        }

    }

    /**
     * 浏览器
     */
    fun requestBrowser() {
        sendSkip(getUserInfo().loginState, 13)
    }

    // Without login every skip goes to the login page (type 0)
    private fun sendSkip(isSkip: Boolean, results: Int) {
        // show always gets true here; isSkip only chooses between the requested type and 0.
        if (isSkip) {
            skipLiveData.show(true, results)
        } else {
            skipLiveData.show(true, 0)
        }
    }

    private fun buildItems(): ArrayList<ListItem> {
        val items = arrayListOf<ListItem>()
        val bean = getUserInfo()
        items.add(PersonViewOneBean(bean).apply {
            edit = if (bean.loginState) {
                AppUtils.getStringRes(R.string.update_user_info)
            } else {
                AppUtils.getStringRes(R.string.click_login)
            }
        })
        items.add(PersonViewTwoBean("我的"))
        items.add(PersonViewThreeBean("关注的", R.drawable.ic_person_follow, 0))
        // The fans count is read as an int from the database on each build, so a refresh shows the
        // latest stored value.
        items.add(PersonViewThreeBean("我的粉丝", R.drawable.ic_person_fans, 1,
                MyApplication.database!!.getInt("fansCount").toString()))
        items.add(PersonViewThreeBean("发布的", R.drawable.ic_person_send, 2))
        items.add(PersonViewThreeBean("车源收藏", R.drawable.ic_person_car_collection, 3))
        items.add(PersonViewThreeBean("求购收藏", R.drawable.ic_person_buy_collection, 4))

        // If either store id differs from "0", three rows are added: a title and entries 5 and 6.
        if (bean.storeid != "0" || bean.ostoreid != "0") {
            items.add(PersonViewTwoBean("店铺管理"))
            items.add(PersonViewThreeBean("店铺资料", R.drawable.ic_person_shop_data, 5))
            items.add(PersonViewThreeBean("查看店铺", R.drawable.ic_person_shop, 6))
        }

        items.add(PersonViewTwoBean("关于易微"))
        items.add(PersonViewThreeBean("关于我们", R.drawable.ic_person_about, 7))
        items.add(PersonViewThreeBean("建议反馈", R.drawable.ic_person_feedback, 8))
        items.add(PersonViewTwoBean("通用内容"))
        items.add(PersonViewThreeBean("清除缓存", R.drawable.ic_person_delete, 9))
        items.add(PersonViewThreeBean("设置", R.drawable.ic_person_settings, 10))
        return items
    }

    /**
     * 刷新数据
     */
    fun refreshItems() {
        // Refills the same list rather than posting a new one, then emits (false, 2) for a full
        // redraw; the fragment rebuilds its decoration afterwards for the new size.
        views.value!!.clear()
        views.value!!.addAll(buildItems())
        skipLiveData.show(false, 2)
    }
}
