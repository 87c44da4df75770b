/*
 * Holds a car brand's fields plus its list of LocationCarTypeBean models, and sends the whole tree
 * through a Parcel. The six strings go first, then the list count, then each model's own parceled
 * data. createFromParcel reads them back in exactly that order.
 */
package com.sollania.bev.bean

import android.os.Parcel
import android.os.Parcelable

data class LocationCarBrandBean(
    var carnid: String = "",  // 车辆品牌id
    var charname: String = "", // 品牌首字母
    var carname: String = "", // 品牌名称
    var info: String = "",
    var carlogo: String = "", // 品牌logo
    var weburl: String = "",
    var carlist: ArrayList<LocationCarTypeBean> = ArrayList() // 品牌车型集合
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carnid)
        parcel.writeString(charname)
        parcel.writeString(carname)
        parcel.writeString(info)
        parcel.writeString(carlogo)
        parcel.writeString(weburl)
        // The count goes before the items so the reader knows how many nested records follow. A
        // brand with two models writes 2 and then two model records.
        parcel.writeInt(carlist.size)
        carlist.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationCarBrandBean> {
        override fun createFromParcel(parcel: Parcel): LocationCarBrandBean {
            val carnid = parcel.readString()!!
            val charname = parcel.readString()!!
            val carname = parcel.readString()!!
            val info = parcel.readString()!!
            val carlogo = parcel.readString()!!
            val weburl = parcel.readString()!!
            val size = parcel.readInt()
            val array = ArrayList<LocationCarTypeBean>(size)
            // Each read goes through LocationCarTypeBean.CREATOR, which must consume exactly what
            // that type's writeToParcel wrote, or every later read shifts.
            for (i in 0 until size) {
                array.add(LocationCarTypeBean.CREATOR.createFromParcel(parcel))
            }
            return LocationCarBrandBean(carnid,charname,carname,info,carlogo,weburl, array)
        }

        override fun newArray(size: Int): Array<LocationCarBrandBean?> {
            return arrayOfNulls(size)
        }
    }
}
