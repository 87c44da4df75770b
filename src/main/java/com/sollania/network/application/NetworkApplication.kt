/*
 * Sets up shared networking at application start: onCreate stores the instance and the cache
 * directory path in companion fields, then builds one OkHttpClient with 60-second timeouts and a
 * 200 MB disk cache in a cache_yv folder inside that directory.
 */
package com.sollania.network.application

import android.content.Context
import com.sollania.utils.UiBaseUtil
import com.sollania.utils.application.UtilsApplication
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

open class NetworkApplication : UtilsApplication() {

    private val cacheFileName = "cache_yv"


    companion object {
        // 请求缓存大小（200MB）
        const val cacheFileSize= 200 * 1024 * 1024
        /**
         * These fields stay empty or null until onCreate has run, so earlier readers get no
         * client.
         */
        @JvmField
        var cacheFilePath = ""
        @JvmField
        var okHttpClient: OkHttpClient? = null
        @JvmField
        var instance: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        cacheFilePath = applicationContext.cacheDir.absolutePath
        UiBaseUtil.log("缓存路径：$cacheFilePath")
        setHttp(cacheFilePath)
    }

    private fun setHttp(cacheFilePath: String) {
        val sdcache = File(cacheFilePath, cacheFileName)

        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .cache(Cache(sdcache, cacheFileSize.toLong()))//默认缓存200MB，不能缓存Post请求
            .build()
    }

}
