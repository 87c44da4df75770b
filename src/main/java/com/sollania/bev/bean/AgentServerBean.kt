package com.sollania.bev.bean

/**
 * 功能：服务页的服务商（验车评估、保险、分期贷款）：门店信息加上店主信息
 */
data class AgentServerBean(
        var storeid: String = "",//门店ID
        var name: String = "",//门店名
        var info: String = "",//门店介绍
        var logo: String = "",//门店logo
        var phone: String = "",//联系电话
        var score: String = "",//评分
        var userid: String = "0",//店主ID
        var username: String = "",//店主名
        var userlogo: String = "",//店主头像
        var sex: Boolean = false,//店主性别:false:男;true:女
        var briday: String = "",//店主生日
        var date: String = ""//注册日期
) {
    /**
     * Empty score gives 0f; any other value that isn't a number makes toFloat throw.
     */
    val myScore: Float
        get() = if (score.isNotEmpty()) score.toFloat() else 0f
}
