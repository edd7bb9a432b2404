/*
 * Runs a bound Android service that downloads videos in background coroutines and reports each
 * step over EventBus. A client calls startDown through the binder. startDownload then records the
 * video in mList, launches an IO job kept in activeTasks under the video's name, and picks
 * downloadM3U8AndTs for URLs containing ".m3u8" or downloadFile otherwise. The playlist path saves
 * each segment into a per-video folder, merges the segments with FFmpeg, encrypts the result with
 * a stored key and saves the record. mList and activeTasks are shared with each job's finally
 * block under the service's lock, and the service stops itself once mList is empty.
 */
package com.alvatra.master.db

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.arthenica.ffmpegkit.FFmpegKit
import com.alvatra.master.main.MyApplication
import com.alvatra.master.model.VideoBaseData
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.FileUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.SPUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class DownloadService : Service() {

    /**
     * A single binder instance is returned to every client that binds.
     */
    private val binder = DownloadBinder()
    /**
     * The limit is checked against activeTasks.size. A request made while the limit is reached is
     * dropped, not queued.
     */
    private val maxConcurrentDownloads = 50 // 设置最大并发下载任务数
    /**
     * Keys are video names, so two videos with the same name would share one entry. Each entry is
     * removed in its job's finally block.
     */
    val activeTasks = mutableMapOf<String, Job>() // 存储活动的下载任务
    /**
     * A video is added before its job is launched and removed in the job's finally block.
     * startDownload scans this list to reject a second request with the same name.
     */
    val mList = mutableListOf<VideoBaseData>()

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    inner class DownloadBinder : Binder() {
        fun startDown(video: VideoBaseData) {
            startDownload(video)
        }

        /**
         * Returns the service's own mList object, so callers see later additions and removals. Any
         * change a caller makes also affects the duplicate check and stop().
         */
        val downList: MutableList<VideoBaseData> get() {
            CommonUtils.logDebug(
                "service_down_load_tag",
                "正在下载的视频数量：= ${mList.size}"
            )
            return mList
        }

        /**
         * The name is used as the activeTasks key, so it must match the video name passed to
         * startDown.
         */
        fun deleteDown(name: String) {
            deleteDownload(name)
        }

        /**
         * This only stops the service if mList is empty at that moment.
         */
        fun stopDown() {
            stop()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CommonUtils.logDebug(
            "service_down_load_tag",
            "下载服务    启动-----------------------------------------------------------------"
        )
        return super.onStartCommand(intent, flags, startId)
    }

    @Synchronized
    private fun startDownload(video: VideoBaseData) {
        for (v in mList) {
            if (video.name == v.name) {
                CommonUtils.logDebug(
                    "service_down_load_tag",
                    "已在下载队列中：name = ${video.name}"
                )
                return
            }
        }
        CommonUtils.logDebug(
            "service_down_load_tag",
            "下载初始化：name = ${video.name}"
        )
        // A video that fails this check is neither listed nor started, and the caller gets no
        // signal.
        if (JudgeUtil.valid(video.url) && JudgeUtil.valid(video.name)) {
            // When 50 jobs are active, the method returns before adding to mList, so the video
            // must be requested again later.
            if (activeTasks.size >= maxConcurrentDownloads) {
                return
            }
            mList.add(video)
            // Each download gets its own scope on Dispatchers.IO, not tied to the service
            // lifecycle. The only handle kept is the Job stored in activeTasks.
            val job = CoroutineScope(Dispatchers.IO).launch {
                // 创建一个新的协程来处理下载
                try {
                    CommonUtils.logDebug(
                        "service_down_load_tag",
                        "正在开始下载：video = ${video}"
                    )
                    // Status values used in this class are 1 when a download starts, 3 on each
                    // completed path and 5 on each failure path.
                    video.status = 1
                    EventBus.getDefault().post(
                        BaseEventMap.DownLoadVideo(
                            video.name,
                            video.status,
                            video.progress
                        )
                    )
                    val url1 = video.url
                    if (url1 != null && url1.contains(".m3u8")) {
                        // downloadM3U8AndTs runs synchronously in this coroutine, so the callback
                        // finishes before the finally block. isActive belongs to the launching
                        // coroutine, so a cancel arriving after the last segment still leads to
                        // the failure branch.
                        downloadM3U8AndTs(video) { success ->
                            if (success && isActive) {
                                // 合并 .ts 文件
                                val videoDir = File(video.filePath!!)
                                // listFiles gives null if the folder is missing, which becomes an
                                // empty list. Sorting by name restores playlist order only because
                                // segment names start with zero-padded indexes.
                                val tsFiles = videoDir.listFiles { _, name -> name.endsWith(".ts") }
                                    ?.sortedBy { it.name } ?: emptyList()

                                val withVideoSuffix =
                                    if (video.name.endsWith(".mp4")) video.name else video.name + ".mp4"
                                val outputFile = fileInside(videoDir, withVideoSuffix)
                                // A merged file left from an earlier attempt is removed before
                                // FFmpeg writes a new one.
                                if (outputFile.exists()) {
                                    outputFile.delete()
                                }
                                val tsFilesListFile = File(video.filePath, "file_list.txt")
                                // Writes FFmpeg's concat list with one "file '<path>'" line per
                                // segment. A single quote in a path becomes '\'' (close quote,
                                // escaped quote, reopen), so /x/it's.ts is written as file
                                // '/x/it'\''s.ts'.
                                tsFilesListFile.writeText(tsFiles.joinToString("\n") { "file '${it.absolutePath.replace("'", "'\\''")}'" })
                                // 使用 FFmpeg 合并 ts 文件
                                val outputFilePath = outputFile.absolutePath
                                // "-safe 0" lets the list hold absolute paths, and "-c copy" joins
                                // the streams without re-encoding. The call returns a session
                                // whose return code picks the branch below.
                                val session = FFmpegKit.executeWithArguments(
                                    arrayOf(
                                        "-f", "concat", "-safe", "0",
                                        "-i", tsFilesListFile.absolutePath,
                                        "-c", "copy", outputFilePath
                                    )
                                )
                                if (session.returnCode.isSuccess) {
                                    // 97 is above the 95 cap used while segments download, so
                                    // listeners can tell that merging finished.
                                    video.progress = 97
                                    CommonUtils.logDebug(
                                        "service_down_load_tag",
                                        "m3u8下载并合并完成：name = ${video.name}"
                                    )
                                    EventBus.getDefault().post(
                                        BaseEventMap.DownLoadVideo(
                                            video.name,
                                            video.status,
                                            video.progress
                                        )
                                    )
                                    // The key is generated only when none is stored and then
                                    // saved, so every later video is encrypted with the same
                                    // stored key.
                                    if (SPUtils.getSecretKey() == null) {
                                        val secretKey = CommonWay.generateKey()
                                        SPUtils.saveSecretKey(secretKey)
                                    }
                                    val output = fileInside(videoDir, video.name + ".enc")
                                    if (output.exists()) {
                                        output.delete()
                                    }
                                    val encResult =
                                        CommonWay.encryptVideo(outputFile, output, SPUtils.getSecretKey()!!)
                                    if (encResult) {
                                        video.status = 3
                                        // filePath changes from the segment folder to the
                                        // encrypted file before the record is saved, so the stored
                                        // record points at the .enc file.
                                        video.filePath = output.absolutePath
                                        CommonUtils.logDebug(
                                            "service_down_load_tag",
                                            "m3u8下载并合并完成---加密完成：name = ${video.name}"
                                        )
                                        DataBaseUtils.addOrUpdateVideo(video)
                                        EventBus.getDefault().post(
                                            BaseEventMap.DownLoadVideo(
                                                video.name,
                                                video.status,
                                                video.progress
                                            )
                                        )
                                        val externalFolder: File? =
                                            MyApplication.app.getExternalFilesDir(null)
                                        val externalFilesDirFolder = fileInside(
                                            externalFolder, video.name
                                        )
                                        // The result of this cleanup is only logged. A failed
                                        // deletion leaves status 3 unchanged.
                                        val delFinish =
                                            FileUtils.deleteDirectoryExceptEnc(externalFilesDirFolder)
                                        if (delFinish) {
                                            CommonUtils.logDebug(
                                                "service_down_load_tag",
                                                "m3u8视频合成成功后删除所有的切片：name = ${video.name}"
                                            )
                                        }
                                    } else {
                                        video.status = 5
                                        EventBus.getDefault().post(
                                            BaseEventMap.DownLoadVideo(
                                                video.name,
                                                video.status,
                                                video.progress
                                            )
                                        )
                                        CommonUtils.logDebug(
                                            "service_down_load_tag",
                                            "m3u8视频加密失败：name = ${video.name}"
                                        )
                                        val externalFolder: File? =
                                            MyApplication.app.getExternalFilesDir(null)
                                        val externalFilesDirFolder = fileInside(
                                            externalFolder, video.name
                                        )
                                        // After a failed encryption, the whole folder is deleted,
                                        // including the merged file.
                                        val delFinish =
                                            FileUtils.deleteDirectory(externalFilesDirFolder)
                                        if (delFinish) {
                                            CommonUtils.logDebug(
                                                "service_down_load_tag",
                                                "m3u8视频加密失败后删除所有的文件：name = ${video.name}"
                                            )
                                        }
                                    }
                                } else {
                                    video.status = 5
                                    EventBus.getDefault().post(
                                        BaseEventMap.DownLoadVideo(
                                            video.name,
                                            video.status,
                                            video.progress
                                        )
                                    )
                                    CommonUtils.logDebug(
                                        "service_down_load_tag",
                                        "m3u8视频合并失败：name = ${video.name}"
                                    )
                                    val externalFolder: File? =
                                        MyApplication.app.getExternalFilesDir(null)
                                    val externalFilesDirFolder = fileInside(
                                        externalFolder, video.name
                                    )
                                    val delFinish = FileUtils.deleteDirectory(externalFilesDirFolder)
                                    if (delFinish) {
                                        CommonUtils.logDebug(
                                            "service_down_load_tag",
                                            "m3u8视频合并失败后删除所有的文件：name = ${video.name}"
                                        )
                                    }
                                }
                            } else {
                                // Reached when the playlist or a segment request failed, or when
                                // the job was no longer active. The last reported progress is
                                // kept.
                                video.status = 5
                                EventBus.getDefault().post(
                                    BaseEventMap.DownLoadVideo(
                                        video.name,
                                        video.status,
                                        video.progress
                                    )
                                )
                                CommonUtils.logDebug(
                                    "service_down_load_tag",
                                    "m3u8视频下载报错：name = ${video.name}"
                                )
                            }
                        }
                    } else {
                        // downloadFile throws on an HTTP failure, and the catch below handles it.
                        downloadFile(video)
                    }
                } catch (e: Exception) {
                    // Exceptions from both paths land here, including IllegalArgumentException
                    // from fileInside. A CancellationException thrown at a suspension point such
                    // as withContext in downloadFile also lands here.
                    video.status = 5
                    CommonUtils.logDebug(
                        "service_down_load_tag",
                        "下载报错：name = ${e.message}"
                    )
                    EventBus.getDefault().post(
                        BaseEventMap.DownLoadVideo(
                            video.name,
                            video.status,
                            video.progress
                        )
                    )
                } finally {
                    // Takes the same lock as the @Synchronized methods. Removing the last video
                    // makes stop() call stopSelf.
                    synchronized(this@DownloadService) {
                        activeTasks.remove(video.name) // 下载完成后移除任务
                        mList.remove(video)
                        stop()
                    }
                }
            }
            // The Job is stored only after launch returns.
            activeTasks[video.name] = job
        }
    }

    private fun cancelDownload(taskId: String) {
    }

    private fun pauseDownload(taskId: String) {
    }

    private fun resumeDownload(taskId: String) {
    }

    @Synchronized
    private fun deleteDownload(taskId: String) {
        // This only cancels the job. The activeTasks entry and mList cleanup happen in the job's
        // finally block. The playlist path checks for cancellation between segments.
        val task = activeTasks[taskId]
        task?.cancel()
    }

    /**
     * Rejects names that resolve outside base by comparing canonical paths. With base /d/files,
     * "clip" gives /d/files/clip and is accepted, while "../x" gives /d/x and throws. A name
     * resolving to base itself, such as ".", passes the equality check.
     */
    private fun fileInside(base: File?, name: String): File {
        val file = File(base, name)
        val basePath = (base ?: File("")).canonicalPath
        val filePath = file.canonicalPath
        if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
            throw IllegalArgumentException("Invalid file name: $name")
        }
        return file
    }

    suspend fun downloadFile(video: VideoBaseData) {
        // A new client is created for every call.
        val client = OkHttpClient()
        val request = video.url?.let { Request.Builder().url(it).build() }
        var response: Response? = null
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // If video.url is null, request is null and this assertion throws, which sends the
            // failure to the caller's catch.
            response = client.newCall(request!!).execute()
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                CommonUtils.logDebug(
                    "service_down_load_tag",
                    "Failed to download file: ${response.code()} - ${response.message()}"
                )
                throw Exception("Failed to download file: ${response.code()} - ${response.message()}")
            }
            inputStream = body.byteStream()
            val withVideoSuffix =
                if (video.name.endsWith(".mp4")) video.name else video.name + ".mp4"
            // The file is saved directly in the external files directory, not in a per-video
            // folder, and it is not encrypted.
            val outputFile = fileInside(getExternalFilesDir(null), withVideoSuffix)
            if (outputFile.exists()) {
                outputFile.delete()
            }
            outputStream = withContext(Dispatchers.IO) {
                outputFile.outputStream()
            }
            val buffer = ByteArray(4096)
            var totalRead: Long = 0
            // contentLength is -1 when the server sends no length, which is why progress is
            // skipped in that case.
            val total: Long = body.contentLength() // 获取文件总大小
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                totalRead += bytesRead.toLong()
                // 总大小未知时不计算进度
                if (total > 0) {
                    // Multiplying the Long by 100 before dividing avoids truncation to 0. For
                    // example, with total 8192, one 4096-byte read gives 50 and two reads give
                    // 100.
                    video.progress = (totalRead * 100 / total).toInt()
                }
                // An event is posted after every buffer, even when the percentage has not changed.
                EventBus.getDefault().post(
                    BaseEventMap.DownLoadVideo(
                        video.name,
                        video.status,
                        video.progress
                    )
                )
            }
            withContext(Dispatchers.IO) {
                outputStream.flush()
            }
            video.filePath = outputFile.absolutePath
            CommonUtils.logDebug(
                "service_down_load_tag",
                "下载完成路径： = ${video.filePath}"
            )
            video.status = 3
            CommonUtils.logDebug(
                "service_down_load_tag",
                "下载完成：name = ${video.name}"
            )
            DataBaseUtils.addOrUpdateVideo(video)
            EventBus.getDefault().post(
                BaseEventMap.DownLoadVideo(
                    video.name,
                    video.status,
                    video.progress
                )
            ) // 发布完成状态
        } finally {
            // Runs on every exit, including exceptions, so the body and both streams are closed.
            response?.body()?.close()
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * The callback reports the outcome. It gets false when the URL is invalid, the playlist
     * request fails, any segment request fails, or the download is cancelled.
     */
    fun downloadM3U8AndTs(video: VideoBaseData, callback: (success: Boolean) -> Unit) {
        val client = OkHttpClient()
        // An invalid URL reports failure before any request is made.
        if (!JudgeUtil.valid(video.url)) {
            callback(false)
            return
        }
        // use closes the response on every exit, including the early returns below. use is inline,
        // so those returns leave downloadM3U8AndTs itself.
        client.newCall(Request.Builder().url(video.url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                callback(false)
                return
            }
            // The whole playlist is read into memory as one string.
            val body = response.body()?.string()
            if (body == null) {
                callback(false)
                return
            }
            val m3u8Lines = body.lines()
            // Only lines ending in ".ts" are fetched, and each is resolved against the playlist URL
            // before it is requested.
            val tsLinks = m3u8Lines.filter { it.endsWith(".ts") }
            // Segments go into a folder named after the video under the external files directory,
            // and fileInside rejects names that would leave that directory.
            val outputFile = fileInside(getExternalFilesDir(null), video.name)
            if (!outputFile.exists()) {
                if (outputFile.isFile){
                    outputFile.delete();
                }
                val mkdirs = outputFile.mkdirs()
            }
            // filePath holds the segment folder here, and the merge step in startDownload reads it
            // from there.
            video.filePath = outputFile.absolutePath
            tsLinks.forEachIndexed { index, tsUrl ->
                if (synchronized(this) { activeTasks[video.name] }?.isCancelled == true) {
                    callback(false)
                    return
                }
                val segmentUrl = response.request().url().resolve(tsUrl)?.toString() ?: tsUrl
                client.newCall(Request.Builder().url(segmentUrl).build()).execute().use { tsResponse ->
                    if (!tsResponse.isSuccessful) {
                        callback(false)
                        return
                    }
                    // The segment's file name is its zero-padded playlist index followed by its last
                    // URL path part. fileInside throws if that name would leave the video folder.
                    val tsFileName = index.toString().padStart(tsLinks.size.toString().length, '0') + "_" + tsUrl.substringAfterLast("/")
                    val tsFile = fileInside(outputFile, tsFileName)
                    FileOutputStream(tsFile).use { outputStream ->
                        outputStream.write(tsResponse.body()?.bytes())
                    }
                    // 更新进度
                    var ed = (index + 1) * 100 / tsLinks.size
                    if (ed >= 95) {
                        ed = 95
                    }
                    video.progress = ed
                    EventBus.getDefault().post(
                        BaseEventMap.DownLoadVideo(
                            video.name,
                            video.status,
                            video.progress
                        )
                    ) // 发布进度
                    CommonUtils.logDebug(
                        "service_down_load_tag",
                        "下载完成路径： = ${tsFile.absolutePath}"
                    )
                }
            }
            // Reached only after every listed segment was saved. A playlist with no ".ts" lines
            // also reaches here with zero segments, and the merge then runs on an empty list.
            callback(true)
        }
    }

    fun stop() {
        // Called from the binder and from each job's finally block. The service stops only when no
        // video remains in mList.
        if (mList.size < 1) {
            this.stopSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonUtils.logDebug(
            "service_down_load_tag",
            "Service 停止-----------------------------------------------------------------------------------------------"
        )
    }
}
