/*
 * Holds a tab key limited by the @Type StringDef to four constants, checked only by lint. The name
 * starts as MAIN_NEW.
 */
package com.alvatra.master.qinglan.utils.code

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

public class QlTabName {

    @Type
    var name: String = MAIN_NEW

    companion object {
        const val MAIN_NEW = "main_new"
        const val MAIN_HOT = "main_hot"
        const val MAIN_SPECIAL = "main_special"
        const val MAIN_ME = "main_me"
    }

    @StringDef(
        MAIN_NEW,
        MAIN_HOT,
        MAIN_SPECIAL,
        MAIN_ME
    )


    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
