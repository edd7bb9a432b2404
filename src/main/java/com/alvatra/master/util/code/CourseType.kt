/*
 * Lists course content kinds as consecutive Int constants from 1 to 6, checked by lint through a
 * source-only IntDef.
 */
package com.alvatra.master.util.code

import androidx.annotation.IntDef

class CourseType {
    @IntDef(COURSE_COURSE, COURSE_WARE, COURSE_DATA, COURSE_WORK, COURSE_EXAM,COURSE_ASK)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val COURSE_COURSE = 1
        /**
         * Each later value is an offset from COURSE_COURSE, so changing it to 10 would make
         * COURSE_ASK 15.
         */
        const val COURSE_WARE = COURSE_COURSE +1
        const val COURSE_DATA = COURSE_COURSE+2
        const val COURSE_WORK = COURSE_COURSE+3
        const val COURSE_EXAM = COURSE_COURSE+4//考试
        const val COURSE_ASK = COURSE_COURSE+5//提问
    }

    @Type
    var type = COURSE_COURSE
}
