/*
 * Holds a shop record whose fields are all strings with empty or "0" defaults, and recomputes two
 * read-only values on each access: a labelled info line from string resources and a float score.
 */
package com.sollania.bev.bean

import app.util.AppUtils
import com.jalredor.technology.ev.R

data class ShopBean(
        var info: String = "",
        var address: String = "",
        var longitude: String = "",
        var latitude: String = "",
        var date: String = "",
        var storeid: String = "",
        var no: String = "",
        var name: String = "",
        var phone: String = "",
        var logo: String = "",
        var image: String = "",
        var score: String = "",
        // 粉丝数
        var fensicount: String = "0",
        var nowcount: String = "0",
        var oldcount: String = "0"
) {
    val myInfo: String
        get() = AppUtils.getStringRes(R.string.shop_info) + AppUtils.getStringRes(R.string.colon) + info

    /**
     * An empty score gives 0f; any other non-numeric text makes toFloat throw
     * NumberFormatException.
     */
    val myScore: Float
        get() = if (score.isNotEmpty()) score.toFloat() else 0f
}
