package com.sollania.network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments, and Serializable lets it be
 * written into an Intent. Fields are read in camel case and parsed from the server's capitalised
 * JSON names.
 */
data class Result(
    @SerializedName("Code") var code: String = "",
    @SerializedName("Data") var data: Any? = null,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("BannerArray") var bannerArray: Any? = null,
    @SerializedName("ItemArray") var itemArray: Any? = null,
    @SerializedName("Page") var page: String = "",
    @SerializedName("CarList") var carList: Any? = null,
    @SerializedName("UserList") var userList: Any? = null,
    @SerializedName("CommentList") var commentList: Any? = null,
    @SerializedName("YanArray") var yanArray: Any? = null,
    @SerializedName("BaoArray") var baoArray: Any? = null,
    @SerializedName("DaiArray") var daiArray: Any? = null,
    @SerializedName("Chats") var chats: Any? = null,
    @SerializedName("CommsCount") var commsCount: Any? = null,
    @SerializedName("FenSiCount") var fenSiCount: Any? = null
) : Serializable
