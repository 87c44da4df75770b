package com.sollania.network.bean

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments, and Serializable lets it be
 * written into an Intent.
 */
data class Result(
    var Code: String = "",
    var Data: Any? = null,
    var Message: String? = null,
    var BannerArray: Any? = null,
    var ItemArray: Any? = null,
    var Page: String = "",
    var CarList: Any? = null,
    var UserList: Any? = null,
    var CommentList: Any? = null,
    var YanArray: Any? = null,
    var BaoArray: Any? = null,
    var DaiArray: Any? = null,
    var Chats: Any? = null,
    var CommsCount: Any? = null,
    var FenSiCount: Any? = null
) : Serializable
