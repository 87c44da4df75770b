/*
 * Holds the state behind the comment screen: a paged list of comment rows that ends in a footer
 * row, the footer's loading state, and the currently selected comment. loadComments requests one
 * page from CarApi. LoadCommentsCallback then removes the old footer, appends the new rows plus a
 * footer, and either advances page or clears hasMore. The selection methods store the chosen
 * CommentViewBean and signal skipLiveData with code 1 or 2. submitReply stores the reply text,
 * postReply sends it, and on success sendCommentNotice notifies the user in c_userid.
 */
package com.sollania.bev.main.message.fragment.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.message.CommentViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import com.sollania.network.http.ICallBack as ApiCallback
import json.JsonUtils
import ui.bean.RefreshLoadBean

class CommentViewModel : BaseViewModel() {
    private val commentList = MutableLiveData<ArrayList<ListItem>>()
    private val commentListLive: LiveData<ArrayList<ListItem>> get() = commentList
    private val footerState = MutableLiveData<RefreshLoadBean>()
    private val footerStateLive: LiveData<RefreshLoadBean> = footerState
    private val selectedComment = MutableLiveData<CommentViewBean>()
    private val selectedCommentLive: LiveData<CommentViewBean> get() = selectedComment
    /**
     * Becomes false once a page returns fewer than 15 rows. After that, loadComments sends no
     * request until a reset.
     */
    private var hasMore = true
    /**
     * Zero-based page index sent with each request. Only a full page advances it.
     */
    private var page = 0

    init {
        commentList.value = ArrayList()
        // The footer starts hidden. Its bean is later appended as the last row of each loaded
        // batch.
        footerState.value = RefreshLoadBean(AppUtils.getStringRes(R.string.loading_more_data), showLayout = false)
        // Seeded with an empty bean so that the !! reads of the selection do not throw before any
        // comment is picked.
        selectedComment.value = CommentViewBean()
    }

    fun reloadFirstPage() {
        loadComments(true)
    }

    private class LoadCommentsCallback(
        private val reset: Boolean,
        private val model: CommentViewModel
    ) : ApiCallback {
        /**
         * If the JSON cannot be converted to a CarBean list, the rows are left untouched, but the
         * code 1 signal at the end is still sent.
         */
        override fun onSuccess(result: Result) {
            val list: ArrayList<CarBean>? =
                JsonUtils.convertBean(result.carList, object : TypeToken<ArrayList<CarBean>>() {})
            if (list != null) {
                if (reset) {
                    model.commentList.value!!.clear()
                }
                //去掉末尾的加载条，新数据后会再加上
                if (model.commentList.value!!.size > 0) {
                    model.commentList.value!!.removeAt(model.commentList.value!!.size - 1)
                }
                model.commentList.value!!.addAll(model.buildCommentViewBeans(list))
                // A page shorter than 15 is treated as the last one. A page of 15 or more moves
                // page forward, for example from 0 to 1, so that loadMore asks for the next page.
                if (list.size < 15) {
                    model.hasMore = false
                    model.footerState.postValue(
                        RefreshLoadBean(
                            AppUtils.getStringRes(R.string.loading_more_data_finish),
                            showIcon = false,
                            showLayout = true
                        )
                    )
                } else {
                    model.hasMore = true
                    model.page = model.page + 1
                    model.footerState.postValue(
                        RefreshLoadBean(
                            AppUtils.getStringRes(R.string.loading_more_data),
                            showIcon = true,
                            showLayout = true
                        )
                    )
                }
            }
            // This signal is sent after every completed response, whether it succeeded or failed.
            model.skipLiveData.show(false,1)
        }

        override fun onError(error: Any) {
            ToastLog.postToast(error.toString())
             model.skipLiveData.show(false,1)
        }

    }

    private class PushNoticeCallback : ApiCallback {
        override fun onSuccess(result: Result) {
            ToastLog.logDebug("----------通知推送服务器成功-----------------")
        }

        override fun onError(error: Any) {
            ToastLog.logDebug("----------通知推送服务器失败-----------------")
        }
    }

    /**
     * The text must be stored on the selected bean first, because postReply reads it from there.
     */
    fun submitReply(content: String) {
        selectedComment.value!!.replyContent = content
        postReply()
    }

    private fun buildCommentViewBeans(carList: ArrayList<CarBean>): ArrayList<ListItem> {
        val list = ArrayList<ListItem>()
        for (item in carList) {
            list.add(CommentViewBean(item))
        }
        // The footer row is appended after the comments, which is why the callback removes the
        // last row before adding the next batch.
        list.add(footerStateLive.value!!)
        return list
    }

    fun getSelectedComment() = selectedCommentLive
    fun getCommentList() = commentListLive
    fun getFooterStateLive() = footerStateLive
    private fun getUserInfo(): UserBean {
        // Throws if the cache manager is null, or if the USE_INFO entry is missing or is not a
        // UserBean. Every request built here depends on this value.
        val userinfo = MyApplication.cacheManager!!.getObject("USE_INFO") as UserBean
        return userinfo
    }

    fun selectComment(commentViewBean: CommentViewBean) {
        selectedComment.value = commentViewBean
        // Only comments whose car status is "1" trigger skipLiveData with code 1. Other comments
        // are only stored as the selection.
        if (selectedComment.value!!.carBean.status == "1") {
            //打开详情页面
            skipLiveData.show(true,1)
        }
    }

    fun loadMore() {
        loadComments(false)
    }

    private fun loadComments(reset: Boolean) {
        var userId = getUserInfo().userid
        // An empty or "0" user id empties the list, sends the code 1 signal and makes no request.
        if (userId.isEmpty() || userId == "0") {
            commentList.value!!.clear()
            skipLiveData.show(false,1)
            return
        }
        // A reset restarts at page 0 and re-enables loading, even after the last page was reached.
        if (reset) {
            page = 0
            hasMore = true
        }
        val map = HashMap<String, String>()
        map["userid"] = getUserInfo().userid
        map["type"] = "0"
        map["page"] = page.toString()
        if (hasMore) {
            CarApi.getUserCommentList(map, LoadCommentsCallback(reset, this))
        }
    }

    /**
     * Signals code 2 with true. closeReply sends the same code with false.
     */
    fun openReply(commentViewBean: CommentViewBean) {
        selectedComment.value = commentViewBean
        skipLiveData.show(true,2)
    }

    fun closeReply(commentViewBean: CommentViewBean) {
        selectedComment.value = commentViewBean
        skipLiveData.show(false,2)
    }

    fun postReply() {
        val map = HashMap<String, String>()
        map["userid"] = getUserInfo().userid
        map["name"] = getUserInfo().name
        // The reply targets the selected comment: its carid, its pl_id as the comment being
        // answered, and c_userid as the recipient.
        map["carid"] = selectedComment.value!!.carBean.carid
        map["to_comment_id"] = selectedComment.value!!.carBean.pl_id
        map["to_userid"] = selectedComment.value!!.carBean.c_userid
        map["type"] = "0"
        val content = selectedComment.value!!.replyContent
        // An empty reply only shows a toast, and no request is sent.
        if (content.isEmpty()) {
            ToastLog.postToast("请输入回复内容！")
            return
        }
        map["comment"] = content
        CarApi.addComment(map, object : ApiCallback {
            override fun onSuccess(result: Result) {
                ToastLog.postToast("回复成功！")
                // The notice is sent only after the reply request succeeds.
                sendCommentNotice()
            }
            override fun onError(error: Any) {
                //异常
                ToastLog.postToast("回复失败！")
            }
        })
    }

    /**
     * The selection is read when the reply succeeds, so the notice goes to the author of whichever
     * comment is selected at that moment.
     */
    private fun sendCommentNotice() {
        val map = HashMap<String, String>()
        //向谁通知
        map["userid"] = selectedComment.value!!.carBean.c_userid
        //触发通知的人的名字
        map["name"] = ""
        map["info"] = "收到新的评论"
        map["type"] = "0"
        CarApi.getPushIndex(map, PushNoticeCallback())
    }
}
