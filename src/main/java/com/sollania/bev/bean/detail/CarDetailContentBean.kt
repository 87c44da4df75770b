/*
 * Wraps a required content string as one list item.
 */
package com.sollania.bev.bean.detail

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

data class CarDetailContentBean(
    var content: String,
    override var viewType: Int = 1001
) : ListItem(viewType)
