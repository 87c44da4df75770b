/*
 * Wraps a ShopBean, which is a new ShopBean() by default, as one list item.
 */
package com.sollania.bev.bean.detail

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.ShopBean

class CarDetailShopViewBean(
    var shopBean: ShopBean = ShopBean(),
    override var viewType: Int = 1001
) : ListItem(viewType)
