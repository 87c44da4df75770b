/*
 * Reads a text file from the app's assets into one string, trimming each line and joining the
 * lines with no separator. It returns an empty string if opening or reading throws an IOException.
 */
package com.sollania.utils

import com.sollania.utils.application.UtilsApplication
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * description：读取文件工具类
 */
object ReadFileUtil {

    @JvmStatic
    fun getJson(fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            // UtilsApplication.instance must be set before this is called; only IOException is
            // caught here.
            val assetManager = UtilsApplication.instance!!.assets
            val bf = BufferedReader(InputStreamReader(
                    assetManager.open(fileName)))
            bf.use {
            var line= bf.readLine()
            while (line != null) {
                stringBuilder.append(line.trim())
                line= bf.readLine()
            }
            }
            return stringBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            UiBaseUtil.log("读取本地文件失败")
        }
        return ""
    }
}
