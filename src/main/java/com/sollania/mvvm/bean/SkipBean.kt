package com.sollania.mvvm.bean

/**
 * 跳转类
 */
data class SkipBean(var isSkip: Boolean = false, var action: Int = -1)
