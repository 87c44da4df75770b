/*
 * Holds the brand filter label, the selected car id and a select-all flag, and lets them pass
 * between Android components through a Parcel.
 */
package com.sollania.bev.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.AppUtils
import com.jalredor.technology.ev.R

data class SearchBrandBean(
    var name: String = AppUtils.getStringRes(R.string.search_brand),
    var carId: String = "0",
    var showSelectAll: Boolean = false
) :
    Parcelable {

    /**
     * Field order here must match the reads in createFromParcel, and the Boolean is stored as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(carId)
        parcel.writeInt(if (showSelectAll) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup can find it.
     */
    companion object CREATOR : Parcelable.Creator<SearchBrandBean> {
        override fun createFromParcel(parcel: Parcel): SearchBrandBean {
            return SearchBrandBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchBrandBean?> {
            return arrayOfNulls(size)
        }
    }

}
