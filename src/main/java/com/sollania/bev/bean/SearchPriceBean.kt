/*
 * Describes a price-range filter and formats it for display.
 */
package com.sollania.bev.bean

import app.util.AppUtils
import com.jalredor.technology.ev.R

data class SearchPriceBean(
    var name: String = AppUtils.getStringRes(R.string.search_price),
    var minPrice: Int = 0,
    var maxPrice: Int = 100
) {
    /**
     * Recomputed on each read as min, the separator resource, max, then the unit resource.
     */
    val myPrice: String
        get() = "${minPrice}${AppUtils.getStringRes(R.string.price_section)}${maxPrice}${AppUtils.getStringRes(R.string.price_unit)}"
}
