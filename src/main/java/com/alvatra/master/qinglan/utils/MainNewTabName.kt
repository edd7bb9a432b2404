/*
 * Holds a main-tab key as a string limited by the @Type StringDef to five constants, so lint flags
 * any other literal. The name starts as MAIN_HOME.
 */
package com.alvatra.master.qinglan.utils

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

public class MainNewTabName {

    @Type
    var name: String = MAIN_HOME

    companion object {
        const val MAIN_HOME = "home"
        const val MAIN_HOT = "main_hot"
        const val MAIN_FIND = "main_find"
        const val MAIN_ACTIVITY = "main_activity"
        const val MAIN_ME = "me"
    }

    @StringDef(
        MAIN_HOME,
        MAIN_HOT,
        MAIN_FIND,
        MAIN_ACTIVITY,
        MAIN_ME
    )


    /**
     * SOURCE retention removes the annotation after compilation, so nothing checks the value at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
