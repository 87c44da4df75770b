/*
 * Shrinks an image file in place toward a 100 KB target. compressFromResolvingPower first reads
 * only the image bounds and picks a sample size from the longer side against half the screen. It
 * then re-decodes the image and re-encodes it at quality 100. If the file is still over 100 KB, it
 * passes the same path to myCompress, which lowers encoding quality in steps of 10. Both write
 * through writeReplacing, so the file at the given path is replaced and no new file is created.
 */
package com.sollania.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sollania.utils.math.AlgorithmUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * description：图片压缩工具类
 */
object ImageCompressUtil {

    /**
     * 质量压缩算法，压缩后直接覆盖原文件
     *
     * @param compressFormat 目标压缩格式
     * @param currentPath    目标路径
     */
    private fun myCompress(compressFormat: Bitmap.CompressFormat?, currentPath: String): File? {
        //创建返回文件对象
        var targetFile: File? = null
        //创建原始文件对象
        var originalFile = File(currentPath)
        //获得当前文件大小
        val fileSize = originalFile.length() / 1024
        // Sizes are whole kilobytes from integer division, so 102399 bytes counts as 99 and the
        // file is returned untouched, while exactly 100 KB goes on to compression.
        if (fileSize < 100) { //文件小于100KB则不进行压缩
            return originalFile
        }
        //通过路径获取文件Bitmap
        val bitmap = BitmapFactory.decodeFile(originalFile.absolutePath)
        //创建输出流，申请内存空间
        val baos = ByteArrayOutputStream()
        // Quality starts at 90 and each loop pass lowers it by 10, so at most nine more encodes
        // run, the last one at quality 0.
        var options = 90
        //将压缩的图片写入输出流
        bitmap.compress(compressFormat, options, baos)
        //获得文件大小
        var size = baos.toByteArray().size / 1024 //获得图片及大小
        // The loop exits when the encoded bytes are at most 100 KB or quality has reached 0; in
        // the second case the last output is written even if it is still over 100 KB.
        while (size > 100 && options > 0) { //大于100进入自旋压缩，小于则跳出；质量已降到0时也跳出
            //重置输出流
            baos.reset() //重置baos即清空baos
            //降低质量
            options -= 10
            UiBaseUtil.log("质量压缩阈值：$options")
            //重新将文件写入，指定压缩质量
            bitmap.compress(compressFormat, options, baos) //这里压缩options%，把压缩后的数据存放到baos中
            //获得文件大小
            size = baos.toByteArray().size / 1024
        }
        // The same path is both read and written, so success overwrites the source image; any
        // IOException from writeReplacing, including FileNotFoundException, makes this method
        // return null.
        try {
            targetFile = File(currentPath)
            writeReplacing(targetFile, baos.toByteArray())
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return targetFile
    }

    /**
     * 先写入同目录临时文件，成功后再替换目标文件
     */
    private fun writeReplacing(file: File, data: ByteArray) {
        // The temporary file sits beside the target (for example photo.jpg.tmp), so the rename
        // stays within one directory.
        val tmpFile = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(tmpFile).use { fos ->
                fos.write(data)
                fos.flush()
            }
            // The target is touched only after all bytes are written and use has closed the
            // stream; a false result from renameTo is turned into an IOException.
            if (!tmpFile.renameTo(file)) throw IOException("rename failed: ${file.absolutePath}")
        } catch (e: IOException) {
            // Removes the partial temporary file after any IOException from writing or renaming,
            // then rethrows so the caller can return null.
            tmpFile.delete()
            throw e
        }
    }

    /**
     * 通过文件最大分辨率占屏幕大小的比率压缩图片算法，压缩后仍大于100KB则再进行质量压缩
     * @param format   目标压缩格式
     * @param pathName 目标路径
     */
    fun compressFromResolvingPower(format: Bitmap.CompressFormat?, pathName: String): File? {
        //创建返回文件对象
        var targetFile: File? = null
        //创建原始文件对象
        var originalFile = File(pathName)
        //创建原始Bitmap的Option
        val originalOptions = BitmapFactory.Options()
        //限定Options只获取图片尺寸
        originalOptions.inJustDecodeBounds = true
        //将文件转化为Bitmap
        BitmapFactory.decodeFile(originalFile.absolutePath, originalOptions)
        //屏蔽Options
        originalOptions.inJustDecodeBounds = false
        //获取文件分辨率
        var width = originalOptions.outWidth
        var height = originalOptions.outHeight
        val inSize: Int
        // Bounds of 0 mean the bounds-only decode found no image, so the sample size falls back to
        // 1 and the later full decode decides the result.
        if (height != 0 && width != 0) {
            //对屏幕大小平分二分，获取二分之一宽高
            val halfWidth: Int = UiBaseUtil.getScreenWidth() / 2
            val halfHeight: Int = UiBaseUtil.getScreenHeight() / 2
            UiBaseUtil.log("屏幕一半宽:$halfWidth")
            UiBaseUtil.log("屏幕一半高:$halfHeight")
            //计算压缩比例
            val inSizeD: Double = if (width > height) {
                //选取宽度比率高的比率
                if (width > halfWidth) {//当前宽大于屏幕宽度，压缩比大于1
                    (width / halfWidth).toDouble()
                } else {
                    // An image whose longer side fits within half the screen keeps sample size 1,
                    // which means full resolution.
                    1.0
                }
            } else {
                if (height > halfHeight) {//当前高大于屏幕高度，压缩比大于1
                    (height / halfHeight).toDouble()
                } else {
                    1.0
                }
            }
            //四舍五入
            inSize = AlgorithmUtil.rounding(inSizeD)
        } else {
            inSize = 1
            UiBaseUtil.log("分辨率压缩计算失败，请检查路径：$pathName")
        }
        try {
            //设置压缩比
            originalOptions.inSampleSize = inSize
            //按压缩比重新解码图片
            val bmp = BitmapFactory.decodeFile(originalFile.absolutePath, originalOptions) ?: return null
            val baos = ByteArrayOutputStream()
            // A null decode has already returned null before anything is written. Encoding at
            // quality 100 means any shrinking in this step comes from the reduced pixel count.
            bmp.compress(format, 100, baos)
            targetFile = File(pathName)
            writeReplacing(targetFile, baos.toByteArray())
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        //最后检查一次文件是否达标
        val fileSize = targetFile!!.length() / 1024 //文件大小
        // targetFile is non-null here because every failure above returns early; a file still over
        // 100 KB goes through myCompress, which rewrites the same path again.
        return if (fileSize > 100) { //大于100KB
            //进行质量压缩
            myCompress(format, targetFile.absolutePath)
        } else {
            targetFile
        }
    }
}
