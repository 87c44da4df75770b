package com.sollania.mvvm.view.adapter.items

/**
 * 基础视图布局Bean
 */
open class BaseViewBean(open var viewType: Int, open val layoutId: Int = 0) {
}
