/*
 * Holds overall and filtered point totals plus an optional record list that defaults to null.
 */
package com.alvatra.master.model

data class IntegralData(
    val totalPoint: Int,
    val filterPoint: Int,
    val pointRecordList: MutableList<IntegralItem>? = null,
)
