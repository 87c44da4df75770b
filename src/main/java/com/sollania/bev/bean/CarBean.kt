/*
 * CarBean holds one car for sale or one wanted-car request as the server's raw strings, plus the
 * commenter and favourite fields that are filled when the same bean shows up in comment or
 * collection lists. Each my* property rebuilds its display text from those fields on every read,
 * through the private helpers splitText, formatNumber, count and hasStore. Several of them build
 * small HTML fragments from AppUtils string resources, and myTypeBg throws if
 * MyApplication.appContext2 is still null. The bean is Parcelable so that screens can pass it in
 * extras: writeToParcel and CREATOR must list the fields in the same order, and the three Booleans
 * travel as Ints.
 */
package com.sollania.bev.bean

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.util.AppUtils
import app.util.DateUtils
import com.sollania.bev.application.MyApplication
import com.jalredor.technology.ev.R

/**
 * 功能：车辆信息类，出售的车辆(type "0")与求购信息(type "1")共用
 * 价格单位为万元；图片与标签都是以"&"连接的字符串
 */
data class CarBean(var carid: String = "",//车辆ID
                   var userid: String = "0",//发布人ID
                   var type: String = "0",//类型:0:出售;1:求购
                   var status: String = "",//状态:1:正常;2:已下架;3:审核中;5:已删除
                   var time: String = "",//首次上牌日期 yyyy-MM-dd
                   var mileage: String = "",//表显里程(万公里)
                   var buycount: String = "",//过户次数
                   var price: String = "",//售价(求购:最高价)
                   var oldprice: String = "",//发票价(求购:预算)
                   var label: String = "",//标签
                   var car: String = "",//车型ID
                   var carname: String = "",//车型名
                   var cartype: String = "",//车型
                   var carmode: String = "",//动力类型:0:纯电动;1:插电混合;2:增程式
                   var property: String = "",//产权性质
                   var paint: String = "",//外观车漆
                   var interior: String = "",//内饰
                   var accident: String = "",//是否事故
                   var refit: String = "",//是否改装
                   var battery: String = "",//电池情况
                   var title: String = "",//标题
                   var info: String = "",//介绍
                   var city: String = "",//城市编码
                   var address: String = "",//城市名
                   var longitude: String = "",
                   var latitude: String = "",
                   var images: String = "",//图片
                   var date: String = "",//发布日期 yyyy/MM/dd HH:mm:ss
                   var year: String = "",//发布日期:年
                   var month: String = "",//发布日期:月
                   var day: String = "",//发布日期:日
                   var look_count: String = "0",//浏览数
                   var want_count: String = "0",//想要数
                   var zan_count: String = "0",//点赞数
                   var collection_count: String = "0",//收藏数
                   var comment_count: String = "0",//评论数
                   var username: String = "",//发布人名
                   var userlogo: String = "",//发布人头像
                   var usersex: Boolean = false,//发布人性别:false:男;true:女
                   var userbriday: String = "",//发布人生日
                   var phone: String = "",//发布人手机
                   var storeid: String = "0",//发布人商铺
                   var ostoreid: String = "0",//发布人新店
                   var shoucangid: String = "0",//收藏记录ID(收藏列表)
                   var pl_id: String = "",//评论ID(评论列表)
                   var comment: String = "",//评论内容
                   var c_date: String = "",//评论日期 yyyy/MM/dd HH:mm:ss
                   var c_userid: String = "0",//评论人ID
                   var c_name: String = "",//评论人名
                   var c_logo: String = "",//评论人头像
                   var c_sex: Boolean = false,//评论人性别:false:男;true:女
                   var c_briday: String = "",//评论人生日
                   var du_ok: Boolean = false//评论是否已读
) : Parcelable {

    //图片列表，每次读取都是新的列表
    val myImages: ArrayList<String>
        get() = splitText(images)

    //标签列表
    val myLabels: ArrayList<String>
        get() = splitText(label)

    //售价(万元)，去掉多余的0，例如"12.50"为"12.5"
    val myPrice: String
        get() = formatNumber(price)

    //发票价(万元)
    val myOldPrice: String
        get() = formatNumber(oldprice)

    //出售价格
    val myCarPrice: String
        get() = "<font><small>" + AppUtils.getStringRes(R.string.price) +
                "</small><big>" + myPrice +
                "</big><small>" + AppUtils.getStringRes(R.string.price_unit) + "</small></font>"

    //求购预算:预算~最高价
    val myQiuBuyPrice: String
        get() = "<font>" + AppUtils.getStringRes(R.string.budget) +
                "</font><font><small>" + AppUtils.getStringRes(R.string.price) +
                "</small><big>" + myOldPrice + "~" + myPrice +
                "</big><small>" + AppUtils.getStringRes(R.string.price_unit) + "</small></font>"

    //划线的新车价
    val myOpenOldPrice: String
        get() = if (oldprice.isEmpty()) "" else AppUtils.getStringRes(R.string.official_guide_price) + myOldPriceUnit

    //发票价带单位
    val myOldPriceUnit: String
        get() = if (oldprice.isEmpty()) "" else AppUtils.getStringRes(R.string.price) + myOldPrice + AppUtils.getStringRes(R.string.price_unit)

    //动力类型
    val myCarModeText: String
        get() = when (carmode) {
            "0" -> "纯电动"
            "1" -> "插电混合"
            "2" -> "增程式"
            else -> ""
        }

    //个人直卖：发布人没有商铺
    val myDirectSelling: String
        get() = if (hasStore(storeid) || hasStore(ostoreid)) "" else "个人直卖"

    //准新车：表显里程不到1万公里
    val myPerfect: String
        get() {
            // Mileage that is not a number, the empty string included, gives no badge rather than
            // an exception.
            val value = mileage.toDoubleOrNull() ?: return ""
            // Only sale listings can get the badge, and the test is strictly below 1 (万公里). For
            // example, "0.8" on type "0" gives "准新车", while "1", or "0.8" on type "1", gives "".
            return if (type == "0" && value < 1) "准新车" else ""
        }

    //首次上牌日期，用于日期选择(yyyy-MM-dd)
    val mTime: String
        get() = time.trim().split(" ")[0].replace("/", "-")

    //表显里程
    val myMileage: String
        get() = if (mileage.isEmpty()) "" else mileage + "万公里"

    //过户次数
    val myBuyCount: String
        get() = if (buycount.isEmpty()) "" else buycount + "次"

    //上牌年份/里程
    val myTimeMileage: String
        get() {
            // mTime keeps only what comes before the first space and turns slashes into dashes, so
            // "2019/05/01 00:00:00" yields year "2019". An empty time yields an empty year and so
            // no "年".
            val year = mTime.split("-")[0]
            val yearText = if (year.isEmpty()) "" else year + "年"
            // The slash goes in only when both parts exist. Year "2019" with mileage "3.5" gives
            // "2019年/3.5万公里", a missing year gives just "3.5万公里", and with both missing the result
            // is "".
            return if (yearText.isEmpty() || myMileage.isEmpty()) yearText + myMileage else "$yearText/$myMileage"
        }

    //上牌年份/里程/想要人数
    val myTimeMileageWantBuy: String
        get() = if (myTimeMileage.isEmpty()) myWantBuy else "$myTimeMileage/$myWantBuy"

    //想要人数
    val myWantBuy: String
        get() = count(want_count) + "人想要"

    //所在城市与想要人数
    val myWantBuyAddress: String
        get() = if (address.isEmpty()) myWantBuy else "$address · $myWantBuy"

    //浏览数
    val myLookCount: String
        get() = count(look_count) + "次浏览"

    //浏览数与点赞数
    val myLookFabulousCount: String
        get() = myLookCount + " · " + count(zan_count) + "人点赞"

    //点赞、收藏、意向数，全为0时为空
    val myFabulousCollectionIntentionCount: String
        get() {
            // Each part is added only when its count is not "0". Because count turns an empty
            // field into "0", blank fields are dropped too. For example, zan "3", collection ""
            // and want "2" give "3点赞 · 2意向", and with all three at zero the join gives "".
            val parts = ArrayList<String>()
            if (count(zan_count) != "0") parts.add(count(zan_count) + "点赞")
            if (count(collection_count) != "0") parts.add(count(collection_count) + "收藏")
            if (count(want_count) != "0") parts.add(count(want_count) + "意向")
            return parts.joinToString(" · ")
        }

    //发布时间，相对时间
    val myDate: String
        get() = if (date.isEmpty()) "" else DateUtils.formatTimeAgo(date, "yyyy/MM/dd HH:mm:ss")

    //是否有图片
    val myShowImage: Boolean
        get() = images.isNotEmpty()

    //非正常状态时显示状态角标
    val myShowStatus: Boolean
        get() = status.isNotEmpty() && status != "1"

    //状态文字
    val myStatus: String
        get() = when (status) {
            "2" -> "已下架"
            "3" -> "审核中"
            "5" -> "已删除"
            else -> ""
        }

    //类型文字
    val myType: String
        get() = if (type == "0") "出售" else "求购"

    //类型背景
    val myTypeBg: Drawable?
        @SuppressLint("UseCompatLoadingForDrawables")
        get() = MyApplication.appContext2!!.resources.getDrawable(
                if (type == "0") R.drawable.text_background_car_mode_two else R.drawable.text_background_car_mode_one, null)

    //评论时间，相对时间
    val commentDate: String
        get() = if (c_date.isEmpty()) "" else DateUtils.formatTimeAgo(c_date, "yyyy/MM/dd HH:mm:ss")

    //评论人年龄，按整年计算，没有生日时为"0"
    val commenterAge: String
        get() {
            // Only a non-empty c_briday is parsed, with the pattern yyyy-MM-dd; today's date from
            // DateUtils.getCurrentDate is parsed with the same pattern.
            if (c_briday.isNotEmpty()) {
                // The age is the day count between the birthday and today divided by 365, so leap
                // days are not counted separately.
                val day = DateUtils.daysBetween(DateUtils.parseDate("yyyy-MM-dd", c_briday), DateUtils.parseDate("yyyy-MM-dd", DateUtils.getCurrentDate())) / 365
                return day.toString()
            }
            // With no birthday the result is "0", so callers always get a number-looking string
            // and never an empty one.
            return "0"
        }

    // Splits on "&" and keeps only non-empty pieces. For example, "a.jpg&&b.jpg&" gives two
    // entries and "" gives an empty list. A new list is built on each call, so changing it never
    // touches images or label.
    private fun splitText(text: String): ArrayList<String> {
        val list = ArrayList<String>()
        text.split("&").forEach {
            if (it.isNotEmpty()) list.add(it)
        }
        return list
    }

    // Text that is not a number, the empty string included, is returned unchanged. Otherwise
    // trailing zeros are stripped and toPlainString avoids exponent form: "12.50" becomes "12.5",
    // and "100" stays "100" even though stripping alone would make it 1E+2.
    private fun formatNumber(text: String): String {
        val value = text.trim().toBigDecimalOrNull() ?: return text
        val plain = value.stripTrailingZeros().toPlainString()
        return if (plain == "-0") "0" else plain
    }

    // An empty count reads as "0", so labels such as "人想要" always start with a number.
    private fun count(text: String): String = if (text.isEmpty()) "0" else text

    // A store counts only when its id is neither empty nor "0", the constructor default for
    // storeid and ostoreid. myDirectSelling shows "个人直卖" only when both ids fail this test.
    private fun hasStore(id: String): Boolean = id.isNotEmpty() && id != "0"

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in CREATOR exactly, because the parcel holds
     * values by position only. The Booleans go in as Ints, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each writeString matches one readString in CREATOR by position, starting with carid.
        // Every written field is a non-null String, which is what lets CREATOR use readString()!!
        // on each of them.
        writeString(carid)
        writeString(userid)
        writeString(type)
        writeString(status)
        writeString(time)
        writeString(mileage)
        writeString(buycount)
        writeString(price)
        writeString(oldprice)
        writeString(label)
        writeString(car)
        writeString(carname)
        writeString(cartype)
        writeString(carmode)
        writeString(property)
        writeString(paint)
        writeString(interior)
        writeString(accident)
        writeString(refit)
        writeString(battery)
        writeString(title)
        writeString(info)
        writeString(city)
        writeString(address)
        writeString(longitude)
        writeString(latitude)
        writeString(images)
        writeString(date)
        writeString(year)
        writeString(month)
        writeString(day)
        writeString(look_count)
        writeString(want_count)
        writeString(zan_count)
        writeString(collection_count)
        writeString(comment_count)
        writeString(username)
        writeString(userlogo)
        // usersex follows the 38 strings from carid through userlogo, so it is the 39th value.
        // CREATOR reads it back with readInt() != 0, so 1 means true.
        writeInt((if (usersex) 1 else 0))
        writeString(userbriday)
        writeString(phone)
        writeString(storeid)
        writeString(ostoreid)
        writeString(shoucangid)
        writeString(pl_id)
        writeString(comment)
        writeString(c_date)
        writeString(c_userid)
        writeString(c_name)
        writeString(c_logo)
        // c_sex is written as 1 or 0 in the same way, between c_logo and c_briday. Moving it would
        // shift every later read in CREATOR.
        writeInt((if (c_sex) 1 else 0))
        writeString(c_briday)
        // du_ok is the last value written, and it is the final readInt in CREATOR; a field added
        // after it must be appended at the end of both.
        writeInt((if (du_ok) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBean> = object : Parcelable.Creator<CarBean> {
            // Each read fills the next constructor parameter, so adding, removing or reordering a
            // field means changing writeToParcel and this list together.
            override fun createFromParcel(source: Parcel): CarBean = CarBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readInt() != 0
            )

            // Builds an array of the requested size filled with nulls, which the
            // Parcelable.Creator contract uses when reading arrays of CarBean.
            override fun newArray(size: Int): Array<CarBean?> = arrayOfNulls(size)
        }
    }
}
