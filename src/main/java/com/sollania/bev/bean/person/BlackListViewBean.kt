/*
 * Blacklist row item whose type code and UserBean decide which follow, all and read-message parts
 * show.
 */
package com.sollania.bev.bean.person

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.UserBean

/**
 * FileName: BlackListViewBean
 * Description:
 * 黑名单页面实体类
 */
data class BlackListViewBean(
    var userBean: UserBean = UserBean(),
    var title: String = "",
    var type: String = "",
    var userId: String = "",
    override var viewType: Int = 1001
): ListItem(viewType){

    /**
     * True only when type is exactly "0".
     */
    fun getShowFollow(): Boolean {
        return !(type.isEmpty() || type != "0")
    }

    /**
     * True for any non-empty type except "2".
     */
    fun getShowAll(): Boolean {
        return !(type.isEmpty() || type == "2")
    }

    /**
     * du_ok decides only for type "0" when userId matches the bean's userid; otherwise true.
     */
    fun getReadMsg(): Boolean {
        if(type == "0"){
            if(userId == userBean.userid){
                return userBean.du_ok
            }
        }
        return true
    }
}
