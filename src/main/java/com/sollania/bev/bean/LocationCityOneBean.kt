/*
 * Top of the nested location tree, holding the list of province entries.
 */
package com.sollania.bev.bean

data class LocationCityOneBean(
    var provinces : ArrayList<LocationCitySecondBean> = ArrayList()
)
