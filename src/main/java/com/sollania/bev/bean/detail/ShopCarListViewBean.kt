/*
 * Holds a nested list of list items as one list item, empty by default.
 */
package com.sollania.bev.bean.detail

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import java.util.ArrayList

class ShopCarListViewBean(
    var list: ArrayList<ListItem> = arrayListOf(),
    override var viewType: Int = 1001
): ListItem(viewType)
