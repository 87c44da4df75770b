/*
 * Pairs a title with its content text, both defaulting empty.
 */
package com.sollania.bev.bean

data class CommonTitleContentBean(var title: String = "",var content: String = "")
