package com.sellario.library.model

/**
 * 考试的答题卡数据
 *
 */
data class ExamAnswerCardData(val num: Int, var isAnswer: Boolean, val examPass: Int)
