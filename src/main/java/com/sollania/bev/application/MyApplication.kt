/*
 * Application subclass whose onCreate builds the preferences store and the chat database and wraps
 * both in a DataCache. It then seeds a default UserBean when none is stored. Last, it creates the
 * OSS upload service, the location client and push setup. Everything is published through
 * companion fields, so the getters return null until onCreate has run.
 */
package com.sollania.bev.application

import android.annotation.SuppressLint
import android.content.Context
import app.CacheApplication
import chat.storage.ChatDbHelper
import cn.jpush.android.api.JPushInterface
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.amap.api.location.AMapLocationClient
import com.sollania.bev.bean.UserBean
import com.sollania.bev.upload.OssService
import com.sollania.database.preferences.SharedPreferencesManager

/**
 * The application: sets up the caches, the chat database, the OSS and location clients, and
 * hands them out under the names the screens use.
 */
class MyApplication : CacheApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null

        /**
         * Renaming an annotated getter this way avoids a JVM signature clash with the explicit
         * get...() function of the same name below, such as getAppContext2().
         */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("appContext2")
        var appContext2: Context? = null

        var instance: MyApplication? = null

        @get:JvmName("sharedPreferencesManager")
        var sharedPreferencesManager: SharedPreferencesManager? = null

        @get:JvmName("cacheManager")
        var cacheManager: DataCache? = null

        /**
         * Holds no value of its own: it reads cacheManager on each access, so it follows any
         * reassignment.
         */
        @get:JvmName("database")
        val database: DataCache?
            get() = cacheManager

        private var databaseHelper: ChatDbHelper? = null

        var ossClient: OssService? = null

        @get:JvmName("locationClient")
        var locationClient: AMapLocationClient? = null

        fun getAppContext2(): Context? = appContext2

        fun getCacheManager(): DataCache? = cacheManager

        /**
         * getDatabase, getDataBase, getDataCache and getAppCache all return the same cacheManager
         * instance.
         */
        fun getDatabase(): DataCache? = cacheManager

        fun getDataBase(): DataCache? = cacheManager

        fun getDataCache(): DataCache? = cacheManager

        fun getAppCache(): DataCache? = cacheManager

        /**
         * Outside the companion, databaseHelper is reachable only through this getter.
         */
        fun getDatabaseHelper(): ChatDbHelper? = databaseHelper

        fun getSharedPreferencesManager(): SharedPreferencesManager? = sharedPreferencesManager

        fun getLocationClient(): AMapLocationClient? = locationClient
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        appContext2 = this
        instance = this
        sharedPreferencesManager = SharedPreferencesManager(this, Constants.fileUserInfo).apply { createFile() }
        databaseHelper = ChatDbHelper("chat.db", 1)
        // Must follow the two lines above: the !! operators throw NullPointerException if either
        // field were still null.
        cacheManager = DataCache(sharedPreferencesManager!!, databaseHelper!!)
        // Logged out is an empty user, as logout stores it.
        if (cacheManager!!.get(Constants.userInfo) == null) {
            cacheManager!!.put(Constants.userInfo, UserBean())
        }
        // The OSS client sends through the app's OkHttp client, so serverUrl applies to it too.
        val ossConfiguration = ClientConfiguration().apply { okHttpClient = httpClient }
        val oss = OSSClient(this, "https://oss.example", OSSPlainTextAKSKCredentialProvider("<ACCESS_KEY_ID>", "<ACCESS_KEY_SECRET>"), ossConfiguration)
        ossClient = OssService(oss, "image-bucket", "")
        // Built with the application context, so it is not tied to any single screen.
        locationClient = AMapLocationClient(this)
        JPushInterface.init(this)
    }
}
