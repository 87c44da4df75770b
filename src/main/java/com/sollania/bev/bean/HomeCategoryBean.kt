/*
 * Mutable category entry; selected starts false and can be changed in place.
 */
package com.sollania.bev.bean

data class HomeCategoryBean(
    var categoryName: String,
    var categoryType: String,
    var selected: Boolean = false
)
