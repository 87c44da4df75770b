/*
 * Hosts a five-tab bottom navigation screen and swaps tab fragments inside one container, adding
 * each fragment on its first selection and afterwards only hiding and showing it. onCreate
 * registers three broadcast receivers and wires the navigation listener. It then selects tab 0,
 * checks for an app update and refreshes the cached user, and onDestroy unregisters the same
 * receivers. The receivers and the badge logic share the cache manager entries for the user, the
 * comment count and the fan count, and put numeric badges on tabs 3 and 4. The user record lives
 * under the "USE_INFO" cache key, and the userInfo getter seeds it with a new UserBean when it is
 * absent.
 */
package com.sollania.bev.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.dialog.DialogHelper
import com.sollania.network.http.ICallBack as ApiCallback
import app.ui.ActivityHelper
import storage.UpdateStorage
import app.util.AppUtils
import app.util.ToastLog
import api.CarApi
import cn.jpush.android.api.JPushInterface
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UpdateBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.main.buy.QiuBuyFragment
import com.sollania.bev.main.home.HomeFragment
import com.sollania.bev.main.message.MessageFragment
import com.sollania.bev.main.person.PersonFragment
import com.sollania.bev.main.server.ServerFragment
import com.sollania.bev.service.ChatService
import com.sollania.mvvm.view.activity.BaseActivity
import com.sollania.network.bean.Result
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import java.lang.ref.SoftReference
import json.JsonUtils

class MainActivity : BaseActivity() {

    private var navView: BottomNavigationView? = null

    /**
     * One flag per tab index from 0 to 4. A flag turns true once that tab's fragment has been
     * added to the container, so later selections show the fragment instead of adding it again.
     */
    private val shownFlags = arrayOf(false, false, false, false, false)
    /**
     * Keyed by fragment class name and written when a fragment is first added; hideAllFragments
     * hides only the fragments still reachable through these entries.
     */
    private val fragmentCache: HashMap<String, SoftReference<Fragment>> = HashMap()
    /**
     * The tab fragments are created once with the activity, so every selection reuses the same
     * instance, and the receivers and callbacks can call into them.
     */
    private val homeFragment = HomeFragment()
    private val qiuBuyFragment = QiuBuyFragment()
    private val serverFragment = ServerFragment()
    private val messageFragment = MessageFragment()
    private val personFragment = PersonFragment()
    private var firstResume = true//确保应用启动后首次resume
    /**
     * Recomputes the message-tab badge each time the badge-update broadcast arrives.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action != null && intent.action == "com.sollania.bev.UpdateBadgeNumber") {
                ToastLog.instance.logDebug("执行了更新角标")
                updateBadge()
            }
        }
    }
    /**
     * Stores a positive comment count and marks the message tab. It always stores the fan count,
     * refreshes the person tab and shows the fan count as the badge on tab 4. A missing extra
     * reads as 0, so no comment count is stored in that case.
     */
    private val commentFansReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action != null && intent.action == "com.sollania.bev.readCommentFansList") {
                val commentCount = intent.getIntExtra("commentCount", 0)
                val fansCount = intent.getIntExtra("fansCount", 0)
                if (commentCount > 0) {
                    MyApplication.getCacheManager()!!.put("commentCount", commentCount)
                    messageFragment.updateRedPoint(1)
                }
                MyApplication.getCacheManager()!!.put("fansCount", fansCount)
                personFragment.refreshData()
                ActivityHelper.instance.showBadge(navView, 4, fansCount)
            }
        }
    }
    /**
     * When the download-complete broadcast arrives and a stored APK path exists, closes the update
     * dialog and starts installing that APK; an empty path does nothing.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                if (intent.action != null && intent.action == "com.sollania.bev.download.complete") {
                    if (UpdateStorage.getApkPath().isNotEmpty()) {
                        DialogHelper.dismissUpdateDialog()
                        ActivityHelper.instance.installApk(
                            this@MainActivity,
                            UpdateStorage.getApkPath()
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns 0 because onCreate sets activity_main itself through setContentView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)
        navView = findViewById(R.id.nav_view)
        // The receivers registered here are unregistered in onDestroy, so the two places must stay
        // paired.
        initReceiver()
        // Returning true lets the navigation view mark the tapped item as selected.
        navView!!.setOnNavigationItemSelectedListener {
            onMenuItemSelected(it)
            true
        }
        updateBadge()
        // Setting selectedItemId fires the listener above, which adds the home fragment, so the
        // listener must be set before this call.
        selectTab(0)
        checkAppUpdate()
        refreshUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that was never registered throws, so this list must match
        // initReceiver exactly.
        unregisterReceiver(badgeReceiver)
        unregisterReceiver(downloadReceiver)
        unregisterReceiver(commentFansReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The flag limits the chat service start, or the alias removal, to the first resume of
        // this activity instance, not every return to the foreground.
        if (firstResume) {
            firstResume = false
            updateChatService()
        }
    }

    fun updateChatService() {
        // A logged-in user gets the chat service started; otherwise the push alias is removed,
        // with 0 passed as the sequence number.
        if (userInfo.loginState) {
            startService(Intent(this, ChatService::class.java))
        } else {
            JPushInterface.deleteAlias(MyApplication.appContext, 0)
        }
    }

    val userInfo: UserBean
        get() {
            // When nothing is cached, a default UserBean is stored and returned, so later reads
            // get that same object.
            val userBean: UserBean? = MyApplication.getCacheManager()!!.get("USE_INFO") as UserBean?
            if (userBean == null) {
                val newUserBean = UserBean()
                MyApplication.getCacheManager()!!.put("USE_INFO", newUserBean)
                return newUserBean
            }
            return userBean
        }

    private fun hideAllFragments(transaction: FragmentTransaction) {
        // Fragments that the soft references no longer hold are skipped.
        for ((_, value) in fragmentCache) {
            val fragment: Fragment = value.get() ?: continue
            transaction.hide(fragment)
        }
    }

    fun updateBadge() {
        var unReadMessageCount = 0
        // A logged-out user always gets 0, so tab 3 is given 0 as its badge value without querying
        // the database.
        if (userInfo.loginState) {
            unReadMessageCount = MyApplication.getDatabase()!!.countUnread()
            ToastLog.instance.logDebug("未读消息数为：$unReadMessageCount")
        }
        ActivityHelper.instance.showBadge(navView, 3, unReadMessageCount)
    }

    private fun initReceiver() {
        val badgeFilter = IntentFilter("com.sollania.bev.UpdateBadgeNumber")
        registerLocalReceiver(badgeReceiver, badgeFilter)

        val commentFansFilter = IntentFilter("com.sollania.bev.readCommentFansList")
        registerLocalReceiver(commentFansReceiver, commentFansFilter)

        val downloadFilter = IntentFilter("com.sollania.bev.download.complete")
        registerLocalReceiver(downloadReceiver, downloadFilter)
    }

    /**
     * RECEIVER_NOT_EXPORTED exists from API 33 on; before that a dynamic receiver takes no flag.
     */
    private fun registerLocalReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    /**
     * Maps tab indexes 0 to 4 onto menu ids; any other index is ignored.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> navView!!.selectedItemId = R.id.navigation_home
            1 -> navView!!.selectedItemId = R.id.navigation_qiu_buy
            2 -> navView!!.selectedItemId = R.id.navigation_server
            3 -> navView!!.selectedItemId = R.id.navigation_message
            4 -> navView!!.selectedItemId = R.id.navigation_person
        }
    }

    /**
     * Each menu id maps to its fragment and to the same index that shownFlags and selectTab use,
     * so these three orders must stay aligned.
     */
    private fun onMenuItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.navigation_home -> showFragment(homeFragment, 0)
            R.id.navigation_qiu_buy -> showFragment(qiuBuyFragment, 1)
            R.id.navigation_server -> showFragment(serverFragment, 2)
            R.id.navigation_message -> showFragment(messageFragment, 3)
            R.id.navigation_person -> showFragment(personFragment, 4)
        }
    }

    private fun showFragment(fragment: Fragment, index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        hideAllFragments(ft)
        // Example: the first tap on tab 2 adds serverFragment and sets shownFlags[2]. A later tap
        // finds the flag true and only shows the fragment after the rest are hidden.
        if (shownFlags[index]) {
            ft.show(fragment)
        } else {
            ft.add(R.id.content_frame, fragment)
            fragmentCache[fragment.javaClass.name] =
                SoftReference(fragment)
            shownFlags[index] = true
        }
        // commit schedules the transaction on the main thread rather than running it at once.
        ft.commit()
    }

    private fun checkAppUpdate() {
        val params = HashMap<String, String>()
        params["type"] = "1"
        CarApi.getAndroidVersion(params, object : ApiCallback {
            override fun onSuccess(result: Result) {
                val bean: UpdateBean? = JsonUtils.instance.convertBean(
                    result.data,
                    object : TypeToken<UpdateBean>() {}
                )
                val nowVersion = AppUtils.getVersionCode()
                // Example: a server code of 12 against an installed code of 11 opens the update
                // dialog, while an equal or lower code reloads the home tab data instead.
                if (bean!!.code > nowVersion) {
                    DialogHelper.showUpdateDialog(this@MainActivity, bean)
                } else {
                    homeFragment.reloadHomeData()
                }
            }

            // Errors are ignored, so a failed version check neither shows a dialog nor reloads the
            // home data.
            override fun onError(error: Any) {

            }
        })
    }

    private fun refreshUserInfo() {
        // Reads the cached user directly. Only a logged-in user triggers the request, which sends
        // the cached phone and token.
        val bean: UserBean = MyApplication.getCacheManager()!!.get("USE_INFO") as UserBean
        if (bean.loginState) {
            val params = HashMap<String, String>()
            params["phone"] = bean.phone
            params["token"] = bean.token
            CarApi.getUserInfo(params, object : ApiCallback {
                override fun onError(error: Any) {
                    ToastLog.instance.logDebug("msg：" + "用户信息更新失败")
                }

                override fun onSuccess(result: Result) {
                    val newBean: UserBean? = JsonUtils.instance.convertBean(
                        result.data,
                        object : TypeToken<UserBean>() {}
                    )
                    // A successful response replaces the cached user entry that userInfo and
                    // updateBadge read.
                    MyApplication.getCacheManager()!!.put("USE_INFO", newBean)
                    ToastLog.instance.logDebug("msg：" + "用户信息更新成功")
                }
            })
        }
    }
}
