/*
 * Wraps an OkHttp request body so that writing it reports progress: writeTo puts a counting sink
 * between the real sink and the wrapped body, and each chunk passing through adds to a byte count
 * and calls the listener with the count over contentLength.
 */
package com.sellario.library.net

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio

/**
 * Wraps a request body and reports the share of it written so far.
 */
class ProgressRequestBody(private val body: RequestBody, private val listener: UpLoadListener) : RequestBody() {

    fun interface UpLoadListener {
        /**
         * Fraction of the body written, from 0 to 1.
         */
        fun onProgress(progress: Float)
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            private var written = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // An unknown length (-1) gives no progress.
                if (total > 0) {
                    listener.onProgress(written.toFloat() / total)
                }
            }
        }
        val bufferedSink = Okio.buffer(countingSink)
        body.writeTo(bufferedSink)
        // Flushing pushes the bytes still held in the buffer through the counting sink, so the
        // last report, 1 for a known length, comes before writeTo returns.
        bufferedSink.flush()
    }

    companion object {
        fun wrap(body: RequestBody, listener: UpLoadListener): RequestBody = ProgressRequestBody(body, listener)
    }
}
