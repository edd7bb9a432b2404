/*
 * Holds one course package's display data and lets Android pass it between components as a Parcel.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, and
 * CREATOR uses that constructor to rebuild instances.
 */
package com.alvatra.master.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程包信息
 *  appUrl   课程包地址
 *  courseName  课程包名称
 *  courseIntro  课程包介绍
 *  coverImageUrl  课程包封面
 *  courseScore  课程包评分
 *  joinStudyCount  《课程包名称》共{}人在学
 *  teacherName   教师姓名
 */
data class CoursewareData(
    val courseName: String? = "",
    val courseIntro: String? = "",
    val coverImageUrl: String? = "",
    val courseScore: Float,
    val joinStudyCount: Int,
    val appUrl: String? = "",
    val teacherName: String? = "",
    val saleMsg: String? = "",
    val validMsg: String? = ""
) : Parcelable {

    /**
     * Reads three strings, the float score, the int count, then four strings, matching
     * writeToParcel; reordering either side shifts values into wrong fields. A null string
     * survives the round trip as null, not "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseName)
        parcel.writeString(courseIntro)
        parcel.writeString(coverImageUrl)
        parcel.writeFloat(courseScore)
        parcel.writeInt(joinStudyCount)
        parcel.writeString(appUrl)
        parcel.writeString(teacherName)
        parcel.writeString(saleMsg)
        parcel.writeString(validMsg)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoursewareData> {
        override fun createFromParcel(parcel: Parcel): CoursewareData = CoursewareData(parcel)

        override fun newArray(size: Int): Array<CoursewareData?> = arrayOfNulls(size)
    }
}
