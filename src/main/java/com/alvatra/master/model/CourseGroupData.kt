/*
 * Holds one chapter's position, name and id plus a mutable list of its sections, empty by default.
 */
package com.alvatra.master.model

import java.util.ArrayList

data class CourseGroupData(
    var chapterPosition: Int = 0,
    val chapterName: String? = "",
    val chapterId: String? = "",
    val sections: ArrayList<CourseChildData> = arrayListOf()
)
