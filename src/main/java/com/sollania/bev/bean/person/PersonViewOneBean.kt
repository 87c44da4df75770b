/*
 * Personal centre header item holding the UserBean plus logged-out placeholder texts loaded from
 * string resources at construction.
 */
package com.sollania.bev.bean.person

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.UserBean
import com.jalredor.technology.ev.R
import app.util.AppUtils

/**
 * FileName: PersonViewOneBean
 * Description:
 * 个人中心本地数据
 */
data class PersonViewOneBean(
    var bean: UserBean,
    var name:String = AppUtils.getStringRes(R.string.please_login),
    var describe:String = AppUtils.getStringRes(R.string.login_introduce),
    var edit:String = AppUtils.getStringRes(R.string.click_login),
    override var viewType: Int = 1001
): ListItem(viewType){

    /**
     * Returns bean.name while loginState is true, else the placeholder name, which is the
     * please-login text by default.
     */
    fun getNickName(): String {
        return if(bean.loginState)bean.name else name
    }
}
