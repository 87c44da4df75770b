/*
 * Carries an update record: numeric code, version and url strings, and a force flag defaulting to
 * false.
 */
package com.sollania.bev.bean

data class UpdateBean(
        var id: String = "",
        var code: Int = 0,
        var type: String = "",
        var title: String = "",
        var content: String = "",
        var url: String = "",
        var version: String = "",
        var force: Boolean = false,
        var date: String = ""
)
