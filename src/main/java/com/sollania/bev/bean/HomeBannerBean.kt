/*
 * Immutable banner record whose eight string fields all default to empty, so it can be built with
 * no arguments.
 */
package com.sollania.bev.bean

data class HomeBannerBean(
    val addid: String = "",
    val image: String = "",
    val title: String = "",
    val info: String = "",
    val button: String = "",
    val url: String = "",
    val type: String = "",
    val date: String = ""
)
