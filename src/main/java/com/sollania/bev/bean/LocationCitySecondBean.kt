/*
 * One location entry with name, level and code, plus its nested LocationCityThreeBean list.
 */
package com.sollania.bev.bean

data class LocationCitySecondBean(
    var name : String = "",
    var level : String = "",
    var code : String = "",
    var cities:ArrayList<LocationCityThreeBean> = ArrayList()

)
