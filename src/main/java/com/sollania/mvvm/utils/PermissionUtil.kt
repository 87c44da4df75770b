/*
 * Requests only the runtime permissions an activity still lacks, under one fixed request code, and
 * routes the system's result through permissionsCallBack to a listener kept in shared state.
 * requestRunTimePermission must have stored a non-null listener before the all-granted path or
 * permissionsCallBack runs, since both dereference it with !!. onFail re-checks the denied
 * permissions and, if one maps to a tip code, reports that code and then the failure callback.
 * getAppDetailSettingIntent opens this app's page in the system settings.
 */
package com.sollania.mvvm.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.sollania.mvvm.utils.inter.PermissionFailCallBack
import com.sollania.mvvm.utils.inter.PermissionListener
import com.sollania.utils.application.UtilsApplication

/**
 * 权限获取帮助类
 */
object PermissionUtil {

    /**
     * One listener for the whole object; a later request with a non-null listener replaces it, so
     * results reach whichever listener was set last.
     */
    private  var permissionListener:PermissionListener?=null

    private const val permissionRequestCode = 100

    /**
     * 检测权限
     */
    private fun lacksPermission(context: Context, permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_DENIED
    }


    /**
     * 检测权限
     */
    private fun lacksPermissions(
        context: Context, permissions: Array<String>,
        permissionFailCallBack: PermissionFailCallBack
    ): Boolean {
        // Stops at the first lacking permission that has a tip code: with CAMERA then RECORD_AUDIO
        // both denied, only code 3 is sent. Lacking permissions outside the listed ones are passed
        // over, so if only those are lacking the result is false.
        for (permission in permissions) {
            if (lacksPermission(context, permission)) {
                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE ||
                    permission == Manifest.permission.READ_EXTERNAL_STORAGE
                ) {
                    permissionFailCallBack.setTipsCallBack(0)
                    return true
                } else if (permission == Manifest.permission.RECORD_AUDIO) {
                    permissionFailCallBack.setTipsCallBack(1)
                    return true
                } else if (permission == Manifest.permission.CALL_PHONE) {
                    permissionFailCallBack.setTipsCallBack(2)
                    return true
                } else if (permission == Manifest.permission.CAMERA) {
                    permissionFailCallBack.setTipsCallBack(3)
                    return true
                } else if (permission == Manifest.permission.ACCESS_COARSE_LOCATION||
                    permission == Manifest.permission.ACCESS_FINE_LOCATION||
                    permission == Manifest.permission.READ_PHONE_STATE) {
                    permissionFailCallBack.setTipsCallBack(4)
                    return true
                }
            }
        }
        return false
    }

    /**
     * 请求权限兼容低版本
     */
    fun requestRunTimePermission(
        activity: Activity,
        permissions: Array<String>,
        listener: PermissionListener?
    ) {
        if (listener!=null)this.permissionListener = listener
        val permissionList = ArrayList<String>()
        for (permission in permissions) {
            //判断权限是否已经授予
            if (lacksPermission(activity, permission)) {
                permissionList.add(permission)
            }
        }
        // When nothing is missing, no system dialog appears and onGranted runs at once, inside
        // this call.
        if (permissionList.isNotEmpty()) {
            //请求权限方法
            val reqPermissions: Array<String> = permissionList.toTypedArray()
            //这里就是直接调用权限请求方法
             ActivityCompat.requestPermissions(activity,reqPermissions,permissionRequestCode)
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            permissionListener!!.onGranted(activity)
        }
    }
    /**
     * 检查被拒绝的权限，仍未授予时回调失败提示
     */
    fun onFail(
        activity: Activity,
        deniedPermissions: ArrayList<String>,
        permissionFailCallBack: PermissionFailCallBack
    ) {
        // setTipsCallBack fires inside lacksPermissions first, so onFailCallBack always follows a
        // tip code.
        if (lacksPermissions(
                activity,
                deniedPermissions.toTypedArray(),
                permissionFailCallBack
            )
        ) {
            permissionFailCallBack.onFailCallBack(activity)
        }
    }

    /**
     * 权限设置
     */
    fun getAppDetailSettingIntent(): Intent {
        val intent = Intent()
        // NEW_TASK lets the intent be started from a non-Activity context; the package URI needs
        // UtilsApplication's instance to be set already.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", UtilsApplication.Companion.instance!!.packageName, null)
        return intent
    }

    // 权限请求回调监听
    fun permissionsCallBack(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for other request codes are ignored, and an empty grantResults array calls
        // neither listener method.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                val deniedPermissions = ArrayList<String>()//获取授权失败的权限
                val missPermissions = ArrayList<String>()
                //获取授权成功的权限
                for (i in grantResults.indices) {
                    // grantResults and permissions are parallel by index: permissions [CAMERA,
                    // RECORD_AUDIO] with results [GRANTED, DENIED] lead to onDenied with
                    // [RECORD_AUDIO].
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i])
                    } else {
                        missPermissions.add(permissions[i])
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    //说明权限都已经通过，可以做你想做的事情去
                    permissionListener!!.onGranted(activity)
                } else {
                    permissionListener!!.onDenied(activity, deniedPermissions)
                }
            }
        }
    }

}
