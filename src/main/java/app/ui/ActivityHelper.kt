/*
 * Collects Activity-level helpers for permission tips, bottom navigation badges, camera and
 * gallery launching, result path resolution, APK installation and rounded view clipping. takePhoto
 * stores its output Uri in UpdateStorage.fileUri before starting the camera. sendResultMessage
 * then calls resolveMediaPath, which falls back to that stored Uri when the result Intent carries
 * no path, and clears it when the result is not OK. showBadge finds the item view and posts
 * updateBadge, which keeps the inflated badge in the item's tag so later calls can update or
 * remove it. installApk checks the unknown-sources permission on O and above and opens settings
 * instead of installing when it is missing.
 */
package app.ui

import android.annotation.SuppressLint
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
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.dialog.DialogHelper
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.utils.inter.PermissionFailCallBack
import com.sollania.utils.GetUrlByUriUtil
import com.sollania.bev.application.MyApplication
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalredor.technology.ev.R
import storage.UpdateStorage
import java.io.File

/**
 * Kotlin object, so all members are reached through one instance; the state it reads and writes
 * lives outside it, in UpdateStorage.fileUri, MyApplication.database and view tags.
 */
object ActivityHelper {

    /** The object itself, for callers that reach it as ActivityHelper.instance. */
    val instance: ActivityHelper
        get() = this
    //权限提示处理配置
    val permissionListener = object : PermissionFailCallBack {
        // Read when ActivityHelper is first initialized, because the listener is created with the
        // object; the !! throws if MyApplication.database is still null at that moment.
        @SuppressLint("StaticFieldLeak")
        val cacheManager = MyApplication.database!!
        // Every type is stored under the same "tips" key, so each call overwrites the previous
        // tip; 0 to 4 pick the storage, audio recording, call, camera and location strings, and
        // any other value leaves the stored tip unchanged.
        override fun setTipsCallBack(type: Int) {
            when (type) {
                0 -> {
                    cacheManager.put(
                        "tips",
                        AppUtils.getStringRes(R.string.action_external_storage_tips)
                    )
                }
                1 -> {
                    cacheManager.put(
                        "tips",
                        AppUtils.getStringRes(R.string.action_record_audio_tips)
                    )
                }
                2 -> cacheManager.put(
                    "tips",
                    AppUtils.getStringRes(R.string.action_call_tips)
                )
                3 -> cacheManager.put(
                    "tips",
                    AppUtils.getStringRes(R.string.action_camera_tips)
                )
                4 -> cacheManager.put(
                    "tips",
                    AppUtils.getStringRes(R.string.action_location_tips)
                )
            }
        }

        // A null activity is ignored and no dialog is shown.
        override fun onFailCallBack(activity: Activity?) {
            if (activity != null) DialogHelper.showPermissionTipsDialog(activity)
        }
    }
    //BottomNavigationView设置文本角标
    @JvmStatic
    fun updateBadge(itemView: BottomNavigationItemView, num: Int,view: BottomNavigationView?) {
        // Half the item width becomes the badge's start margin; the width is read at call time and
        // is 0 before layout, which is why showBadge posts this call.
        val margin = itemView.width/2
        val iconView = itemView.findViewById<ImageView>(com.sollania.mvvm.R.id.icon)

        // A num of 0 or below removes the badge and a positive num creates or updates it; the
        // item's tag is the only record of an existing badge, so the tag must not be used for
        // anything else on these items.
        if (num > 0) {
            // Update or create badge
            if (itemView.tag == null) {
                // 初始化创建图标Badge
                val inflater = LayoutInflater.from(view!!.context)
                val badgeView =
                    inflater.inflate(R.layout.assembly_badge_view, itemView, false)
                val numTv = badgeView.findViewById<TextView>(R.id.my_badge_number_tv)
                numTv.text = num.toString()

                // 确保 Badge 布局正确定位
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart = margin
                }

                // 初始添加部分
                itemView.addView(badgeView, layoutParams)
                itemView.tag = badgeView

            } else {
                // Update existing badge
                (itemView.tag as View).findViewById<TextView>(R.id.my_badge_number_tv).text =
                    num.toString()
            }
        } else {
            // Remove badge
            if (itemView.tag != null) {
                // Clearing the tag makes the next positive num inflate a new badge instead of
                // writing into the removed view.
                itemView.removeView(itemView.tag as View)
                itemView.tag = null
            }

        }
    }
    //处理相机、相册返回的数据
    fun sendResultMessage(
        activity: FragmentActivity,
        messageWhat:Int,
        resultCode: Int,
        data: Intent?,
        handler: Handler
    ) {
        // -1 is the value of Activity.RESULT_OK; on success the resolved path is sent as obj with
        // what set to messageWhat, otherwise no message is sent and the stored camera Uri is
        // dropped so a later result cannot reuse it.
        if (resultCode == -1) {
            val imagePath= resolveMediaPath(activity,data,"")
            val message = Message.obtain()
            message.obj = imagePath
            message.what = messageWhat
            handler.sendMessage(message)
        } else
            UpdateStorage.fileUri = null
    }
    fun resolveMediaPath(
        activity: FragmentActivity,
        data: Intent?,
        initPath: String
    ): String {
        // A path from the result Intent's data Uri is returned at once; without one, the path of
        // UpdateStorage.fileUri is used, and initPath is kept when neither is present.
        var mediaPath: String? = initPath
        data?.also {
            it.data?.also { randomUri ->
                val randomPath = randomUri.path
                if (randomPath != null) {
                    // 返回的数据带有路径时直接使用该路径
                    val dataPath = if (randomPath.contains("/ext_root")) {
                        randomPath.replace(
                            "/ext_root",
                            UpdateStorage.externalRootPath(),
                            false
                        )
                    } else {
                        GetUrlByUriUtil.getPathByUri4kitkat(
                            activity,
                            randomUri
                        )
                    }
                    ToastLog.logDebug("视频或图片地址data：$dataPath")
                    // A null lookup result falls back to initPath, not to the raw Uri path.
                    return dataPath ?: initPath
                }
                mediaPath = randomPath
            }
        }
        // The stored Uri's path gets the same "/ext_root" replacement as an Intent path.
        if (UpdateStorage.fileUri != null) {
            mediaPath = UpdateStorage.fileUri!!.path
            if (mediaPath?.contains("/ext_root") == true)
                mediaPath = mediaPath?.replace(
                    "/ext_root",
                    UpdateStorage.externalRootPath(),
                    false
                )
            ToastLog.logDebug("视频或图片地址fileUri：$mediaPath")
        }
        return mediaPath!!

    }
    fun installApk(activity: Activity, filePath: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val apkFile = File(filePath)
        val apkUri: Uri
        val sdk = Build.VERSION.SDK_INT
        // Above API 23 the file is shared through a FileProvider content Uri with read access
        // granted to the installer; at 23 and below a plain file Uri is used.
        if (sdk > 23) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Without install permission on O and above, the same intent is turned into a settings
            // request and no install starts; nothing here retries, so the caller must call
            // installApk again once access is granted.
            if (sdk >= Build.VERSION_CODES.O && !canRequestInstall(activity)) {
                // 若该版本在O及以上，并且没有“未知来源应用安装权限”
                // 就跳转系统设置页去打开
                openInstallSettings(activity, intent)
                return
            }
            // The authority comes from the apk_uri_file_path string and must match a FileProvider
            // declared for this app, or getUriForFile throws IllegalArgumentException.
            apkUri = FileProvider.getUriForFile(
                activity, activity.getString(R.string.apk_uri_file_path), apkFile
            )
        } else
            apkUri = Uri.fromFile(apkFile)

        ToastLog.logDebug("apkUri:$apkUri")
        intent.setDataAndType(
            apkUri,
            "application/vnd.android.package-archive"
        )
        activity.startActivity(intent)
    }
    //Android 8.0及以上安装App的应用权限
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun canRequestInstall(activity: Activity?): Boolean {
        // A null activity yields false.
        return activity?.packageManager
            ?.canRequestPackageInstalls() ?: false
    }
    //跳转开启未知来源安装App的设置页
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun openInstallSettings(activity: Activity?, intent: Intent) {
        activity?:return
        // The package: Uri makes the settings screen open on this app's own entry.
        val packageUri = Uri.parse("package:${activity.packageName}")
        intent.action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
        intent.data = packageUri
        activity.startActivity(intent)
    }
    //设置view圆角
    fun clipViewOutline(myView: View, myRadius: Float,direction:String = ""){
        // Any direction other than "left", "top" or "topLeft" rounds all four corners;
        // clipToOutline makes the view's drawing follow the outline.
        myView.outlineProvider =
            RoundedOutline(direction, myRadius)
        myView.clipToOutline = true
    }
    /**
     * 底部导航栏文字右上角角标
     * @param index 角标添加的位置(从0开始，最小为0，最大不能超过菜单子项的个数)
     * @param num 角标数字
     */
    @SuppressLint("RestrictedApi")
    fun showBadge(v: BottomNavigationView?, index: Int, num: Int) {
        // Returns when v is null; the cast expects the navigation view's first child to be its
        // menu view and throws ClassCastException otherwise.
        val menu = v?.getChildAt(0) as BottomNavigationMenuView?:return
        val count = menu.childCount
        // Out-of-range indexes are ignored, e.g. with 4 items an index of 4 or -1 does nothing.
        if (index >= 0 && index < count) {
            val itemView = menu.getChildAt(index) as BottomNavigationItemView
            itemView.post {
                updateBadge(itemView, num,v)
            }
        }
    }
    //选择图片
    fun pickImage(activity: Activity){
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // The result arrives with request code 46; no output Uri is set here, so
        // UpdateStorage.fileUri keeps whatever value it had.
        activity.startActivityForResult(intent, 46)
    }
    //拍照
    fun takePhoto(activity: Activity){
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val externalStoragePublicDirectory: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file =
            File(externalStoragePublicDirectory, System.currentTimeMillis().toString() + ".webp")
        if (Build.VERSION.SDK_INT > 23) {
            // The Uri is kept in UpdateStorage.fileUri because resolveMediaPath reads it back when
            // the camera result arrives.
            UpdateStorage.fileUri = FileProvider.getUriForFile(
                activity,
                activity.getString(R.string.file_uri_path),
                file
            )
            activity.grantUriPermission(
                activity.packageName,
                UpdateStorage.fileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } else
            UpdateStorage.fileUri = Uri.fromFile(file)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, UpdateStorage.fileUri)
        // The result arrives with request code 30.
        activity.startActivityForResult(
            cameraIntent,
            30
        )
    }
    /**
     * Rounds only some corners by making the rounded rectangle larger than the view on the sides
     * that should look square, so those rounded corners lie outside the clipped area.
     */
    class RoundedOutline(
        val direction: String,
        val radius: Float
    ) : ViewOutlineProvider() {
        /**
         * Nothing is set when view is null; the named directions also return on a null outline,
         * while the default branch skips through ?.
         */
        override fun getOutline(view: View?, outline: Outline?) {
            view?:return
            when(direction){
                "left"->{
                    outline ?: return
                    // 向右多延伸10，只保留左侧圆角
                    outline.setRoundRect(0, 0, view.width + 10, view.height, radius)
                }
                "top" ->{
                    outline ?: return
                    // 向下多延伸10，只保留顶部圆角
                    outline.setRoundRect(0,  0, view.width, view.height + 10, radius)
                }
                "topLeft" ->{
                    outline ?: return
                    // 向右和向下多延伸10，只保留左上角圆角
                    outline.setRoundRect(0,
                        0,
                        view.width + 10,
                        view.height + 10,
                        radius
                    )
                }else ->{
                    // Any other direction, including the default from clipViewOutline, rounds all
                    // four corners at the view's own size.
                    outline?.setRoundRect(0,
                        0,
                        view.width,
                        view.height,
                        radius)
                }
            }

        }
    }
}
