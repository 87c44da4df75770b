/*
 * Carries the search bar's city, query key and back-icon flag, and writes them to a Parcel so they
 * can cross Android components.
 */
package com.sollania.bev.bean

import android.os.Parcel
import android.os.Parcelable
import com.sollania.bev.application.MyApplication

/**
 * If cityInfo is omitted, it is read from "use_city_info" in MyApplication.database, and
 * construction throws if the database is null or the stored value has another type.
 */
data class SearchTitleBean(
    var cityInfo: LocationCityThreeBean = MyApplication.database!!.get("use_city_info") as LocationCityThreeBean,
    var key: String = "",
    var showBackIcon: Boolean = false
) : Parcelable {

    /**
     * Write order must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(cityInfo)
        parcel.writeString(key)
        parcel.writeInt(if (showBackIcon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchTitleBean> {
        override fun createFromParcel(parcel: Parcel): SearchTitleBean {
            return SearchTitleBean(
                parcel.readSerializable() as LocationCityThreeBean,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchTitleBean?> {
            return arrayOfNulls(size)
        }
    }


}
