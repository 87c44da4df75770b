/*
 * A list item holding loading and refresh texts plus icon and layout visibility flags. Its view
 * type defaults to 1 and is handed to the ListItem base.
 */
package ui.bean

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

/**
 * @description:刷新加载数据实体
 */

data class RefreshLoadBean(
    val loadingText: String,
    val refreshText: String = "",
    val showIcon:Boolean = true, //是否显示图标
    val showLayout:Boolean = true, //是否显示布局
    override var viewType: Int = 1
) : ListItem(viewType) {
    override fun toString(): String {
        return "RefreshLoadBean(loadingText=$loadingText, refreshText=$refreshText, showIcon=$showIcon, showLayout=$showLayout, viewType=$viewType)"
    }
}
