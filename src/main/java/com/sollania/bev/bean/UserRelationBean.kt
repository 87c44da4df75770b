/*
 * Holds one user's profile and relation flags and turns them into display text and icons. Every
 * getter reads the current field values on each call, so changes made after construction appear on
 * the next read. getFollowIcon needs MyApplication.instance to be set, or the !! throws.
 */
package com.sollania.bev.bean

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.sollania.bev.application.MyApplication
import com.jalredor.technology.ev.R
import app.util.AppUtils
import app.util.DateUtils
import app.util.ToastLog
import java.util.Date

data class UserRelationBean(

    var isMe: Boolean = false,
    var isguanzhu: Boolean = false,
    var isfensi: Boolean = false,
    var isblock: Boolean = false,
    var toblock: Boolean = false,
    var fensicount: Int = 0,
    var guancount: Int = 0,
    var carcount: Int = 0,
    var storeid: String = "0",
    var ostoreid: String = "0",
    var date: String = "",
    var briday: String = "",
    var sex: Boolean = false,
    var name: String = "",
    var logo: String = "",

){

    /**
     * Age is the whole days from briday to today divided by 365 and truncated, so 7300 days gives
     * "20"; an empty briday gives "0".
     */
    fun getAge():String{
        var age =0
        if (briday.isNotEmpty()){
            age=DateUtils.daysBetween(DateUtils.parseDate("yyyy-MM-dd", briday), DateUtils.parseDate("yyyy-MM-dd",
                    DateUtils.getCurrentDate())) /365
            ToastLog.instance.logDebug("用户年龄："+age)
        }
        return age.toString()
    }

    fun getDays():String{
        var days=0
        // If date is empty, days stays 0 and the text reads day 0, because the round-up to 1 below
        // only runs after parsing.
        if (date.isNotEmpty()){
            // The current time is formatted and then parsed back in the same pattern as date, so
            // both sides are compared at the same precision.
            days=DateUtils.daysBetween(DateUtils.parseDate("yyyy/MM/dd HH:mm:ss",date),DateUtils.parseDate("yyyy/MM/dd HH:mm:ss",
                    DateUtils.formatDate("yyyy/MM/dd HH:mm:ss",Date())))
            ToastLog.instance.logDebug("天数："+days)
            if (days==0){//不足一天按第1天算
                days=1
            }
        }
        return if(isMe){
            "今天是易微陪您的第"+days+"天"
        }else{
            "今天是易微陪Ta的第"+days+"天"
        }
    }

    fun getFollow():String{
        // isfensi alone, without isguanzhu, still gives the not-followed text.
        return if (isguanzhu){
            if (isfensi)
                AppUtils.getStringRes(R.string.mutual_followed)
            else
                AppUtils.getStringRes(R.string.followed)
        }else
            AppUtils.getStringRes(R.string.not_follow)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getFollowIcon(): Drawable {
        // Uses the same choice as getFollow, so the icon and the label stay in step.
        return if (isguanzhu){
            if (isfensi)
                (MyApplication.instance!!).resources.getDrawable(R.drawable.ic_followed_mutual, null)
            else
                (MyApplication.instance!!).resources.getDrawable(R.drawable.ic_followed, null)
        }else
            (MyApplication.instance!!).resources.getDrawable(R.drawable.ic_follow,null)
    }

    fun getMyFansCount():String{
        return fensicount.toString()
    }

    fun getMyFollowCount():String{
        return guancount.toString()
    }

    fun getMyCarCount():String{
        return carcount.toString()
    }

    fun getShop():String{
        if (isMe){
            return AppUtils.getStringRes(R.string.my_shop)
        }
        return AppUtils.getStringRes(R.string.other_shop)
    }

    fun isShowShop():Boolean{
        // This compares strings, so any id other than exactly "0", including "", shows the shop
        // entry.
        return ostoreid!="0" || storeid!="0"
    }


}
