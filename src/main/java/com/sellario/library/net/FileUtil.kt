/*
 * Moves files over HTTP with OkHttp and RxJava. downloadFile streams a URL into a local file on
 * the io scheduler and reports percentages, then the file or the error, to ProgressListener on the
 * main thread. upload posts a file as a multipart part and returns a cold Observable that emits 1f
 * on success.
 */
package com.sellario.library.net

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 文件上传与下载工具类
 */
object FileUtil {

    /**
     * The subscription is not returned, so the caller cannot cancel it; a null listener discards
     * all results.
     */
    fun downloadFile(url:String,file: File,listener: ProgressListener?){
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        Observable.fromCallable {
            // execute() blocks, hence Schedulers.io(); anything thrown here, including a null
            // body, reaches onError.
            val response = client.newCall(request).execute()
            try {
                if (response.isSuccessful) {
                    if (file.exists()) {
                        file.delete()
                    }
                    val inputStream = response.body()!!.byteStream()
                    val fileOutputStream = FileOutputStream(file)
                    try {
                        val buf = ByteArray(4096)
                        var downloadedBytes: Long = 0
                        var len: Int
                        // contentLength() is -1 when the length is unknown, which suppresses the
                        // progress reports below.
                        val totalBytes = response.body()!!.contentLength()
                        while (true) {
                            len = inputStream.read(buf)
                            if (len == -1) break
                            fileOutputStream.write(buf, 0, len)
                            downloadedBytes += len.toLong()
                            if (totalBytes > 0) {
                                // Multiplying before dividing keeps the precision: 2048 of 8192
                                // bytes gives 204800 / 8192 = 25.
                                val curPer = (downloadedBytes * 100 / totalBytes).toInt()
                                listener?.onProgress(curPer)
                            }
                        }
                        fileOutputStream.flush()
                    } finally {
                        // Both streams close even if a read or write throws; the outer finally
                        // then closes the response.
                        fileOutputStream.close()
                        inputStream.close()
                    }
                    file
                } else {
                    throw IOException("Unexpected code $response")
                }
            } finally {
                response.close()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fileResult ->
                listener?.onDownloadComplete(fileResult)
            }, { error ->
                listener?.onError(error)
            })
    }

    /**
     * No scheduler is applied, so execute() blocks whichever thread subscribes, and nothing is
     * sent before that.
     */
    fun upload(file: File, url: String?, listener: ProgressRequestBody.UpLoadListener): Observable<Float> {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file))
            .build()
        val request: Request = Request.Builder()
            .url(url)
            .post(
                ProgressRequestBody.wrap(
                    requestBody
                ) { listener.onProgress(it) }
            )
            .build()
        return Observable.create(ObservableOnSubscribe<Float> { emitter ->
            val response: Response = client.newCall(request).execute()
            // isSuccessful and message() read the status line, which is still available after
            // close(); the body is never read.
            response.close()
            if (response.isSuccessful) {
                emitter.onNext(1f)
                emitter.onComplete()
            } else {
                emitter.onError(Exception(response.message()))
            }
        })
    }
}
