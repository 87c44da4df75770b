/*
 * List row holding a car, title and type string; its viewType is handed to ListItem's constructor.
 */
package com.sollania.bev.bean.person

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.CarBean

class QiuBuyCarCollectionViewBean(
    var carBean: CarBean = CarBean(),
    var title: String = "",
    var type: String = "",
    override var viewType: Int = 1001
) : ListItem(viewType)
