/*
 * Receives a numeric tip code for a still-denied permission, then a failure notice.
 */
package com.sollania.mvvm.utils.inter

import android.app.Activity

interface PermissionFailCallBack {
    //0:写入内存和读取内存权限
    //1:麦克风权限
    fun setTipsCallBack(action: Int)

    fun onFailCallBack(activity: Activity?)
}
