/*
 * Lists class activity kinds as Int constants. The source-only IntDef lets lint check values
 * assigned to the type field, which starts as CLASS_COURSE.
 */
package com.alvatra.master.util.code

import androidx.annotation.IntDef

class ClassType{
    @IntDef(MEET_COURSE, CLASS_COURSE, CLASS_EXAM, CLASS_DAO_YAN, CLASS_THEME, CLASS_WEI_COURSE, CLASS_WORK, CLASS_ASK, CLASS_SIGN,CLASS_LIVE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class  Type

    companion object{
        const val MEET_COURSE = 0//见面课
        const val CLASS_COURSE = 1//课成
        const val CLASS_EXAM = 2//考试
        const val CLASS_DAO_YAN = 3//调研
        const val CLASS_THEME = 4//同城反馈，同城圈
        const val CLASS_WEI_COURSE = 5//微课
        const val CLASS_WORK = 6//作业
        const val CLASS_ASK = 7//提问
        /**
         * Values run from 0 to 9 with no gaps; a new value must also be added to the IntDef list,
         * or lint rejects assigning it.
         */
        const val CLASS_SIGN = 8
        const val CLASS_LIVE = 9

    }
    @Type
    var type = CLASS_COURSE
}
