/*
 * Holds a car type id, a name and a list of LocationCarBean entries, and makes the group
 * Parcelable. writeToParcel and createFromParcel must stay in step: id, name, list size, then each
 * car record, in that exact order.
 */
package com.sollania.bev.bean

import android.os.Parcel
import android.os.Parcelable

data class LocationCarTypeBean(
    var cartypecomeid : String = "",
    var cartypecomename : String = "",
    var cartypelist : ArrayList<LocationCarBean> = ArrayList()
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartypecomeid)
        parcel.writeString(cartypecomename)
        // The size goes before the items so createFromParcel knows how many records to read back;
        // a list of 3 writes 3, then three car records.
        parcel.writeInt(cartypelist.size)
        for(item in cartypelist){
            // Each car is written inline with no type marker, so the reader must use
            // LocationCarBean.CREATOR directly.
            item.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationCarTypeBean> {
            override fun createFromParcel(parcel: Parcel): LocationCarTypeBean {
                val cartypecomeid = parcel.readString()
                val cartypecomename = parcel.readString()
                val size=parcel.readInt()
                val cartypelist = ArrayList<LocationCarBean>(size)
                for(i in 0 until size){
                    cartypelist.add(LocationCarBean.CREATOR.createFromParcel(parcel))
                }
                // The !! operators throw if either string was read back as null.
                return LocationCarTypeBean(cartypecomeid!!, cartypecomename!!, cartypelist)
            }

            override fun newArray(size: Int): Array<LocationCarTypeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
