/*
 * Pairs a ChatBean with a tips string as a list item whose viewType defaults to 1001.
 */
package com.sollania.bev.bean.message

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.ChatBean

data class ChatViewBean(
	var chatBean: ChatBean = ChatBean(),
	var tips: String = "",
	override var viewType: Int = 1001,
) : ListItem(viewType)
