package app

import android.annotation.SuppressLint
import android.content.Context
import base.BaseApplication
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import app.util.ToastLog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Description: 服务配置类
 */
open class CacheApplication : BaseApplication() {

    companion object {
        /**
         * 全局APP唯一实例
         */
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null

        /**
         *保存OkHttpClient实例，单例模式获取
         */
        lateinit var httpClient: OkHttpClient

        /**
         * 缓存路径
         */
        var cacheDir = ""

        /**
         * The one setting that points the app's hosts (api, push, images and the OSS bucket, all
         * under .example) at another server, e.g. http://127.0.0.1:8765 for the stand-in server in
         * stubs/stubserver; read from the system property ev.server. Unset, requests go to the hosts
         * the code names.
         */
        var serverUrl: String? = System.getProperty("ev.server")

        /**
         * The url with its host replaced by serverUrl's when serverUrl is set and the host is one
         * of the app's.
         */
        fun redirect(url: HttpUrl): HttpUrl {
            val server = serverUrl?.toHttpUrl() ?: return url
            if (!url.host.endsWith(".example")) return url
            return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        }
    }
    /**
     *配置默认缓存路径
     */
    private val cacheDirName = "cache_yv"

    override fun onCreate() {
        super.onCreate()
        // appContext stays null until this runs, and other classes dereference it with !!.
        appContext = this
        CacheApplication.cacheDir = applicationContext.cacheDir.absolutePath
        ToastLog.logDebug("缓存路径：${CacheApplication.cacheDir}")
        // httpClient is lateinit, so reading it before onCreate throws.
        initHttpClient(CacheApplication.cacheDir)
    }

    /**
     * 初始化HttpClient
     */
    fun initHttpClient(cacheFilePath: String) {
        // This shadows the companion cacheDir; responses are cached in a subfolder of the app
        // cache directory.
        val cacheDir = File(cacheFilePath, cacheDirName)
        // The response cache is capped at 200 MiB.
        httpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .cache(Cache(cacheDir, 200 * 1024 * 1024))
            .addInterceptor { chain -> chain.proceed(chain.request().let { it.newBuilder().url(redirect(it.url)).build() }) }
            .build()
    }

}
