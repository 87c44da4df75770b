/*
 * Holds a required name plus optional describe, detail, type and icon flag as one list item.
 */
package com.sollania.bev.bean.detail

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

data class CarDetailTitleBean(
    var name: String,
    var describe: String = "",
    var detail: String = "",
    var type: Int = 0,
    var showIcon: Boolean = false,
    override var viewType: Int = 1001
) : ListItem(viewType)
