package com.sollania.bev.bean.person

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

/**
 * FileName: PersonViewTwoBean
 * Description:
 * 个人中心标题数据
 */
data class PersonViewTwoBean(
    var name: String,
    override var viewType: Int = 1002
): ListItem(viewType)
