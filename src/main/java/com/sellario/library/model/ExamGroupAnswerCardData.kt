package com.sellario.library.model

/**
 * 考试的答题卡数据 分组
 *
 */
data class ExamGroupAnswerCardData(val title: String? = "", val list: List<ExamAnswerCardData>?)
