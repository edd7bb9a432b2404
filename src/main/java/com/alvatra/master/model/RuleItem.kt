/*
 * pointRuleList defaults to null, unlike the two strings, which default to empty.
 */
package com.alvatra.master.model

data class RuleItem(
    val typeName:String?="",
    val creditRule:String?="",
    val pointRuleList:MutableList<String>?=null
)
