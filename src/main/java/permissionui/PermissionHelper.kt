/*
 * Checks, requests and reports Android runtime permissions through one shared object.
 * requestPermissions stores the result callback and asks only for permissions not yet granted,
 * using request code 100. onRequestPermissionsResult must be given the activity's result; it
 * splits the outcomes and calls onGranted or onDenied on that stored callback. notifyDenied and
 * checkFirstDenied turn a denied list into one numbered tip plus a failure callback. Because
 * resultCallback is shared, a later request replaces the callback of an earlier one.
 */
package permissionui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.BaseApplication
import com.sollania.mvvm.utils.inter.PermissionListener as PermissionCallback
import com.sollania.mvvm.utils.inter.PermissionFailCallBack

object PermissionHelper {

    /** The object itself, for callers that reach it as PermissionHelper.instance. */
    val instance: PermissionHelper
        get() = this

    /**
     * Set by requestPermissions and read by onRequestPermissionsResult; it must be non-null before
     * either calls it, or the !! throws.
     */
    var resultCallback: PermissionCallback? = null

    fun getAppSettingsIntent(): Intent {
        val i = Intent()
        // Needed because the intent may be started from a context that is not an activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI opens the details page of this app; the !! throws if BaseApplication has
        // no context yet.
        i.data = Uri.fromParts("package", BaseApplication.context!!.packageName, null)
        return i
    }

    fun isDenied(context: Context, permName: String): Boolean {
        // True only for an explicit denied result, so a granted permission returns false.
        return ContextCompat.checkSelfPermission(context, permName) == PackageManager.PERMISSION_DENIED
    }

    //按传入的顺序, 只处理第一个被拒绝且可识别的权限
    //回调类型: 0 存储, 1 录音, 2 电话, 3 相机, 4 定位/手机信息
    fun checkFirstDenied(context: Context, permissions: Array<String>, permissionCallback: PermissionFailCallBack): Boolean {
        var shouldInterrupt = false
        for (permission in permissions) {
            if(isDenied(context, permission)) {
                // Unrecognised denied permissions match no branch, leave shouldInterrupt false and
                // let the loop go on. For example, with CAMERA then RECORD_AUDIO both denied, only
                // code 3 is sent and true is returned.
                when(permission) {
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        permissionCallback.setTipsCallBack(0)
                        shouldInterrupt = true
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        permissionCallback.setTipsCallBack(1)
                        shouldInterrupt = true
                    }
                    Manifest.permission.CALL_PHONE -> {
                        permissionCallback.setTipsCallBack(2)
                        shouldInterrupt = true
                    }
                    Manifest.permission.CAMERA -> {
                        permissionCallback.setTipsCallBack(3)
                        shouldInterrupt = true
                    }
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE -> {
                        permissionCallback.setTipsCallBack(4)
                        shouldInterrupt = true
                    }
                }
            }
            // Stops at the first recognised denied permission, so at most one setTipsCallBack call
            // is made.
            if(shouldInterrupt) break//只对前面的一个权限展示
        }
        // False when nothing in the array is both denied and recognised, including an empty array.
        return shouldInterrupt
    }

    /**
     * The list is checked against current state, so permissions granted since it was built are
     * skipped.
     */
    fun notifyDenied(activity: Activity, deniedPermissions: ArrayList<String>, permissionFailCallBack: PermissionFailCallBack) {
        // onFailCallBack runs only if a recognised permission produced a callback.
        if(checkFirstDenied(activity, deniedPermissions.toTypedArray(), permissionFailCallBack)) {
            permissionFailCallBack.onFailCallBack(activity)
        }
    }

    /**
     * 处理权限申请结果, 通过 resultCallback 回调授权或拒绝
     */
    fun onRequestPermissionsResult(activity: Activity,
                                   requestCode: Int,
                                   permissions: Array<out String>,
                                   grantResults: IntArray) {
        when(requestCode){
            // Matches the fixed code used by requestPermissions; any other code is ignored.
            100 -> {
                // When grantResults is empty, neither onGranted nor onDenied is called.
                if (grantResults.isNotEmpty()) {
                    val noPermissionList = ArrayList<String>()
                    val hasPermissionList = ArrayList<String>()
                    // 区分已拒绝和已授权的权限
                    for (index in grantResults.indices) {
                        val result = grantResults[index]
                        // Any result other than granted counts as denied. The permissions and
                        // grantResults arrays are paired by index.
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            noPermissionList.add(permissions[index])
                        } else {
                            hasPermissionList.add(permissions[index])
                        }
                    }
                    // For example, results granted and denied for CAMERA and RECORD_AUDIO lead to
                    // onDenied with only RECORD_AUDIO in the list.
                    if (noPermissionList.isEmpty()) {
                        // 已经全部授权
                        resultCallback!!.onGranted(activity)
                    } else {
                        // 有权限被拒绝
                        resultCallback!!.onDenied(activity, noPermissionList)
                    }
                }
            }
            else -> {}
        }
    }

    fun requestPermissions(activity: Activity, permissions: Array<String>, permissionCallback: PermissionCallback?) {
        // A null argument keeps the callback from an earlier request.
        if(permissionCallback != null) resultCallback = permissionCallback
        //已经授权的就不申请了
        val deniedPermissions = ArrayList<String>()
        permissions.forEach {
            if(isDenied(activity, it)) {
                deniedPermissions.add(it)
            }
        }
        // Only missing permissions are requested; their outcome arrives later through
        // onRequestPermissionsResult.
        if(deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity,
                deniedPermissions.toTypedArray(),
                100);
        } else {
            // When everything is already granted, onGranted runs at once, within this call.
            resultCallback!!.onGranted(activity)
        }
    }

}
