/*
 * Pairs a current price with an old price, both kept as strings.
 */
package com.sollania.bev.bean

data class PriceBean(
    var price : String = "",
    var oldPrice : String = ""
)
