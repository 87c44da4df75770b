/*
 * Holds a title, a count kept as a String, and an icon flag.
 */
package com.sollania.bev.bean.message

data class MessageBean(
	var title: String = "",
	var count: String = "",
	var showIcon: Boolean = false,
)
