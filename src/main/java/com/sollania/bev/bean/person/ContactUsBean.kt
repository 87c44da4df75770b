/*
 * Contact or feedback list item whose type code picks the title, tip text and whether the
 * contact-mode row shows, all read from string resources through AppUtils.
 */
package com.sollania.bev.bean.person

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.jalredor.technology.ev.R
import app.util.AppUtils

/**
 * Defaults call AppUtils.getStringRes at construction, so resources must be reachable whenever an
 * instance is created.
 */
data class ContactUsBean(
    /**
     * 联系方式提示内容
     */
    var contactModeText:String = AppUtils.getStringRes(R.string.about_contact_mode_tips_content),

    /**
     * 联系方式
     */
    var contactModeType:Int = -1,
    /**
     * 类型：0-建议反馈，10-商家结算，其他-联系我们
     */
    var type:String = "",
    /**
     * 联系号码
     */
    var contactUsNumber:String = "",
    /**
     * 联系内容
     */
    var contactContent:String ="",
    override var viewType: Int = 0
): ListItem(viewType){

    fun getMyTitle(): String {
        return when(type){
            "0"-> AppUtils.getStringRes(R.string.suggestion_feedback)
            "10"-> AppUtils.getStringRes(R.string.business_settlement)
            else-> AppUtils.getStringRes(R.string.about_contact_us)
        }
    }

    /**
     * Hidden only for type "0" (feedback); "10" and every other code show it.
     */
    fun getShowContactMode(): Boolean {
        return when(type){
            "0"-> false
            else-> true
        }
    }

    /**
     * "10" and the default branch return the same text.
     */
    fun getMyTypeTips(): String {
        return when(type){
            "0"-> AppUtils.getStringRes(R.string.suggestion_feedback_tips)
            "10"-> AppUtils.getStringRes(R.string.about_expect)
            else-> AppUtils.getStringRes(R.string.about_expect)
        }
    }

    /**
     * Joins the fixed prompt with contactModeText, which can be changed after construction.
     */
    fun getMyContactModeTips(): String {
        return AppUtils.getStringRes(R.string.about_contact_mode_tips) + contactModeText
    }

}
