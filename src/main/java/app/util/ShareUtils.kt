/*
 * Opens the system share chooser with either plain text or an image file. For images it picks the
 * Uri form by Android version, so that the receiving app can read the file.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.sollania.utils.R
import java.io.File

object ShareUtils {

    /**
     * 系统分享
     * @param activity
     * @param content 分享内容
     * @param type 分享类型 0：纯文字分享 1:图片分享
     */
    fun share(
        activity: Activity,
        content: String = "",
        type: Int = 0
    ) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // A type other than 0 or 1 adds no extras and no MIME type, yet the chooser is still
        // started.
        when (type) {
            0 -> { // 纯文本
                shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                shareIntent.type = "text/plain"
            }
            1 -> { // 图片，Uri 需按系统版本适配
                val imageFile = File(content)
                val imageUri = if (Build.VERSION.SDK_INT > 23) {
                    val fileUri = FileProvider.getUriForFile(
                        activity,
                        activity.getString(R.string.base_file_uri_path),
                        imageFile
                    )
                    activity.grantUriPermission(
                        activity.packageName,
                        fileUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    fileUri
                } else {
                    Uri.fromFile(imageFile)
                }
                // For type 1, content is read as an absolute file path, such as the path
                // saveBitmap returns.
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareIntent.type = "image/*"
            }
        }
        activity.startActivity(Intent.createChooser(shareIntent, "易微"))
    }
}
