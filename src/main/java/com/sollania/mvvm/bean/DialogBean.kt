package com.sollania.mvvm.bean

/**
 * @param isShow 是否显示栏
 * @param msg  文字内容
 */
data class DialogBean(var isShow: Boolean = false, var msg: String? = null)
