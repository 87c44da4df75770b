/*
 * Shrinks an image file in place. compressImage downsamples by comparing the longer side with half
 * the screen size and re-encodes at quality 100. If the result is still over 100 KB, it passes the
 * path to compressToQuality, which lowers quality in steps of 10 until the bytes fit. Both write
 * through writeReplacing, which stages the data in a ".tmp" sibling and renames it over the
 * original. Failures come back as null.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sollania.utils.math.AlgorithmUtil
import app.util.ToastLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageCompressor {
    /*** 通过尺寸大小压缩图片 ****/
    fun compressImage(format: Bitmap.CompressFormat, pathName: String): File? {

        val file = File(pathName)

        val options = BitmapFactory.Options()

        // A bounds-only decode fills outWidth and outHeight without allocating pixels. Both stay 0
        // if the file cannot be read, which leaves ratio at 1.
        options.inJustDecodeBounds = true // 解析边界

        // 解析的bitmap=null
        BitmapFactory.decodeFile(file.absolutePath, options)

        // 设置该值后再次进行解码bitmap可返回
        options.inJustDecodeBounds = false

        var ratio = 1
        val width: Int = options.outWidth
        val height: Int = options.outHeight
        if (0 != height && 0 != width) {
            val screenWidth = ToastLog.getScreenWidth() / 2
            val screenHeight = ToastLog.getScreenHeight() / 2
            ToastLog.logDebug("屏幕一半宽:$screenWidth")
            ToastLog.logDebug("屏幕一半高:$screenHeight")
            //图片默认采样率1,1/2/3依次类推
            val scale: Double = if (width > height) {
                if (width > screenWidth) (width / screenWidth).toDouble() else 1.0
            } else {
                if (height > screenHeight) (height / screenHeight).toDouble() else 1.0
            }
            ratio = AlgorithmUtil.rounding(scale)
        } else ToastLog.logDebug("分辨率压缩计算失败，请检查路径：$pathName")

        var compressedFile: File? = null
        try {
            // BitmapFactory rounds inSampleSize down to a power of two, so a ratio of 7 decodes at
            // 1/4 of each dimension.
            options.inSampleSize = ratio//设置采样率
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, options) ?: return null

            //质量压缩方法，这里100表示不压缩，把压缩后的数据放到byteArrayOutputStream中
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG ignores the quality value, while lossy formats are encoded at their highest
            // setting here.
            bitmap.compress(format, 100, byteArrayOutputStream)

            compressedFile = File(pathName)
            writeReplacing(compressedFile, byteArrayOutputStream.toByteArray())
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // compressedFile is non-null here because every failure path in the try returned. Size is
        // counted in whole KB, so 101 KB or more triggers the quality pass.
        if (compressedFile!!.length() / 1024 > 100) {
            compressedFile = compressToQuality(format, compressedFile.absolutePath)
        }
        return compressedFile
    }

    /*** 通过质量压缩图片 ****/
    fun compressToQuality(format: Bitmap.CompressFormat, pathName: String?): File? {
        val file = File(pathName)

        //图片小于100K不进行压缩
        if (file.length() / 1024 < 100) {
            return file
        }
        var file1: File? = null
        // 质量压缩方法
        val bitmap =
            BitmapFactory.decodeFile(file.absolutePath) ?: return null
        val byteArrayOutputStream = ByteArrayOutputStream()
        var quality = 90
        bitmap.compress(format, quality, byteArrayOutputStream)

        // 循环判断如果压缩后图片是否大于100KB,大于继续压缩（质量最低降到0）
        while (byteArrayOutputStream.toByteArray().size / 1024 > 100 && quality > 0) {
            byteArrayOutputStream.reset() // 重置baos即清空baos
            quality -= 10 // 每次都减少10
            ToastLog.logDebug("质量压缩阈值：$quality")

            bitmap.compress(
                format,
                quality,
                byteArrayOutputStream
            ) // 按quality压缩，把压缩后的数据存放到baos中
        }
        try {
            file1 = File(pathName)
            writeReplacing(file1, byteArrayOutputStream.toByteArray())
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return file1
    }

    /**
     * 先写入同目录临时文件，成功后再替换目标文件
     */
    private fun writeReplacing(file: File, data: ByteArray) {
        // The temp file sits beside the target, so the rename stays within one directory. On
        // failure the temp file is deleted and the IOException rethrown, and callers turn it into
        // null.
        val tmpFile = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(tmpFile).use { fos ->
                fos.write(data)
                fos.flush()
            }
            if (!tmpFile.renameTo(file)) throw IOException("rename failed: ${file.absolutePath}")
        } catch (e: IOException) {
            tmpFile.delete()
            throw e
        }
    }
}
