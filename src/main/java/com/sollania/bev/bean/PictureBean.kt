/*
 * Wraps a single url string and makes it Parcelable by writing that one string and reading it
 * back.
 */
package com.sollania.bev.bean

import android.os.Parcel
import android.os.Parcelable

data class PictureBean(
    var url : String = ""
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PictureBean> {
            override fun createFromParcel(parcel: Parcel): PictureBean {
                // The !! throws if the string read at this position is null, so the write and read
                // sides must keep this single field in step.
                return PictureBean(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PictureBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
