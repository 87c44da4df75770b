package com.sollania.bev.main.message.fragment.chat.child

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import app.util.ImageCompressor
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.bean.message.ChatViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.utils.timer.TimerCallBack as TimerCallback
import com.sollania.utils.timer.TimerUtil
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sollania.bev.upload.OssCallBack as OssCallback
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One conversation with another user. The rows come from the local chat table (ChatDbHelper);
 * new rows are fetched with Chat/GetNew_Chat while the screen is resumed, and sent with
 * Chat/AddNews.
 *
 * Skip codes (see ChildChatActivity.onSkip): true,0 opens the other user's page; true,1 opens the
 * picture in header; false,1 updates the unread badge; false,2 clears the input; false,3 redraws
 * the list.
 */
class ChildChatViewModel : BaseViewModel() {

    /**
     * The other side of the conversation, set by openChat.
     */
    private val chatBeanData = MutableLiveData<ChatBean>().apply { value = ChatBean() }
    val chatBean: LiveData<ChatBean> = chatBeanData

    /**
     * The row whose picture was tapped.
     */
    private val headerData = MutableLiveData<ListItem>()
    val header: LiveData<ListItem> = headerData

    /**
     * The rows shown. The adapter keeps this list instance, so it is only ever cleared and refilled.
     */
    private val messagesData = MutableLiveData<ArrayList<ListItem>>().apply { value = ArrayList() }
    val messages: LiveData<ArrayList<ListItem>> = messagesData

    /**
     * Camera first, then album: the activity starts the camera for index 0.
     */
    private val pictureSourcesData = MutableLiveData<ArrayList<ListItem>>().apply {
        value = arrayListOf(ItemViewBean("相机"), ItemViewBean("相册"))
    }
    val pictureSources: LiveData<ArrayList<ListItem>> = pictureSourcesData

    private var adapter: BaseAdapter? = null

    private var fetching = false

    /**
     * Fetches new rows every 3 seconds while started.
     */
    private val refreshTimer = TimerUtil(object : TimerCallback {
        override fun onTick() {
            fetchNewChats()
        }
    }, 3000L)

    private fun getUserInfo(): UserBean {
        return MyApplication.cacheManager!!.getObject("USE_INFO") as UserBean
    }

    /**
     * Opens the conversation with chatBean's user: title, history, and the rows marked as read.
     */
    fun openChat(chatBean: ChatBean) {
        chatBeanData.value = chatBean
        titleLiveData.show(chatBean.name, true, false, true)
        loadMessages()
    }

    fun setAdapter(adapter: BaseAdapter) {
        this.adapter = adapter
    }

    /**
     * The title bar's back button.
     */
    fun refreshTitle() {
        titleLiveData.show(chatBean.value!!.name, true, true, true)
    }

    /**
     * A tap on an avatar opens the other user's page.
     */
    fun showLoading() {
        skipLiveData.show(true, 0)
    }

    /**
     * A tap on a picture opens it in the picture viewer.
     */
    fun setHeaderChat(chatBean: ChatBean) {
        headerData.value = ChatViewBean(chatBean)
        skipLiveData.show(true, 1)
    }

    /**
     * Reads the conversation from the local table, marks it read and redraws the list and badge.
     */
    fun loadMessages() {
        val helper = MyApplication.getDatabaseHelper() ?: return
        val chats = helper.queryChats(chatBean.value!!.userid) ?: ArrayList()
        val user = getUserInfo()
        val rows = ArrayList<ListItem>()
        for (bean in chats) {
            rows.add(toViewBean(bean, user))
        }
        messages.value!!.clear()
        messages.value!!.addAll(rows)
        helper.markAsRead(chatBean.value!!.userid)
        skipLiveData.show(false, 3)
        skipLiveData.show(false, 1)
    }

    /**
     * My rows (sendType "1") on the right, the other user's on the left; chat_type "1" is a picture,
     * "2" a notice shown in the middle.
     */
    private fun toViewBean(bean: ChatBean, user: UserBean): ChatViewBean {
        if (bean.sendType == "1") {
            bean.myUserId = user.userid
            bean.myLogo = user.logo
            bean.myName = user.name
        }
        val viewType = when {
            bean.chat_type == "2" -> 1004
            bean.sendType == "1" && bean.chat_type == "1" -> 1003
            bean.sendType == "1" -> 1002
            bean.chat_type == "1" -> 1001
            else -> 1000
        }
        return ChatViewBean(bean, if (viewType == 1004) bean.chat_info else "", viewType)
    }

    /**
     * type "0" is text (content is the text), "1" a picture (content is the local file path, uploaded
     * to OSS first). The row is stored as sending, then marked sent or failed.
     */
    fun sendMessage(type: String, content: String) {
        val user = getUserInfo()
        if (!user.loginState) {
            ToastLog.postToast("请先登录")
            return
        }
        val other = chatBean.value!!
        val bean = ChatBean(
            userid = other.userid,
            logo = other.logo,
            name = other.name,
            chat_info = content,
            chat_type = type,
            chat_date = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(Date()),
            du_ok = true,
            sendType = "1",
            sendOk = "1"
        )
        MyApplication.getDatabaseHelper()?.insertChat(bean)
        messages.value!!.add(toViewBean(bean, user))
        skipLiveData.show(false, 3)
        if (type == "1") {
            uploadPicture(bean, user)
        } else {
            skipLiveData.show(false, 2)
            postMessage(bean, user)
        }
    }

    private fun uploadPicture(bean: ChatBean, user: UserBean) {
        val file = ImageCompressor.compressImage(Bitmap.CompressFormat.WEBP, bean.chat_info)
        val ossClient = MyApplication.ossClient
        if (file == null || ossClient == null) {
            markSent(bean, false)
            return
        }
        val key = "Android/Chat/" + user.userid + "/" + System.currentTimeMillis() + ".webp"
        ossClient.asyncUploadImage(key, file.absolutePath, object : OssCallback {
            override fun onSuccess(result: PutObjectResult) {
                // The row keeps showing the local file until it is read again from the table,
                // where updateSendStatus stores the key.
                postMessage(bean.copy(chat_info = key), user)
            }

            override fun onFailure(error: Any?) {
                ToastLog.logDebug("聊天图片上传失败：$error")
                markSent(bean, false)
            }
        })
    }

    private fun postMessage(bean: ChatBean, user: UserBean) {
        val map = HashMap<String, String>()
        map["userid"] = user.userid
        map["token"] = user.token
        map["to_userid"] = bean.userid
        map["chat_info"] = bean.chat_info
        map["chat_type"] = bean.chat_type
        CarApi.addNews(map, object : ApiCallback {
            override fun onSuccess(result: Result) {
                markSent(bean, true)
            }

            override fun onError(error: Any) {
                ToastLog.postToast(error.toString())
                markSent(bean, false)
            }
        })
    }

    /**
     * sendOk "2" sent, "3" failed; stored by the row's user id and date.
     */
    private fun markSent(bean: ChatBean, ok: Boolean) {
        bean.sendOk = if (ok) "2" else "3"
        MyApplication.getDatabaseHelper()?.updateSendStatus(bean)
        for (item in messages.value!!) {
            val row = (item as ChatViewBean).chatBean
            if (row.chat_date == bean.chat_date && row.sendType == "1") {
                row.sendOk = bean.sendOk
            }
        }
        skipLiveData.show(false, 3)
    }

    /**
     * Chat/GetNew_Chat: new rows go into the local table; the list is read again when any arrive.
     */
    private fun fetchNewChats() {
        val user = getUserInfo()
        if (!user.loginState || fetching) return
        fetching = true
        val map = HashMap<String, String>()
        map["userid"] = user.userid
        map["token"] = user.token
        CarApi.getNewChat(map, object : ApiCallback {
            override fun onSuccess(result: Result) {
                fetching = false
                val list: ArrayList<ChatBean>? =
                    JsonUtils.convertBean(result.chats, object : TypeToken<ArrayList<ChatBean>>() {})
                if (list != null && list.isNotEmpty()) {
                    MyApplication.getDatabaseHelper()?.insertChats(list)
                    loadMessages()
                }
            }

            override fun onError(error: Any) {
                fetching = false
                ToastLog.logDebug("聊天拉取失败：$error")
            }
        })
    }

    fun startRefreshTimer() {
        refreshTimer.start()
    }

    fun stopRefreshTimer() {
        refreshTimer.stop()
    }

    override fun onCleared() {
        super.onCleared()
        refreshTimer.stop()
        adapter = null
    }
}
