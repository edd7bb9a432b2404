/*
 * Only isSelect is a var, so a label's selection can change without copying it.
 */
package com.alvatra.master.model

data class RankLabelData(
    val name:String? = "",
    val type: Int = 1,
    var isSelect: Boolean =false

)
