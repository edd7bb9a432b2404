/*
 * Holds one training class entry, with its schedule, status, shelf state and jump target, and
 * passes it between Android components as a Parcelable; the parcel constructor and writeToParcel
 * must handle the same eleven fields in the same order.
 */
package com.alvatra.master.model

import android.os.Parcel
import android.os.Parcelable

data class ClassItemData(
    val trainingClassId: String? = "",  //班级id
    val trainingClassName: String? = "", //班级名称
    val startTimeStr: String? = "",  //开始时间
    val endTimeStr: String? = "",  //结束时间
    val coverUrl: String? = "",  //封面
    val trainingClassStatus: Int,   //班级状态  1：未开始  2：进行中   3：已结束
    val shelfStatus: Int,  // 0：下架  1：上架
    val jumpType: Int = 1,  //  1：进入班级  2:进入课程  3:进入直播  4:进入H5
    val jumpUrl: String? = "",  //地址栏 url
    val jumpParam: String? = "",  //参数
    val inClass: Int = 0,  //0：否 1：是（是否在班级内）
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, with strings and ints at
     * the same positions; every argument is passed here, so defaults such as jumpType 1 never
     * apply when rebuilding from a parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Adding, removing or reordering a field here means changing the constructor above as well, or
     * later values are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trainingClassId)
        parcel.writeString(trainingClassName)
        parcel.writeString(startTimeStr)
        parcel.writeString(endTimeStr)
        parcel.writeString(coverUrl)
        parcel.writeInt(trainingClassStatus)
        parcel.writeInt(shelfStatus)
        parcel.writeInt(jumpType)
        parcel.writeString(jumpUrl)
        parcel.writeString(jumpParam)
        parcel.writeInt(inClass)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassItemData> {
        override fun createFromParcel(parcel: Parcel): ClassItemData {
            return ClassItemData(parcel)
        }

        override fun newArray(size: Int): Array<ClassItemData?> {
            return arrayOfNulls(size)
        }
    }


}
