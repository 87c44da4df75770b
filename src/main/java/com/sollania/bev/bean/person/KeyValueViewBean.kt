/*
 * Key/value list item with viewType 1001 by default and an isLocation flag.
 */
package com.sollania.bev.bean.person

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

data class KeyValueViewBean(
    var key:String,
    var value: String,
    var isLocation: Boolean = false,
    override var viewType: Int = 1001
): ListItem(viewType)
