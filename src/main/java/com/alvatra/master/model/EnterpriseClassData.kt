/*
 * Groups three nullable class and course lists, each defaulting to null.
 */
package com.alvatra.master.model

data class EnterpriseClassData(
    val myClassList: List<ClassItemData>? = null,
    val recommendCourseList: List<HomeCourseData>? = null,
    val recommendClassList: List<ClassItemData>? = null
)
