/*
 * Holds the data of one item: ids, text, integer flags and score, plus three var fields
 * (selectOption, select, sortIndex) that callers may change later.
 */
package com.alvatra.master.model

import java.io.Serializable

data class ExamItemData(
    val optionId: String? = "",
    val userOptionId:String? = "",
    val content: String? = "",
    val title: String? = "",
    val correct: Int,
    val orderNumber: Int,
    var selectOption: Int = 0,
    var select: Int,
    val score: Int,
    var sortIndex: Int = -1,
):Cloneable, Serializable {
    //对象深复制
    public override fun clone(): ExamItemData {
        // Passes every constructor field into a new instance, so changing a var field on the copy
        // leaves the original untouched.
        return ExamItemData(
            optionId, userOptionId,content,title,correct,orderNumber,selectOption,select,score,sortIndex)
    }
}
