/*
 * Groups UI helpers: numeric badges on bottom navigation items, rounded-corner clipping, launching
 * the camera or gallery and turning the result into a file path, a shared permission-failure
 * callback, and APK installation. The camera and gallery helpers share state through
 * Constants.fileUri: startCamera stores the output URI, callback reads it when the result intent
 * carries no URI, and callBack clears it on a non-OK result. The host activity must forward its
 * activity result to callBack with the request codes used here, and the path then arrives at its
 * Handler as Message.obj.
 */
package com.sollania.bev.view

import android.app.Activity
import android.content.Intent
import android.graphics.Outline
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.sollania.bev.application.Constants
import com.sollania.bev.application.MyApplication
import com.sollania.bev.dialog.DialogManager
import com.sollania.bev.provider.MyApkFileProvider
import com.sollania.bev.provider.MyFileProvider
import com.sollania.database.preferences.SharedPreferencesManager
import com.sollania.mvvm.utils.inter.PermissionFailCallBack
import com.sollania.utils.BaseUtil
import com.sollania.utils.GetUrlByUriUtil
import com.sollania.utils.UiBaseUtil
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalredor.technology.ev.R

import java.io.File

object ViewTemplate {

    /**
     * Built once, when ViewTemplate is first touched, so MyApplication must already return a
     * non-null preferences manager at that moment, because the !! on the next line runs during
     * initialisation.
     */
    private val permissionFailCallBack: PermissionFailCallBack = object : PermissionFailCallBack {

        val sharedPreferences: SharedPreferencesManager = MyApplication.getSharedPreferencesManager()!!

        // Action codes 0 to 4 each store a different tip text under the key "tips"; any other code
        // leaves the stored value unchanged.
        override fun setTipsCallBack(action: Int) {
            when (action) {
                0 -> sharedPreferences.setStringValue("tips", BaseUtil.getString(R.string.action_external_storage_tips))
                1 -> sharedPreferences.setStringValue("tips", BaseUtil.getString(R.string.action_record_audio_tips))
                2 -> sharedPreferences.setStringValue("tips", BaseUtil.getString(R.string.action_call_tips))
                3 -> sharedPreferences.setStringValue("tips", BaseUtil.getString(R.string.action_camera_tips))
                4 -> sharedPreferences.setStringValue("tips", BaseUtil.getString(R.string.action_location_tips))
            }
        }

        override fun onFailCallBack(activity: Activity) {
            DialogManager.showSettingPermissionsDialog(activity)
        }
    }

    /**
     * 底部菜单显示消息数量
     * @param navigationView
     * @param viewIndex
     * @param showNumber
     */
    fun showBadgeView(navigationView: BottomNavigationView?, viewIndex: Int, showNumber: Int) {
        // Child 0 of the navigation view is treated as its menu view; a null navigationView makes
        // this null, and the call does nothing.
        val bottomNavigationMenuView = navigationView?.getChildAt(0) as BottomNavigationMenuView?
        if (bottomNavigationMenuView != null) {
            val menuCount = bottomNavigationMenuView.childCount
            // Out-of-range indexes are ignored, so with 4 items an index of 4 or -1 changes
            // nothing.
            if (viewIndex in 0 until menuCount) {
                val itemView = bottomNavigationMenuView.getChildAt(viewIndex) as BottomNavigationItemView
                // Posting defers the work until the item has been laid out, so width is real; an
                // item 120 px wide places the badge's start margin at 60 px, the item's horizontal
                // centre.
                itemView.post {
                    val marginLeft = itemView.width / 2

                    val iconView = itemView.findViewById<ImageView>(com.sollania.mvvm.R.id.icon)

                    if (showNumber > 0) {
                        // The item's tag holds its badge view, so a null tag means no badge yet;
                        // later calls only update the text instead of adding a second badge.
                        if (itemView.tag == null) {
                            val badgeView =
                                LayoutInflater.from(navigationView!!.context).inflate(R.layout.assembly_badge_view, itemView, false)
                            badgeView.findViewById<TextView>(R.id.my_badge_number_tv).text = showNumber.toString()
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            layoutParams.marginStart = marginLeft
                            itemView.addView(badgeView, layoutParams)
                            itemView.tag = badgeView
                        } else {
                            (itemView.tag as View).findViewById<TextView>(R.id.my_badge_number_tv).text = showNumber.toString()
                        }
                    } else {
                        // A count of zero or less removes the badge and clears the tag, so the
                        // next positive count inflates a fresh one.
                        if (itemView.tag != null) {
                            itemView.removeView(itemView.tag as View)
                            itemView.tag = null
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置切圆角
     * @param myView
     * @param radius
     * @param direction 方向
     */
    fun setCorner(myView: View, radius: Float, direction: String = "") {
        // Extending the rectangle 10 px past the right and/or bottom edge pushes those corners
        // outside the view, so clipping leaves only the named corners rounded: "top" rounds just
        // the two top corners, "topLeft" only the top-left one, and any other string rounds all
        // four.
        myView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null)
                    when (direction) {
                        "topLeft" -> outline?.setRoundRect(0, 0, view.width + 10, view.height + 10, radius) //左上角的圆角
                        "top" -> outline?.setRoundRect(0, 0, view.width, view.height + 10, radius) //上边的圆角
                        "left" -> outline?.setRoundRect(0, 0, view.width + 10, view.height, radius) //左边的圆角
                        else -> outline?.setRoundRect(0, 0, view.width, view.height, radius)
                    }
            }
        }
        // Without this flag the outline shapes only the shadow, and the content is not clipped.
        myView.clipToOutline = true //剪裁到圆角
    }

    /**
     * 启动相机
     */
    fun startCamera(activity: Activity) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The file name is the current time in milliseconds, so two captures in the same
        // millisecond would share a file.
        val file = File(path, "${System.currentTimeMillis()}.webp")
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Above API 23 a provider content URI is used; the URI is kept in Constants.fileUri so
            // that callback can find the photo when the result intent has no data.
            Constants.fileUri = MyFileProvider.getUriForFile(activity, activity.getString(R.string.file_uri_path), file)
            activity.grantUriPermission(activity.packageName, Constants.fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            Constants.fileUri = Uri.fromFile(file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Constants.fileUri)
        activity.startActivityForResult(intent, REQUEST_CODE_IMAGE)
    }

    /**
     * 启动相册
     */
    fun startAlbums(activity: Activity) {
        // The chosen image comes back as the result intent's data URI, which callback handles in
        // its first branch.
        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_ALBUMS)
    }

    /**
     * 取出返回的视频或图片地址
     * activity 当前界面
     * data 返回的data
     * defaultPath 默认地址
     */
    private fun callback(activity: FragmentActivity, data: Intent?, defaultPath: String): String {
        // Resolution order: the result intent's URI path, then Constants.fileUri's path, then
        // defaultPath; a path such as "/ext_root/Pictures/1.webp" becomes Constants.sdcardRootPath
        // + "/Pictures/1.webp".
        var path: String? = defaultPath
        if (null != data) {
            val uri = data.data
            if (uri != null) {
                path = uri.path
                if (null != path) {
                    if (path.contains("/ext_root")) {
                        path = path.replace("/ext_root", Constants.sdcardRootPath)
                    } else {
                        // Paths without the "/ext_root" prefix are resolved from the URI itself,
                        // replacing the raw path.
                        path = GetUrlByUriUtil.getPathByUri4kitkat(activity, uri)
                    }
                    UiBaseUtil.log("视频或图片地址data：" + path)
                    return path!!
                }
            }
        }
        if (null != Constants.fileUri) {
            path = Constants.fileUri!!.path
            if (path != null) {
                if (path.contains("/ext_root")) {
                    path = path.replace("/ext_root", Constants.sdcardRootPath)
                }
            }
            UiBaseUtil.log("视频或图片地址fileUri：" + path)
            return path!!
        }
        return path!!
    }

    fun callBack(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?, handler: Handler) {
        // On success the message's what is the original request code, so the handler can tell
        // camera and gallery results apart; Constants.fileUri is left set here.
        if (resultCode == Activity.RESULT_OK) {
            val message = Message.obtain()
            message.obj = callback(activity, data, "")
            message.what = requestCode
            handler.sendMessage(message)
        } else {
            // Clearing the URI on cancel or failure keeps a later result from picking up a stale
            // camera file.
            Constants.fileUri = null
        }
    }

    /**
     * 获取权限操作回调
     * @return PermissionFailCallBack
     */
    fun getPermissionFailCallBack(): PermissionFailCallBack {
        // Returns the same shared instance on every call.
        return permissionFailCallBack
    }

    /**
     * 安装apk
     * @param activity Activity
     * @param apkFilePath String
     */
    fun installApk(activity: Activity, apkFilePath: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val file = File(apkFilePath)
        val apkUri: Uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //Android7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // On API 26 and up without permission to request installs, the intent is redirected to
            // the settings screen and nothing is installed; the caller must call installApk again
            // after the user allows it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Android8.0以上
                if (!isHasInstallPermissionWithO(activity)) {
                    this.startInstallPermissionSettingActivity(activity, intent)
                    //没有权限就先去设置界面开启
                    return
                }
            }
            MyApkFileProvider.getUriForFile(activity, activity.getString(R.string.apk_uri_file_path), file)
        } else {
            Uri.fromFile(file)
        }
        UiBaseUtil.log("apkUri:$apkUri")
        intent.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
        )
        activity.startActivity(intent)
    }

    /**
     * 判断是否有权限安装apk
     * @param activity Activity
     * @return Boolean
     */
    private fun isHasInstallPermissionWithO(activity: Activity?): Boolean {
        // A null activity or package manager counts as no permission.
        return activity?.packageManager?.canRequestPackageInstalls() ?: false
    }

    /**
     * 开启设置安装未知来源应用权限界面
     */
    private fun startInstallPermissionSettingActivity(activity: Activity?, intent: Intent) {
        if (activity == null)
            return
        // The passed install intent is reused, so its new-task and read-grant flags carry over
        // while its action and data are replaced with the settings action and this app's package
        // URI.
        val packageUri = Uri.parse("package:" + activity.packageName)
        intent.action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
        intent.data = packageUri
        activity.startActivity(intent)
    }

    /**
     * Request codes passed to startActivityForResult and returned to the handler as Message.what;
     * their values differ, so results can be told apart.
     */
    const val REQUEST_CODE_IMAGE = 0x1E //图片

    const val REQUEST_CODE_ALBUMS = 0x2E //相册

    const val REQUEST_CODE_VIDEO = 0x3E //视频
}
