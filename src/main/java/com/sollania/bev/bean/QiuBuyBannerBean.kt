/*
 * Holds one mutable record of user, profile, store, location, chat and banner text fields; every
 * property has a default, so a record can be built with no arguments and filled in afterward.
 */
package com.sollania.bev.bean

/**
 * Only userid, storeid and ostoreid default to "0"; every other String, including newid, chat_id
 * and guan_id, defaults to empty, and sex is the only Boolean. Generated equals, hashCode and copy
 * cover all properties.
 */
data class QiuBuyBannerBean(
    var userid: String = "0",
    var phone: String = "",
    var password: String = "",
    var logo: String = "",
    var name: String = "",
    var sex: Boolean = false,
    var briday: String = "",
    var logindate: String = "",
    var userok: String = "",
    var token: String = "",
    var date: String = "",
    var storeid: String = "0",
    var ostoreid: String = "0",
    var state: String = "",
    var type: String = "",
    var isGuan: String = "",
    var newid: String = "",
    var car: String = "",
    var carok: String = "",
    var height: String = "",
    var weight: String = "",
    var introduce: String = "",
    var feeling: String = "",
    var label: String = "",
    var longitude: String = "",
    var latitude: String = "",
    var usertoken: String = "",
    var location: String = "",
    var logolist: String = "",
    var chat_id: String = "",
    var chat_info: String = "",
    var chat_type: String = "",
    var chat_date: String = "",
    var guan_id: String = "",
    var du_ok: String = "",
    var bannerlogo: String = "",
    var bannertitle: String = "",
)
