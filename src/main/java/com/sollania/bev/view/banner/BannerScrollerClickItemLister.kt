/*
 * Callback invoked with the position of a clicked banner item.
 */
package com.sollania.bev.view.banner

/**
 * 点击监听器
 */
fun interface BannerScrollerClickItemLister {
    fun onClickItem(position: Int)
}
