/*
 * Starts an asynchronous OkHttp download. The response body is wrapped so reads report progress,
 * and OKHttpThreadCallback receives the response together with the target file and the same
 * progress callback.
 */
package com.sollania.network.utils

import com.sollania.network.application.NetworkApplication
import com.sollania.network.http.OKHttpThreadCallback
import com.sollania.network.http.ProgressCallback
import com.sollania.network.http.ProgressResponseBody
import java.io.File
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object DownFileUtil {
    fun downloadAsync(url: String, filePath: String, progressCallback: ProgressCallback) {
        // The file name is everything after the last slash, so ".../files/a.apk" gives "a.apk";
        // any query string stays in the name.
        val name = url.substring(url.lastIndexOf("/") + 1)
        val downFile = File(filePath, name)
        downloadAsync(url, downFile, progressCallback)
    }

    private fun downloadAsync(url: String, downFile: File, progressCallback: ProgressCallback) {

        // newBuilder keeps the shared client's settings but adds the interceptor only to this
        // derived client, so other requests are not wrapped. NetworkApplication.okHttpClient must
        // already be set, or the !! throws.
        NetworkApplication.okHttpClient!!.newBuilder().addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalResponse = chain.proceed(chain.request())
                return originalResponse.newBuilder()
                    .body(ProgressResponseBody(originalResponse.body()!!, progressCallback))
                    .build()
            }
        }).build().newCall(Request.Builder().url(url).build())
            .enqueue(OKHttpThreadCallback(progressCallback, downFile, true))
    }
}
