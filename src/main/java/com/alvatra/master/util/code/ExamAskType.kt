/*
 * Lists exam question kinds as lint-checked Int constants. Type starts at EXAM_DEFAULT, so a fresh
 * instance holds -1, outside the 0 to 7 range.
 */
package com.alvatra.master.util.code

import androidx.annotation.IntDef

class ExamAskType {

    @IntDef(EXAM_DEFAULT,
        EXAM_TK,
        EXAM_SINGLE,
        EXAM_DUO,
        EXAM_ASK_ANSWER,
        EXAM_PAN_DAN,
        EXAM_SORT,
        EXAM_READ,
        EXAM_UNDEFINED)
    /**
     * SOURCE retention keeps the annotation for lint and the compiler only, leaving nothing at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val EXAM_DEFAULT = -1
        const val EXAM_TK = 0
        const val EXAM_SINGLE = 1
        const val EXAM_DUO = 2
        const val EXAM_ASK_ANSWER = 3
        const val EXAM_PAN_DAN = 4
        const val EXAM_SORT = 5
        const val  EXAM_READ = 6 //阅读
        const val  EXAM_UNDEFINED = 7 //未定义
    }

    @Type
    var type = EXAM_DEFAULT
}
