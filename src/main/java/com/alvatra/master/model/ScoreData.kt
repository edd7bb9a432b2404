/*
 * totalCredit and filterCredit must be passed, while creditRecordList defaults to null when
 * omitted.
 */
package com.alvatra.master.model

data class ScoreData(
    val totalCredit:Int,
    val filterCredit:Int,
    val creditRecordList:MutableList<ScoreItem>?=null
)
