package com.sollania.mvvm.bean

import com.sollania.mvvm.view.adapter.items.BaseViewBean

/**
 * @param loadingText 加载文字
 * @param refreshText 刷新文字
 */
data class RefreshLoadBean(
        var loadingText: String,
        var refreshText: String = "",
        var showIcon: Boolean = true,
        var showLayout: Boolean = true,
        override var viewType: Int = 1) : BaseViewBean(viewType)
