/*
 * Mutable holder for one search term, which is empty unless given.
 */
package com.sollania.bev.bean

data class HomeSearchBean(
    var key: String = ""// 搜索词
)
