/*
 * Starts file downloads over OkHttp and reports their progress. download takes the file name from
 * the text after the last '/' in the URL, makes sure the target directory exists and then passes
 * on to enqueueDownload. That method derives a client from CacheApplication.httpClient with an
 * interceptor that wraps each response body in ProgressResponseBody. The call runs asynchronously,
 * and DownloadCallback receives the progress callback and the target file.
 */
package download

import app.CacheApplication
import app.util.ToastLog
import com.sollania.network.http.DownloadCallback
import com.sollania.network.http.ProgressCallback
import com.sollania.network.http.ProgressResponseBody
import java.io.File
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 基于OkHttp3：下载功能
 */
object DownloadUtils {
    @JvmStatic
    fun download(url: String, filePath: String, progressCallback: ProgressCallback) {
        //把文件名从URL中剥离出来：依靠分隔符'/'截取最后部分
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        ToastLog.instance.logDebug(fileName)
        //确保文件存放的目录是存在的
        val fileDir = File(filePath)
        // mkdirs returns false when the directory cannot be created, while a directory that
        // already exists counts as success.
        val exists = if (!fileDir.exists()) {
            fileDir.mkdirs()
        } else true
        if (exists) {
            //文件存放的位置确保存在再创建
            val file = File(filePath, fileName)
            enqueueDownload(url, file, progressCallback)
        } else {
            ToastLog.instance.logDebug("本地下载目录创建失败")
        }
    }

    /**
     * 获取下载进度信息
     */
    private fun proceedWithProgress(progressCallback: ProgressCallback, chain: Interceptor.Chain): Response {
        //获得原始请求
        val request = chain.request()

        //响应的原始对象
        val originalResponse = chain.proceed(request)

        //原始响应的 Build 对象
        val builder = originalResponse.newBuilder()

        //响应的原始真正的body
        val body = originalResponse.body!!

        //流程转换
        return builder.body(ProgressResponseBody(body, progressCallback)).build()
    }


    /**
     * Builds a new client for every download so that its interceptor captures this call's
     * progressCallback; newBuilder leaves the shared client as it was.
     */
    fun enqueueDownload(url: String, file: File, progressCallback: ProgressCallback) {
        //客户端对象
        val client = CacheApplication.httpClient!!.newBuilder()
            .addInterceptor { chain -> proceedWithProgress(progressCallback, chain) }.build()

        //请求对象：GET请求
        val request: Request = Request.Builder().url(url).build()

        //执行异步请求
        val callback = DownloadCallback(progressCallback, file, true)
        client.newCall(request).enqueue(callback)
    }
}
