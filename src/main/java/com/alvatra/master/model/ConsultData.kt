/*
 * Immutable consult record in which only payStatus lacks a default, so every other field may be
 * omitted when constructing it.
 */
package com.alvatra.master.model

data class ConsultData(
        val expertNo: String = "",
        val tradeNo: String = "",
        val expertName: String = "",
        val expertHeadUrl: String = "",
        val expertPriceStr: String = "",
        val receivedAmount: String = "0",
        val expertJobTitle: String?=null,
        val expertSkills: List<String>?=null,
        val expertTabs: List<String>?=null,
        val orderCreateTimeStr: String?=null,
        val payStatus: Int)
