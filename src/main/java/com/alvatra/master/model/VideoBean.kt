/*
 * Realm-stored form of the same video fields, keyed by its own string id instead of videoId.
 */
package com.alvatra.master.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm generates proxy subclasses of its model classes.
 */
open class VideoBean : RealmObject() {
    /**
     * Each stored id must be unique, and a plain insert of a duplicate id fails.
     */
    @PrimaryKey
    var id: String = ""
    var videoId: String? = ""
    var name: String? = ""
    var url: String? = ""

    //job status,progress...
    var status: Int = 0
    var progress: Int = 0
    var filePath: String? = null
    var bytesDownloaded: Long = 0
    var allTime: String? = ""
    var courseId: String? = ""
    var courseUrl: String? = ""
    var courseName: String? = ""
    var courseDescribe: String? = ""
    var itemPosition = 0
    var chapterId: String? = ""
    var chapterName: String? = ""
    var groupPosition = 0
}
