/*
 * Holds one child entry of a course menu and makes it a Parcelable, so it can be passed between
 * Android components. The secondary constructor and writeToParcel work as a pair. writeToParcel
 * writes the twelve properties in declaration order, and the constructor reads them back in that
 * same order, so the two must always change together.
 */
package com.alvatra.master.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程子菜单数据
 */
data class CourseChildData(
    var contentType: Int,
    val contentId: String? = "",
    val sectionName: String? = "",
    val videoTotalTimeStr: String? = "",
    val learnedCount: Int = 0,
    val canTryView: Int = 0,
    val status: Int = 0,
    val sectionId: String? = "",
    val phaseId: String? = "",
    val phaseContentId: String? = "",
    var itemPosition: Int,
    val studyProgressDesc: String?
) : Parcelable {
    /**
     * Reads ints and strings in exactly the order writeToParcel wrote them. A string written as
     * null comes back as null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contentType)
        parcel.writeString(contentId)
        parcel.writeString(sectionName)
        parcel.writeString(videoTotalTimeStr)
        parcel.writeInt(learnedCount)
        parcel.writeInt(canTryView)
        parcel.writeInt(status)
        parcel.writeString(sectionId)
        parcel.writeString(phaseId)
        parcel.writeString(phaseContentId)
        parcel.writeInt(itemPosition)
        parcel.writeString(studyProgressDesc)
    }

    /**
     * Returns zero because the parceled fields hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR by name to rebuild instances, or arrays of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CourseChildData> {
        override fun createFromParcel(parcel: Parcel): CourseChildData {
            return CourseChildData(parcel)
        }

        override fun newArray(size: Int): Array<CourseChildData?> {
            return arrayOfNulls(size)
        }
    }
}
