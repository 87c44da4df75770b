/*
 * Keeps the chat list shown by ChatFragment and the chat picked by the user, and reports events
 * through skipLiveData as (flag, index) pairs. loadChatList refills the list in place from the
 * local database and sends (false, 0). deleteChat sends (false, 1) only when the delete succeeds.
 * openChat stores the bean before sending (true, 0), which the fragment needs in order to read it.
 */
package com.sollania.bev.main.message.fragment.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.message.ChatViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel

class ChatViewModel : BaseViewModel() {

    /**
     * Throws if the cache holds no UserBean under "USE_INFO", since the cast result is non-null.
     */
    fun getUserInfo() =
        MyApplication.cacheManager!!.getObject("USE_INFO") as UserBean

    /**
     * 存储要显示的Chat List
     */
    private val chatList: MutableLiveData<ArrayList<ListItem>> =
        MutableLiveData<ArrayList<ListItem>>().apply { value = ArrayList() }
    /**
     * Same object as chatList; the value is only mutated, never replaced, which the adapter relies
     * on.
     */
    private val chatListLive = chatList

    private val chatBean: MutableLiveData<ChatBean> =
        MutableLiveData<ChatBean>().apply { value = ChatBean() }
    private val chatBeanLive = chatBean


    fun getChatList(): LiveData<ArrayList<ListItem>> {
        return chatListLive
    }

    fun loadChatList() {
        // Cleared first, so a logged-out user or a null query result leaves an empty list.
        chatList.value!!.clear()
        if (getUserInfo().loginState) {
            val latestChats = MyApplication.database!!.queryLatestChats()
            if (latestChats != null) {
                for (bean in latestChats) {
                    val count = MyApplication.database!!.countUnread(
                        bean.userid
                    )
                    // Fills each chat's unread count as a string, for example 3 unread becomes
                    // "3".
                    bean.notReadCount = count.toString()
                }
                chatList.value!!.addAll(toChatViewBeans(latestChats))
            }
        }

        // Sent on every call, including when nothing was loaded, so the list always redraws.
        skipLiveData.show(false, 0)

    }

    fun toChatViewBeans(beans: ArrayList<ChatBean>): ArrayList<ListItem> {
        val list = ArrayList<ListItem>()
        for (i in beans.indices) {
            val bean = beans[i]
            list.add(ChatViewBean(bean))
        }
        return list
    }


    fun getChatBeanLive(): LiveData<ChatBean> {
        return chatBeanLive
    }

    fun deleteChat(chatBean: ChatBean) {

        val result = MyApplication.database!!.deleteByUserId(chatBean.userid)
        if (result) {
            skipLiveData.show(false, 1)
        }
    }

    fun openChat(chatBean: ChatBean) {
        // Stored before signalling, because the fragment reads this value while handling the
        // signal.
        this.chatBean.value = chatBean
        skipLiveData.show(true, 0)
    }


}
