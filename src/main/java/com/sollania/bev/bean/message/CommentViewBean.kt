/*
 * Pairs a CarBean with reply text as a list item, with viewType defaulting to 1001 and passed to
 * the base constructor.
 */
package com.sollania.bev.bean.message

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.CarBean

data class CommentViewBean(
	var carBean: CarBean = CarBean(),
	var replyContent: String = "",
	override var viewType: Int = 1001,
) : ListItem(viewType)
