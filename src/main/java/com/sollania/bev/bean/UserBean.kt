/*
 * Holds one user's record and lets Android pass it between components, either by Java
 * serialization or through a Parcel. writeToParcel and CREATOR must handle the eighteen
 * constructor fields in the same order, with the two booleans sent as ints. The computed
 * properties build display text and login and follow flags from the raw string fields.
 */
package com.sollania.bev.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.DateUtils
import app.util.ToastLog
import java.io.Serializable

/**
 * 功能：用户信息类
 */
data class UserBean(var userid: String = "0",//用户ID
                    var phone: String = "",//手机ID
                    var logo: String = "",//用户头像
                    var name: String = "",//用户名
                    var sex: Boolean = false,//用户性别:false:男;true:女
                    var briday: String = "1990-01-01",//生日
                    var date: String = "",//本日期
                    var password: String = "",//密码
                    var userok: String = "",//是否授权
                    var state: String = "",//当前状态
                    var type: String = "",//用户权限
                    var token: String = "",//TOKEN
                    var storeid: String = "0",//商铺
                    var logindate: String = "",//最后登录日期
                    var ostoreid: String = "0",//新店的门店信息
                    var isGuan: String = "",// 是否关注新店主
                    var du_ok: Boolean = false,// 用户总开关
                    var guan_id: String = ""
) : Serializable, Parcelable {
    //获取我的密码
    val myShowPassword: String
        get() = "********"

    //获取我的性别
    val mySex: String
        get() = if (sex) "女" else "男"

    //计算年龄
    val age: String
        get() {
            if (briday.isNotEmpty()) {
                // Divides the day count between birthday and today by 365 and ignores leap days,
                // so 7300 days gives "20".
                val day = DateUtils.daysBetween(DateUtils.parseDate("yyyy-MM-dd", briday), DateUtils.parseDate("yyyy-MM-dd", DateUtils.getCurrentDate())) / 365
                ToastLog.logDebug("用户年龄：$day")
                return day.toString()
            }
            // An empty birthday gives "0" without any date parsing.
            return "0"
        }

    //用户登录状态判断，如果ID是0表示未登录，否则表示登录状态
    val loginState: Boolean
        get() = userid.isNotEmpty() && userid != "0"

    //是否关注店家
    val follow: Boolean
        get() = isGuan.isNotEmpty() && isGuan == "0"//0是关注

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order must match the constructor argument order read in createFromParcel. Adding,
     * removing or reordering a field on only one side shifts every later value. sex and du_ok are
     * written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(userid)
        writeString(phone)
        writeString(logo)
        writeString(name)
        writeInt((if (sex) 1 else 0))
        writeString(briday)
        writeString(date)
        writeString(password)
        writeString(userok)
        writeString(state)
        writeString(type)
        writeString(token)
        writeString(storeid)
        writeString(logindate)
        writeString(ostoreid)
        writeString(isGuan)
        writeInt((if (du_ok) 1 else 0))
        writeString(guan_id)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = object : Parcelable.Creator<UserBean> {
            // Reads values in constructor parameter order. The two readInt calls turn any nonzero
            // value back into true.
            override fun createFromParcel(source: Parcel): UserBean = UserBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString()
            )
            // Returns an array of nulls that the caller fills.
            override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
        }
    }
}
