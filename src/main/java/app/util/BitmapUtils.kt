/*
 * Turns views into bitmaps, saves bitmaps as JPEG files and reads text assets. saveBitmap and
 * readAssetText report failures through ToastLog.logDebug and return an empty string instead of
 * throwing, so callers check for "" rather than catching.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import base.BaseApplication
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

object BitmapUtils {
    /**
     * 生成视图截图
     *
     * @param view 视图
     * @return 截图位图
     */
    @JvmStatic
    fun toBitmap(view: View): Bitmap {
        // The view must already be laid out: a zero width or height makes createBitmap throw, and
        // the bitmap takes the view's current size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 分享生成图片到本地
     *
     * @return 图片绝对路径，目录创建失败时返回空字符串
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, filePath: String, fileName: String): String {
        val file = File(filePath)
        var imageFile: File? = null
        // exists() is checked first so an existing directory is reused; mkdirs() also creates any
        // missing parent folders.
        if (file.exists() || file.mkdirs()) {
            try {
                imageFile = File(filePath, fileName)
                // FileOutputStream truncates a file of the same name, so repeated saves overwrite
                // it; JPEG output keeps no alpha channel.
                FileOutputStream(imageFile).use { fout ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                    fout.flush()
                    fout.close()
                }
            } catch (e: Exception) {
                // Clearing imageFile makes a write failure return an empty string, the same as a
                // directory failure.
                imageFile = null
                e.printStackTrace()
                ToastLog.logDebug("分享生成图片失败")
            }
        } else {
            ToastLog.logDebug("本地分享目录创建失败")
        }
        return imageFile?.absolutePath ?: ""
    }
    /***
     * 读取本地 assets 中的 文件
     */
    @JvmStatic
    fun readAssetText(fileName: String): String {
        val stringBuffer = StringBuilder()
        return try {
            val bufferedInputStream =
                BaseApplication.context!!.assets.open(fileName)
            BufferedReader(InputStreamReader(bufferedInputStream)).use { bufferedReader ->
                var line: String? = bufferedReader.readLine()
                while (line != null) {
                    // Lines are trimmed and joined with no separator, so line breaks and
                    // indentation are lost: lines "a " and " b" give "ab".
                    stringBuffer.append(line.trim())
                    line = bufferedReader.readLine()
                }
            }
            stringBuffer.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            ToastLog.logDebug("读取本地文件失败")
            ""
        }
    }

}
