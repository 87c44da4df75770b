package com.sollania.network.http

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Wraps a response body so that every read reports the bytes read so far, the content length
 * and whether the end was reached to the ProgressCallback.
 */
class ProgressResponseBody(private val body: ResponseBody, private val progressCallback: ProgressCallback) : ResponseBody() {

    private val progressSource: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            var totalRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                if (read != -1L) totalRead += read
                progressCallback.onProgress(totalRead, body.contentLength(), read == -1L)
                return read
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = progressSource
}
