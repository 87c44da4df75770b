package com.sollania.bev.bean.detail

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.CarBean

/**
 * One car as a list row: the detail screen's head rows (1001, 1002, 1009), similar cars and a
 * shop's cars. Each instance defaults to a freshly built CarBean, not a shared one.
 */
data class CarDetailViewBean(
    var carBean: CarBean = CarBean(),
    override var viewType: Int = 1001
) : ListItem(viewType)
