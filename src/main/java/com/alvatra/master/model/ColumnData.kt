/*
 * Wraps one home column entry with optional course and live data.
 */
package com.alvatra.master.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellario.library.utils.CommonUtils

data class ColumnData(
    val contentType: String? = "",  //内容类型 1：直播 2：专栏 3：大课
    val courseModel: HomeCourseData? = null,// 专栏和大课数据
    val liveModel: HomeLiveData? = null, // 直播数据
) : MultiItemEntity {
    /**
     * Converts contentType to the integer that the multi-type adapter uses to choose a layout.
     */
    override fun getItemType(): Int = CommonUtils.stringToInt(contentType)
}
