/*
 * Wraps an AgentServerBean with title, type, key, value and tips strings as one list item, with a
 * default view type of 1001.
 */
package com.sollania.bev.bean.agent

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.AgentServerBean

data class AgentServerViewBean(
    var agentServerBean: AgentServerBean = AgentServerBean(),
    var title: String = "",
    var type: String = "",
    var key: String = "",
    var value: String = "",
    var tips: String = "",
    override var viewType: Int = 1001
) : ListItem(viewType)
