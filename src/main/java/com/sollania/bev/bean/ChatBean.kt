/*
 * Carries one chat entry and passes it between Android components as a Parcelable. Getters turn
 * the raw string codes into display values: chat_type "1" marks an image, sendOk marks the sending
 * and failed states, and notReadCount controls the unread icon. writeToParcel and CREATOR must
 * keep the same field order, because the parcel is read back by position.
 */
package com.sollania.bev.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.DateUtils

data class ChatBean(var dataId: Int = -1,
                    var userid: String = "0",
                    var logo: String = "",
                    var name: String = "",
                    var chat_info: String = "",
                    var chat_type: String = "",
                    var chat_date: String = "",
                    var du_ok: Boolean = false,
                    var sendType: String ="2",
                    var sendOk:String="1",  // 1为发送中，3为发送失败
                    var notReadCount:String="0",   // 未读消息
                    var myUserId: String = "0",
                    var myLogo: String = "",
                    var myName: String = ""
):Parcelable {

    /**
     * For chat_type "1" this returns the fixed label "[图片]" in place of chat_info; any other type,
     * including an empty one, returns chat_info unchanged.
     */
    val myChatInfo:String
        get() {
            return if (chat_type == "1") {
                "[图片]"
            } else {
                chat_info
            }
        }

    val myData:String
        get() {
            // chat_date is passed with the pattern yyyy/MM/dd HH:mm:ss, so it is expected to be
            // stored in that format.
            return DateUtils.formatTimeAgo(chat_date, "yyyy/MM/dd HH:mm:ss")
        }

    val mySending:Boolean
        get() {
            return sendOk=="1";
        }

    val mySendFail:Boolean
        get() {

            return sendOk=="3";
        }

    val showIcon:Boolean
        get() {
            // Any value other than exactly "0", including an empty string, shows the icon.
            return notReadCount!="0"
        }

    val myShowImage:Boolean
        get() {
            return chat_type=="1"
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dataId);
        out.writeString(userid)
        out.writeString(logo)
        out.writeString(name)
        out.writeString(chat_info)
        out.writeString(chat_type)
        out.writeString(chat_date)
        // The Boolean is written as an Int, 1 or 0; createFromParcel restores it with readInt() !=
        // 0.
        out.writeInt(if (du_ok) 1 else 0)
        out.writeString(sendType)
        out.writeString(sendOk)
        out.writeString(notReadCount)
        out.writeString(myUserId)
        out.writeString(myLogo)
        out.writeString(myName)
    }
    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatBean> = object :Parcelable.Creator<ChatBean>{
            override fun createFromParcel(parcel: Parcel): ChatBean {
               // Reads in the same order that writeToParcel wrote: one Int, six Strings, the du_ok
               // Int, then six more Strings. Reordering either side shifts every later field.
               return ChatBean(parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                   parcel.readString(),parcel.readString(),parcel.readInt()!=0,parcel.readString(),parcel.readString(),
                   parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
            }

            override fun newArray(size: Int):Array<ChatBean?> {
                return arrayOfNulls(size)
            }

        }
    }



}
