/*
 * Holds a tip text plus yes and no labels, defaulting empty.
 */
package com.sollania.bev.bean

data class CommonTipsBean(var tips: String = "",var yes: String = "",var no: String = "")
