package com.sollania.bev.bean.search

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.CarBean

/**
 * 查询结果
 */
data class SearchViewBean(var carBean: CarBean, override var viewType: Int = 1001
) : ListItem(viewType)
