/*
 * A list item holding one name string, with view type 1001 by default.
 */
package com.sollania.bev.bean.dialog

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

data class ItemViewBean(
	var name: String = "",
	override var viewType: Int = 1001,
) : ListItem(viewType)
