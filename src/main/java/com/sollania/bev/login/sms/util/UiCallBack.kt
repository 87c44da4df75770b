package com.sollania.bev.login.sms.util

/**
 * 描述：Ui 更新事件回调接口。
 */ 
interface UiCallBack {
    /**
     * 描述：时间改变改变时，更新时间。
     */
    fun update(time: Int)
}
