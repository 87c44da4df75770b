/*
 * Receives transfer progress as bytes handled against the total length with a done flag, plus
 * error and success outcomes.
 */
package com.sollania.network.http

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

interface ProgressCallback {
    fun onProgress(byteReadOrWrite: Long, contentLength: Long,done: Boolean)
    fun onError(call: Call, e: IOException)
    fun onSuccess(call: Call, response: Response, path: String)
}
