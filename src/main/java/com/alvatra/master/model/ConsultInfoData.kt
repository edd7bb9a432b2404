/*
 * Immutable consult detail record where serviceStatus, expertPrice and recommendCourses have no
 * defaults and must always be passed.
 */
package com.alvatra.master.model

data class ConsultInfoData(
        val expertNo: String = "",
        val serviceStatus:Int,
        val expertName: String="",
        val expertHomeUrl:String="",
        val expertHeadUrl: String="",
        val expertPrice:Int,
        val expertTabs: List<String>?=null,
        val expertScore: String="",
        val expertIntro: String="",
        val expertSkills: ArrayList<String>?=null,
        val expertJobTitle: String="",
        val productId: String="",
        val recommendCourses: List<HomeCourseData>)
