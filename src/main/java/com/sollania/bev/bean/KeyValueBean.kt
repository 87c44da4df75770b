/*
 * Mutable string pair with no defaults, so both parts are required.
 */
package com.sollania.bev.bean

data class KeyValueBean(
    var key: String,
    var value: String
)
