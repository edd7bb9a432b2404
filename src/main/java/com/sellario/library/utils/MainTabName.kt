/*
 * Names the main tabs by string keys. name holds one of them, defaulting to home, and @Type lets
 * lint flag any other string assigned to it.
 */
package com.sellario.library.utils

import androidx.annotation.StringDef

class MainTabName {

    companion object {
        const val MAIN_HOME = "home"
        const val MAIN_MIDDLE = "middle"
        const val MAIN_MIDDLE_WEB = "middleWeb"
        const val MAIN_COURSE = "course"
        const val MAIN_CONSULT = "consult"
        const val MAIN_ME = "me"
        const val MAIN_ACTIVITY = "activity"
        const val MAIN_HOT_LIST_ALL = "hotListAll"
    }

    /**
     * The check is lint-only; at runtime any string can still be stored.
     */
    @Type
    var name: String = MAIN_HOME

    /**
     * ...支持的枚举值
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        MAIN_HOME,
        MAIN_MIDDLE,
        MAIN_MIDDLE_WEB,
        MAIN_COURSE,
        MAIN_CONSULT,
        MAIN_ME,
        MAIN_ACTIVITY,
        MAIN_HOT_LIST_ALL,
    )
    /**
     * SOURCE retention keeps the annotation out of the compiled classes.
     */
    annotation class Type
}
