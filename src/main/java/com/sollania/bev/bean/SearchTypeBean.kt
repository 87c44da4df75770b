/*
 * Holds a type filter's label, list position and selection state, and is selected by default.
 */
package com.sollania.bev.bean

import app.util.AppUtils
import com.jalredor.technology.ev.R

data class SearchTypeBean(
    var name: String = AppUtils.getStringRes(R.string.search_type),
    var position: Int =0,
    var isSelected:Boolean = true)
