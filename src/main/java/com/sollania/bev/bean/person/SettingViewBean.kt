/*
 * Data class list row carrying a setting name and its integer position.
 */
package com.sollania.bev.bean.person

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

data class SettingViewBean(var name:String, var position:Int, override var viewType: Int= 1001):ListItem(viewType)
