package com.sollania.network.http

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Writes a download's body to file, then reports to the ProgressCallback: onSuccess with the
 * file's path, onError when the request or the write fails. With toMainThread the two are
 * posted to the main thread; progress comes from the reading thread either way.
 */
class DownloadCallback(
    private val progressCallback: ProgressCallback,
    private val file: File,
    private val toMainThread: Boolean
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        post { progressCallback.onError(call, e) }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP " + response.code)
            }
            response.body!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            post { progressCallback.onSuccess(call, response, file.absolutePath) }
        } catch (e: IOException) {
            post { progressCallback.onError(call, e) }
        }
    }

    private fun post(action: () -> Unit) {
        if (toMainThread) Handler(Looper.getMainLooper()).post(action) else action()
    }
}
