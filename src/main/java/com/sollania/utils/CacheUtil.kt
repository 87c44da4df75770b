/*
 * Measures and clears the app's internal and external cache directories, which are read once from
 * UtilsApplication when the object is first used. getCacheSize sums file lengths recursively and
 * formats the total in steps of 1024. clearAllCache deletes both trees. The external directory is
 * used only while external storage is mounted.
 */
package com.sollania.utils

import android.os.Environment
import com.sollania.utils.application.UtilsApplication
import java.io.File
import java.math.BigDecimal

object CacheUtil {
    private var cacheDir: File
    private var externalCacheDir: File? = null

    /**
     * Runs on first access, so UtilsApplication.instance must be set by then. externalCacheDir may
     * be null.
     */
    init {
        // /data/data/<application package>/cache
        cacheDir = UtilsApplication.instance!!.cacheDir
        // /Android/data/<application package>/cache/
        externalCacheDir = UtilsApplication.instance!!.externalCacheDir
    }

    /**
     * 获取缓存大小
     */
    @JvmStatic
    fun getCacheSize(): String {
        var size = 0L

        size += getFolderSize(cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += getFolderSize(externalCacheDir)
        }
        return getFormatSize(size.toDouble())
    }

    /**
     * 清空缓存
     */
    @JvmStatic
    fun clearAllCache() {
        deleteDir(cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(externalCacheDir)
        }
    }

    private fun deleteDir(dir: File?): Boolean {
        if (dir != null) {
            if (dir.isDirectory) {
                val children = dir.list()!!
                for (child in children) {
                    // Deletion stops at the first child that cannot be removed and leaves the
                    // remaining files in place.
                    if (!deleteDir(File(dir, child))) {
                        return false
                    }
                }
            }
            // The directory itself is deleted last, once it is empty; this includes the top cache
            // directory.
            return dir.delete()
        }
        return false
    }


    /**
     * 取得文件夹大小
     */
    fun getFolderSize(f: File?): Long {
        var size: Long = 0
        try {
            // A null folder, or one that cannot be listed, throws inside the try and counts as 0.
            // Because each subfolder catches its own failure, the other entries still add up.
            val flist = f!!.listFiles()
            size = flist.indices
                .map { if (flist[it].isDirectory) getFolderSize(flist[it]) else flist[it].length() }
                .sum()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    private fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        // Anything under 1024 bytes reports "0K".
        if (kiloByte < 1) {
            return "0K"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Converting through Double.toString rounds the printed decimal half up: 1536 bytes
            // gives 1.5 and "1.50KB", and 5242880 bytes gives "5.00MB".
            val result1 = BigDecimal(java.lang.Double.toString(kiloByte))
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(java.lang.Double.toString(megaByte))
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(java.lang.Double.toString(gigaByte))
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        // Unlike the branches above, BigDecimal(double) takes the exact binary value rather than
        // its string form before rounding.
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"

    }
}
