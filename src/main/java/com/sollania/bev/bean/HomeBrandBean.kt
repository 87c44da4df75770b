/*
 * Immutable brand record whose six string fields all default to empty.
 */
package com.sollania.bev.bean

data class HomeBrandBean(
    val addid: String = "",
    val image: String = "",
    val title: String = "",
    val url: String = "",
    val type: String = "",
    val date: String = ""
)
