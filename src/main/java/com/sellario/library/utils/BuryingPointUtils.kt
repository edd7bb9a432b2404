/*
 * Logs named tracking events that pass JudgeUtil.valid from a coroutine on GlobalScope, so callers
 * do not wait.
 */
package com.sellario.library.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BuryingPointUtils {

    const val home_banner_click = "home_banner_click"

    fun basePoint(event: String?) {

        GlobalScope.async {
            if (JudgeUtil.valid(event)) {
                if (event != null) {
                    CommonUtils.logDebug("burying_point_tag", event)
                }
            }
        }

    }

}
