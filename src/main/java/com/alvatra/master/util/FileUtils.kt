/*
 * Uploads a local file to a given URL with an HTTP PUT wrapped in RxJava Observables, and adds
 * small helpers for turning a path into a Uri and for deleting directory trees. upload signals
 * only completion, as a single value of 1.0, while uploadProgress emits percent progress as
 * UploadResult values while the body is written. Each upload call builds its own OkHttpClient.
 * Both delete helpers walk a directory depth-first, removing its contents before the directory
 * itself; one of them keeps every file ending in .enc and any directory that still holds one.
 */
package com.alvatra.master.util

import android.net.Uri
import com.sellario.library.model.UploadResult
import com.sellario.library.net.NetConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink

object FileUtils {

    /**
     * Built once when FileUtils is first initialized, so it holds the value NetConfig.rootUrl had
     * at that moment.
     */
    val path = NetConfig.rootUrl+"lesson-svc/config/file/upload/cos"

    /**
     * execute() blocks, and no scheduler is applied here, so the request runs on whichever thread
     * subscribes; an IOException thrown by execute() inside create reaches the subscriber as
     * onError.
     */
    fun upload(file: File, url: String?): Observable<Float> {
        val client = OkHttpClient()

        val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)

        val request = Request.Builder()
            .url(url)
            .put(requestBody) // 使用PUT方法上传整个文件
            .build()

        return Observable.create<Float> { emitter ->
            client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                // 1.0 is the only value this method emits; a failed response ends the stream with
                // onError carrying the HTTP response message.
                emitter.onNext(1.0F)
                emitter.onComplete()
            } else {
                // 发射一个异常来结束流
                emitter.onError(Exception(response.message()))
            }
            }
        }
    }

    fun uploadProgress(file: File, url: String?): Observable<UploadResult> {
        val client = OkHttpClient()

        // subscribeOn(io) runs this setup and the enqueue off the main thread, and observeOn
        // delivers every value on the main thread; the first value is always 0 for the file's
        // path.
        return Observable.create<UploadResult> { emitter ->
            /** 初始发送 */
            emitter.onNext(UploadResult(0.0f, file.absolutePath))

            // 自定义文件读取和上传逻辑
            val requestBody = object : RequestBody() {
                override fun contentType(): MediaType? {
                    return MediaType.parse("application/octet-stream")
                }

                // OkHttp calls this while sending the request, and each chunk written to the sink
                // triggers a percent update. For example, a 20480-byte file is written as 8192,
                // 8192 and 4096 bytes, emitting 40, 80 and 100.
                override fun writeTo(sink: BufferedSink) {
                    val fileLength = file.length()

                    // 打开文件输入流以读取文件内容并上传
                    file.inputStream().use { input ->
                        val buffer = ByteArray(8 * 1024) // 8 KB 缓冲区
                        var bytesRead: Int
                        var totalBytesRead = 0L
                        // For an empty file the first read returns -1, so the loop never divides
                        // by a zero length.
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            sink.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead
                            // 更新进度
                            emitter.onNext(
                                UploadResult(
                                    (totalBytesRead.toFloat() / fileLength) * 100,
                                    file.absolutePath
                                )
                            )
                        }
                    }
                }
            }

            // 创建请求并发送
            val request = Request.Builder()
                .url(url)
                .put(requestBody) // 使用PUT方法上传整个文件
                .build()

            val call = client.newCall(request)
            // Disposing the subscription cancels the in-flight call.
            emitter.setCancellable { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Cancelling through dispose makes OkHttp report a failure; the isDisposed
                    // check keeps that error from reaching a subscriber that has already left.
                    if (!emitter.isDisposed) emitter.onError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                    // On success, 100 is emitted again after the write loop's own final 100, and
                    // then the stream completes; a status outside 200 to 299 ends it with the
                    // status code in the error.
                    if (response.isSuccessful) {
                        // 发射上传完成信号
                        emitter.onNext(UploadResult(100.0f, file.absolutePath))
                        emitter.onComplete()
                    } else {
                        emitter.onError(Exception("Upload failed with status: ${response.code()}"))
                    }
                    }
                }
            })

        }
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察结果
            .subscribeOn(Schedulers.io())
    }



    // 将文件路径转换为 Uri
    fun convertPathToUri(filePath: String): Uri {
        // Produces a file-scheme Uri without checking that the path exists.
        return Uri.fromFile(File(filePath))
    }

    // 清空指定路径下的所有文件和文件夹
    fun deleteDirectory(directory: File): Boolean {
        // Returns true whenever the target existed, even if some deletions failed, and false only
        // when it did not exist. A plain file also works, because listFiles returns null for it
        // and the final delete removes it.
        if (directory.exists()) {
            // 获取目录下的所有文件和子目录
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        // 如果是目录，递归删除
                        deleteDirectory(file)
                    } else {
                        // 如果是文件，直接删除
                        file.delete()
                    }
                }
            }
            // 删除空目录本身
            directory.delete()
            return true
        }
        return false
    }

    // 清空指定路径下的所有文件和文件夹，除了 .enc 文件
    fun deleteDirectoryExceptEnc(directory: File): Boolean {
        if (directory.exists()) {
            // 获取目录下的所有文件和子目录
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    // Files whose names end in .enc in any letter case, such as DATA.ENC, are
                    // kept; all other files are deleted.
                    if (file.isDirectory) {
                        // 如果是目录，递归删除
                        deleteDirectoryExceptEnc(file)
                    } else {
                        // 如果是文件，检查是否以 .enc 结尾
                        if (!file.name.endsWith(".enc", ignoreCase = true)) {
                            file.delete()
                        }
                    }
                }
            }
            // 如果目录变为空，删除该目录
            if (directory.listFiles().isNullOrEmpty()) {
                directory.delete()
            }
            // As in deleteDirectory, true only means the directory existed, not that anything was
            // removed.
            return true
        }
        return false
    }
}
