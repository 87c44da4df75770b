/*
 * Holds one comment row and, in the y_ fields, the reply attached to it, and derives display
 * values for a list item from them. All three getShow flags come from one private classification
 * of to_comment and y_plid. The date and age getters turn the raw date strings into display text
 * through DateUtils.
 */
package com.sollania.bev.bean

import app.util.AppUtils
import app.util.DateUtils
import app.util.ToastLog
import com.jalredor.technology.ev.R

data class CommentListBean(
    var isMe: Boolean = false,
    var isReply: Boolean = false,
    var replyContent: String = "",
    var plid: String = "0",
    var carid: String = "",
    var userid: String = "",
    var to_comment: String = "0",
    var to_userid: String = "",
    var comment: String = "",
    var date: String = "",
    var du_ok: Boolean = false,
    var logo: String = "",
    var name: String = "",
    var sex: Boolean = false,
    var briday: String = "",
    var y_plid: String = "",
    var y_userid: String = "",
    var y_comment: String = "",
    var y_date: String = "",
    var y_du_ok: Boolean = false,
    var y_logo: String = "",
    var y_name: String = "",
    var y_sex: Boolean = false,
    var y_briday: String = "",
) {
    /*
    0 时显示 子评论 view
    1 时仅显示 删除 按钮
    2 时仅显示 点我回复 按钮
     */
    private fun getMyViewType(): Int {
        // An empty or "0" to_comment gives 0; to_comment "17" with y_plid "0" gives 1, and with
        // y_plid "5" gives 2.
        return if(to_comment.isNotEmpty() && to_comment != "0"){
            if(y_plid.isEmpty() || y_plid == "0"){
                //仅回复我的子评论，
                1
            }else{
                //我的子回复已有回复了
                2
            }
        }else{
            //不是二级评论
            0
        }
    }

    fun getReplyName(): String{
        // isReply chooses between the reply resource text followed by the author name and a fixed
        // placeholder prompt.
        return if(isReply){
            "${AppUtils.getStringRes(R.string.reply)}$name"
        }else{
            "想说点什么呢"
        }
    }

    fun getMyData(): String{
        // The date string must match yyyy/MM/dd HH:mm:ss for formatTimeAgo to read it.
        return DateUtils.formatTimeAgo(date,"yyyy/MM/dd HH:mm:ss")
    }

    fun getMyYData(): String{
        return DateUtils.formatTimeAgo(y_date,"yyyy/MM/dd HH:mm:ss")
    }

    /**
     * getMyViewType returns only 0, 1 or 2, so exactly one of these three flags is true.
     */
    fun getShowChildView(): Boolean{
        return getMyViewType() == 0
    }

    fun getShowDeleteView(): Boolean{
        return getMyViewType() == 1
    }

    fun getShowReplyView(): Boolean{
        return getMyViewType() == 2
    }

    fun getAge(): String{
        return if(briday.isNotEmpty()){
            // The birthday must be yyyy-MM-dd, and an empty birthday yields "0".
            val day = DateUtils.daysBetween(DateUtils.parseDate("yyyy-MM-dd",briday), DateUtils.parseDate("yyyy-MM-dd",DateUtils.getCurrentDate()))

            // A flat 365 days per year ignores leap days, so 3650 days gives 10.
            val age = day/365
            ToastLog.instance.logDebug("用户年龄：$age")
            "$age"
        }else {
            "0"
        }
    }

    fun getYAge(): String{
        return if(y_briday.isNotEmpty()){
            // Same rule as getAge, applied to the reply author's y_briday.
            val day = DateUtils.daysBetween(DateUtils.parseDate("yyyy-MM-dd",y_briday), DateUtils.parseDate("yyyy-MM-dd",DateUtils.getCurrentDate()))

            val age = day/365
            ToastLog.instance.logDebug("用户年龄：$age")
            "$age"
        }else {
            "0"
        }
    }
}
