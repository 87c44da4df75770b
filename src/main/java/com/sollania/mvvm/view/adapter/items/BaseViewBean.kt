package com.sollania.mvvm.view.adapter.items

/**
 * 基础视图布局Bean
 */
open class BaseViewBean(var viewType: Int,var layoutId:Int=0) {
}
