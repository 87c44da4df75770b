package com.sollania.bev.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import api.CarApi
import app.util.NetworkUtils
import app.util.ToastLog
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import json.JsonUtils

class ChatService() : Service() {
    private var running = false

    fun getUserInfo(): UserBean {
        var bean = MyApplication.cacheManager!!.getObject("USE_INFO") as UserBean?
        if (bean != null) {
            return bean
        } else {
            bean = UserBean()
            MyApplication.cacheManager!!.putObject("USE_INFO", bean)
        }
        return bean
    }

    fun loadUnreadCounts() {
        if (getUserInfo().loginState) {
            val map = HashMap<String, String>()
            map.put("userid", getUserInfo().userid)
            map.put("token", getUserInfo().token)
            CarApi.initLehehe(map,
                object : ApiCallback {
                    override fun onSuccess(result: Result) {
                        val comments = result.commsCount as Double
                        val fans = result.fenSiCount as Double
                        sendCommentFansBroadcast(comments.toInt(), fans.toInt())
                        ToastLog.instance.logDebug("获取到的未读条数------评论：" + comments + "-----------粉丝:" + fans)
                    }

                    override fun onError(error: Any) {
                        ToastLog.instance.logDebug("评论粉丝未读条数拉取失败！！！！！！" + error)
                    }
                })
        }
    }
    fun fetchChats() {
        if (getUserInfo().loginState) {
            ToastLog.instance.logDebug("准备拉取！！！！！！")
            if (running) {
                ToastLog.instance.logDebug("开始拉取！！！！！！")
                val map = HashMap<String, String>()
                map.put("userid", getUserInfo().userid)
                map.put("token", getUserInfo().token)
                CarApi.getNewChat(map,
                    object : ApiCallback {
                        override fun onSuccess(result: Result) {
                            val list: java.util.ArrayList<ChatBean>? =
                                JsonUtils.instance.convertBean(result.chats, object : TypeToken<ArrayList<ChatBean>>() {})
                            if (list != null) {
                                MyApplication.getDatabase()!!.insertChats(list)
                                sendUpdateBroadcasts()
                                running = list.size >= 15
                                ToastLog.instance.logDebug("拉取成功！！！！！！")
                                fetchChats()
                            } else {
                                running = false
                            }
                        }

                        override fun onError(error: Any) {
                            ToastLog.instance.logDebug("拉取失败！！！！！！" + error)
                            running = NetworkUtils.isNetworkConnected(MyApplication.getAppContext2())
                            fetchChats()
                        }
                    })
            } else {
                ToastLog.instance.logDebug("消息拉取完毕！！！！！！")
            }
        }
    }

    fun sendUpdateBroadcasts() {
        sendBroadcast(Intent("com.sollania.bev.UpdateBadgeNumber"))
        sendBroadcast(Intent("com.sollania.bev.readLocalChatList"))
    }

    //发送评论，粉丝未读条数
    fun sendCommentFansBroadcast(comments: Int, fans: Int) {
        val intent = Intent("com.sollania.bev.readCommentFansList")
        intent.putExtra("commentCount", comments)
        intent.putExtra("fansCount", fans)
        sendBroadcast(intent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        ToastLog.instance.logDebug("广播：服务已创建")
        super.onCreate()
    }

    override fun onDestroy() {
        ToastLog.instance.logDebug("广播：服务已销毁")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ToastLog.instance.logDebug("广播：服务已唤醒")
        running = true
        fetchChats()
        loadUnreadCounts()
        return super.onStartCommand(intent, flags, startId)
    }


}
