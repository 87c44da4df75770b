/*
 * Serializable leaf location entry; its defaults are name "全国" and code "0".
 */
package com.sollania.bev.bean

import java.io.Serializable

data class LocationCityThreeBean(
    var name : String = "全国",
    var level : String = "",
    var code : String = "0"

):Serializable
