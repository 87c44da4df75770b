/*
 * Receives the outcome of a runtime permission request from PermissionUtil.
 */
package com.sollania.mvvm.utils.inter

import android.app.Activity

// 动态权限请求接口
interface PermissionListener {
    fun onGranted(activity: Activity)
    fun onDenied(activity: Activity, deniedPermissions: ArrayList<String>)
}
