/*
 * Wraps a nullable list whose entries are each a list of strings.
 */
package com.alvatra.master.model

data class ExamTkBean(
    val spaceList:ArrayList<List<String>>?
)
