/*
 * Carries one short-video record, with its course details and its share, like, view and collect
 * counters, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * sixteen fields in constructor order, and the Parcel constructor reads them back in that same
 * order. CREATOR calls that constructor when the object is rebuilt from a Parcel.
 */
package com.alvatra.master.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The counters and the two 0/1 flags are var so they can change in place; they have no defaults
 * and must be passed.
 */
data class HomeShortTextData(//短视频记录数据
        val shortVideoId:String? = "",//短视频id
        val videoBriefIntro:String? = "",//视频简介
        val courseName:String? = "",//课程名称
        val videoName:String? = "",//视频名称
        val imageUrl:String? = "",//封面图片URL
        val teacherBriefIntro:String? = "",//老师简介
        val playUrl:String? = "",//短视频播放URL
        var sharedCount:Int,//分享数量
        var likedCount:Int,//点赞数量
        var viewCount:Int,//播放数量
        var collectedCount:Int,//收藏数量
        var isLiked:Int,//是否点赞 0 未点赞/1 已点赞
        var isCollected:Int,//是否收藏 0 未收藏/1 已收藏
        val courseCoverImageUrl: String? = "",//课程封面图片URL
        val courseId: String? = "",
        val courseIntro: String? = ""//课程简介
): Parcelable {
    /**
     * Reads must match writeToParcel's order and types exactly: adding, removing or moving one
     * field on either side shifts every later value. A null read by readString goes straight into
     * the nullable String fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()

    ) {
    }

    /**
     * flags is unused; each String is written as it stands, null included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortVideoId)
        parcel.writeString(videoBriefIntro)
        parcel.writeString(courseName)
        parcel.writeString(videoName)
        parcel.writeString(imageUrl)
        parcel.writeString(teacherBriefIntro)
        parcel.writeString(playUrl)
        parcel.writeInt(sharedCount)
        parcel.writeInt(likedCount)
        parcel.writeInt(viewCount)
        parcel.writeInt(collectedCount)
        parcel.writeInt(isLiked)
        parcel.writeInt(isCollected)
        parcel.writeString(courseCoverImageUrl)
        parcel.writeString(courseId)
        parcel.writeString(courseIntro)

    }

    /**
     * Returns 0 because every field is a String or an Int, so none holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeShortTextData> {
        override fun createFromParcel(parcel: Parcel): HomeShortTextData {
            return HomeShortTextData(parcel)
        }

        /**
         * Returns an array of size nulls, as the Creator contract requires for typed arrays.
         */
        override fun newArray(size: Int): Array<HomeShortTextData?> {
            return arrayOfNulls(size)
        }
    }
}
