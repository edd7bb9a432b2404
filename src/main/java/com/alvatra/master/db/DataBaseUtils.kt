/*
 * A Realm-backed store for downloaded course videos and work attachments, plus cleanup of their
 * files under the app's external files directory. Each public entry point starts its own coroutine
 * on Dispatchers.IO and returns at once, so callers cannot await or cancel it. Reads go through a
 * private suspend query that opens a Realm, copies the result out, and closes the Realm; the
 * public wrapper then calls the callback on the main thread. Writes and deletes run inside a
 * single Realm transaction. Deletion reports success through a log line and an EventBus event
 * rather than a return value.
 */
package com.alvatra.master.db

import com.alvatra.master.main.MyApplication
import com.alvatra.master.model.VideoBaseData
import com.alvatra.master.model.VideoBean
import com.alvatra.master.model.WokeAttachmentBean
import com.alvatra.master.model.WorkAttachBean
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.FileUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.CommonUtils
import io.realm.Realm
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

object DataBaseUtils {
    /**
     * 删除数据
     * */
    fun deleteVideo(videoId: String) {
        // The deletion happens later on an IO thread, so the record may still be queryable right
        // after this call returns.
        CoroutineScope(Dispatchers.IO).launch {
            // use closes the Realm when the block ends, including after an exception, so no
            // managed object from it is touched afterwards.
            Realm.getDefaultInstance().use { realm ->
                try {
                    //查询需要删除的数据
                    val item = realm.where(VideoBean::class.java).equalTo("videoId", videoId).findFirst()
                    realm.executeTransaction {
                        // An unknown videoId makes the transaction commit with no changes, and no
                        // event is posted.
                        if (item == null) return@executeTransaction
                        // A record without a filePath is left in the database, because there is no
                        // way to tell whether it is a single file or a folder.
                        val filePath = item.filePath ?: return@executeTransaction
                        // The storage shape is chosen from filePath, but the path that is actually
                        // deleted is built from name. For example, a filePath ending in "/a.mp4"
                        // with name "lesson1" deletes "lesson1.mp4" in the external files
                        // directory.
                        if (filePath.endsWith(".mp4")) {
                            //单个文件
                            val file = item.name?.let {
                                // The suffix is added only when it is missing. For example,
                                // "intro" becomes "intro.mp4", while "intro.mp4" stays as it is.
                                val mp4 = if (it.endsWith(".mp4")) it else "$it.mp4"
                                File(MyApplication.app.getExternalFilesDir(null), mp4)
                            }
                            // If the file is already gone, or name is null, no file is deleted,
                            // but the record below is still removed.
                            if (file?.exists() == true) {
                                file.delete()
                            }
                            //删除数据
                            item.deleteFromRealm()
                            CommonUtils.logDebug("realm_log_tag", "删除数据成功")
                            // The event is posted from the IO thread while the transaction is
                            // still open, so subscribers run on that thread unless they ask for
                            // another one.
                            EventBus.getDefault().post(BaseEventMap.CommonString("视频从数据库删除成功"))
                        } else {
                            //文件夹
                            var isDelete = item.name?.let { name ->
                                val file = File(MyApplication.app.getExternalFilesDir(null), name)
                                // The folder is named after the video's name, not after filePath.
                                return@let FileUtils.deleteDirectory(file)
                            }
                            // The record is removed only when deleteDirectory returned true. A
                            // null name gives null here, so that record and its event are skipped.
                            if (isDelete == true) {
                                //删除数据
                                item.deleteFromRealm()
                                CommonUtils.logDebug("realm_log_tag", "删除数据成功")
                                EventBus.getDefault().post(BaseEventMap.CommonString("视频从数据库删除成功"))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception inside executeTransaction is caught here; nothing is reported
                    // to the caller beyond this log.
                    CommonUtils.logDebug("realm_log_tag", "删除数据异常： ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 根据 videoId 查询数据
     * */
    private suspend fun queryById(videoId: String): VideoBean? {
        // Lookup runs on IO even when called from another dispatcher. If several records share the
        // videoId, only the first match is returned.
        return withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                try {
                    val item = realm.where(VideoBean::class.java).equalTo("videoId", videoId).findFirst()
                    item?.let {
                        CommonUtils.logDebug("realm_log_tag", "查询数据成功：videoId = ${item.videoId}")
                        // copyFromRealm makes an unmanaged copy, because the managed object
                        // becomes unusable once use closes the Realm.
                        return@withContext realm.copyFromRealm(item)
                    }
                } catch (e: Exception) {
                    CommonUtils.logDebug("realm_log_tag", "查询数据异常： ${e.message}")
                    e.printStackTrace()
                }
                // Reached both when no record matches and when the query threw, so null does not
                // tell the two cases apart.
                return@withContext null
            }
        }
    }

    /**
     * 对外调用，查询对应的课程视频数据
     * */
    fun fetchVideoById(videoId: String, callback:(VideoBean?, String?) -> Unit) {
        // The callback gets either the video with a null message, or null with a message. It
        // always runs on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val item = queryById(videoId)
                if (item != null) {
                    withContext(Dispatchers.Main) {
                        callback(item, null)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // A query exception inside queryById also ends up here as "not found",
                        // because queryById swallows it and returns null.
                        callback(null, "未找到该视频")
                    }
                }
            } catch (e: Exception) {
                // Only exceptions that escape queryById reach this branch.
                withContext(Dispatchers.Main) {
                    callback(null, "查询数据异常： ${e.message}")
                }
            }
        }
    }

    /**
     * 查询 realm 全部数据
     * */
    private suspend fun queryAll(): List<VideoBean> {
        return withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                try {
                    // With no filter, this returns every stored VideoBean in no guaranteed order.
                    val allItems = realm.where(VideoBean::class.java).findAll()
                    CommonUtils.logDebug("realm_log_tag", "查询全部数据成功，共 ${allItems.size} 条数据")
                    // The results are copied out for the same reason as in queryById: the managed
                    // list dies when the Realm closes.
                    return@withContext realm.copyFromRealm(allItems)
                } catch (e: Exception) {
                    CommonUtils.logDebug("realm_log_tag", "查询全部数据异常： ${e.message}")
                    e.printStackTrace()
                }
                // Reached only after a caught exception, so a failed read looks the same as an
                // empty database.
                return@withContext emptyList()
            }
        }
    }

    /**
     * 对外调用，获取 realm 的全部数据
     * */
    fun fetchAllVideos(callback:(List<VideoBean>, String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val allItems = queryAll()
                // The per-item dump is skipped unless CommonWay.isLog() is true, which avoids one
                // log call per record.
                if (CommonWay.isLog()){
                    allItems.forEach {
                        CommonUtils.logDebug("realm_log_tag", "查询的数据内容：courseId = ${it.courseId}   videoId = ${it.videoId}")
                    }
                }
                withContext(Dispatchers.Main) {
                    // A null message means success, even when the list is empty.
                    callback(allItems, null)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(emptyList(), "查询全部数据异常： ${e.message}")
                }
            }
        }
    }

    /**
     * 添加或更新 VideoBean 子线程操作
     */
    fun addOrUpdateVideo(video: VideoBaseData) {
        // Upsert keyed on videoId. When a record exists, every field is overwritten from the
        // input, including nulls, so partial updates are not possible.
        CoroutineScope(Dispatchers.IO).launch {
            Realm.getDefaultInstance().use { realm ->
                try {
                    realm.executeTransaction {
                        // 查找是否已经存在相同 videoId 的 VideoBean 对象
                        val existingVideo = realm.where(VideoBean::class.java).equalTo("videoId", video.videoId).findFirst()
                        // findFirst updates only the first match if the videoId appears more than
                        // once.
                        if (existingVideo != null) {
                            // 更新已存在的 VideoBean 对象
                            existingVideo.apply {
                                // Assigning videoId again leaves it unchanged, because the record
                                // was found by this same value.
                                videoId = video.videoId
                                name = video.name
                                url = video.url
                                status = video.status
                                progress = video.progress
                                filePath = video.filePath
                                bytesDownloaded = video.bytesDownloaded
                                allTime = video.allTime
                                courseId = video.courseId
                                courseUrl = video.courseUrl
                                courseName = video.courseName
                                courseDescribe = video.courseDescribe
                                itemPosition = video.itemPosition
                                chapterId = video.chapterId
                                chapterName = video.chapterName
                                groupPosition = video.groupPosition
                            }
                            CommonUtils.logDebug("realm_log_tag", "更新数据： $existingVideo")
                        } else {
                            // 如果对象不存在，创建新的 VideoBean 对象并保存
                            val newUuid = UUID.randomUUID().toString()
                            // A fresh random UUID is passed as the primary key value. The record's
                            // identity therefore never equals videoId, and lookups must go by the
                            // videoId field.
                            val videoBean = realm.createObject(VideoBean::class.java, newUuid).apply {
                                videoId = video.videoId
                                name = video.name
                                url = video.url
                                status = video.status
                                progress = video.progress
                                filePath = video.filePath
                                bytesDownloaded = video.bytesDownloaded
                                allTime = video.allTime
                                courseId = video.courseId
                                courseUrl = video.courseUrl
                                courseName = video.courseName
                                courseDescribe = video.courseDescribe
                                itemPosition = video.itemPosition
                                chapterId = video.chapterId
                                chapterName = video.chapterName
                                groupPosition = video.groupPosition
                            }
                            CommonUtils.logDebug("realm_log_tag", "添加数据： $videoBean")
                        }
                    }
                } catch (e: Exception) {
                    CommonUtils.logDebug("realm_log_tag", "添加或更新数据异常： ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 添加或更新工作版块附件 WorkAttachBean 子线程操作
     */
    fun addOrUpdateWorkAttachment(item: WorkAttachBean) {
        // Upsert for attachments keyed on url. Only name, url and filePath are stored from the
        // input.
        CoroutineScope(Dispatchers.IO).launch {
            Realm.getDefaultInstance().use { realm ->
                try {
                    realm.executeTransaction {
                        // 查找是否已经存在相同 url 的 WokeAttachmentBean 对象
                        val existingVideo = realm.where(WokeAttachmentBean::class.java).equalTo("url", item.url).findFirst()
                        // A matching url overwrites the first stored attachment found, so two
                        // items with the same url share one record.
                        if (existingVideo != null) {
                            // 更新已存在的 WokeAttachmentBean 对象
                            existingVideo.apply {
                                name = item.name
                                url = item.url
                                filePath = item.filePath
                            }
                            CommonUtils.logDebug("realm_log_tag", "更新数据： $existingVideo")
                        } else {
                            // 如果对象不存在，创建新的 WokeAttachmentBean 对象并保存
                            val videoBean = realm.createObject(WokeAttachmentBean::class.java).apply {
                                // The object is created without a primary key argument, so
                                // identity rests only on the url lookup above.
                                name = item.name
                                url = item.url
                                filePath = item.filePath
                            }
                            CommonUtils.logDebug("realm_log_tag", "添加数据： $videoBean")
                        }
                    }
                } catch (e: Exception) {
                    CommonUtils.logDebug("realm_log_tag", "添加或更新数据异常： ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 查询对应的附件数据
     * */
    private suspend fun queryAttachmentByUrl(url: String): WokeAttachmentBean? {
        // This mirrors queryById for attachments, with the url as the lookup key.
        return withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                try {
                    val item = realm.where(WokeAttachmentBean::class.java).equalTo("url", url).findFirst()
                    item?.let {
                        CommonUtils.logDebug("realm_log_tag", "查询数据成功：url = ${item.filePath}")
                        // The copy lets the attachment outlive the Realm that use closes on
                        // return.
                        return@withContext realm.copyFromRealm(item)
                    }
                } catch (e: Exception) {
                    CommonUtils.logDebug("realm_log_tag", "查询数据异常： ${e.message}")
                    e.printStackTrace()
                }
                // A missing url and a caught query exception both return null here.
                return@withContext null
            }
        }
    }

    /**
     * 对外调用，查询对应的附件数据
     * */
    fun fetchWorkAttachmentByUrl(url: String, callback:(WokeAttachmentBean?, String?) -> Unit) {
        // This follows the same callback contract as fetchVideoById: the result or an error
        // message, delivered on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val item = queryAttachmentByUrl(url)
                if (item != null) {
                    withContext(Dispatchers.Main) {
                        callback(item, null)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // A swallowed query exception from queryAttachmentByUrl also arrives here
                        // as this "not found" message.
                        callback(null, "未找到该附件")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(null, "查询数据异常： ${e.message}")
                }
            }
        }
    }
}
