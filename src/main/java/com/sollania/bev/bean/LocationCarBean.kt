/*
 * Holds one car model's fields as strings, formats them into display labels and a background
 * drawable, and passes itself between Android components as a Parcelable. The display getters need
 * AppUtils string resources and MyApplication's context to be set up. writeToParcel and
 * CREATOR.createFromParcel handle the nine fields in one shared order.
 */
package com.sollania.bev.bean

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.util.AppUtils
import com.sollania.bev.application.MyApplication
import com.jalredor.technology.ev.R

data class LocationCarBean(
    var cartypeid: String = "", // 品牌车型id
    var cartypename: String = "", // 品牌车型名
    var cartypelogo: String = "", // 品牌车型logo
    var price: String = "", // 官方指导价
    var mileage: String = "", // 续航里程
    var type: String = "", // 动力类型
    var cartype: String = "", // 车型
    var weburl: String = "",
    var url: String = ""
) : Parcelable {
    /**
     * Parses cartype and takes the first range it falls under: "15" fails < 10 and passes < 20,
     * giving "SUV". Negative numbers land in the first branch, and 50 to 89 or anything above 90
     * fall to the final label. A non-numeric value, such as the empty default, makes parseInt
     * throw NumberFormatException.
     */
    fun getMyCarType(): String {
        val carType = Integer.parseInt(cartype)
        return when {
            carType < 10 -> {
                "轿车"
            }
            carType < 20 -> {
                "SUV"
            }
            carType < 30 -> {
                "MPV"
            }
            carType < 40 -> {
                "微客"
            }
            carType < 50 -> {
                "皮卡"
            }
            carType == 90 -> {
                "超跑"
            }
            else -> {
                "其他"
            }
        }
    }

    /**
     * Joins the label resource, the raw mileage text and the unit resource with no spaces added,
     * so any spacing must come from the resources.
     */
    fun getMyMileage(): String {
        return AppUtils.getStringRes(R.string.endurance_mileage) + mileage + AppUtils.getStringRes(R.string.mileage)
    }

    /**
     * Any code other than "0", "1" or "2" gives an empty string, not an error.
     */
    fun getMyMode(): String {
        return when (type) {
            "0" -> {
                "纯电动"
            }
            "1" -> {
                "插电混合"
            }
            "2" -> {
                "增程式"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Uses the same type codes as getMyMode and returns null for any other code, so callers must
     * handle a missing drawable. The !! throws if MyApplication.appContext2 is not set yet.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getMyModeDrawable(): Drawable? {
        return when (type) {
            "0" -> {
                MyApplication.appContext2!!.resources.getDrawable(R.drawable.text_background_car_mode_three, null)
            }
            "1" -> {
                MyApplication.appContext2!!.resources.getDrawable(R.drawable.text_background_car_mode_two, null)
            }
            "2" -> {
                MyApplication.appContext2!!.resources.getDrawable(R.drawable.text_background_car_mode_one, null)
            }
            else -> {
                null
            }
        }
    }

    fun getMyPrice(): String {
        return AppUtils.getStringRes(R.string.official_guide_price) + AppUtils.getStringRes(R.string.price) + price + AppUtils.getStringRes(R.string.price_unit)
    }

    /**
     * createFromParcel reads these fields back by position, so adding, removing or reordering a
     * field must change both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartypeid)
        parcel.writeString(cartypename)
        parcel.writeString(cartypelogo)
        parcel.writeString(price)
        parcel.writeString(mileage)
        parcel.writeString(type)
        parcel.writeString(cartype)
        parcel.writeString(weburl)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationCarBean> {
        override fun createFromParcel(parcel: Parcel): LocationCarBean {
            // The !! assumes each string was written non-null, which holds because every field is
            // a non-null String.
            return LocationCarBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationCarBean?> {
            return arrayOfNulls(size)
        }
    }
}
