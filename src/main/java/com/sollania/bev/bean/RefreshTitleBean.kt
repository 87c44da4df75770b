/*
 * Holds a title and a describe text; both are required, with no defaults.
 */
package com.sollania.bev.bean

data class RefreshTitleBean(
    var title : String,
    var describe : String
)
