package com.alvatra.master.model

/**
 * dataType, dataId and finishStatus must be passed, and dataId even when null. canOvertime and
 * canAdvance default to 0, which means allowed.
 */
data class ClassChildData(
    val contentName:String? = "",    //	内容名称
    val startTimeStr:String? = "",    //	开始时间
    val endTimeStr:String? = "",        //	结束时间
    val dataType:Int,        //数据类型1.视频2.图片文字
    val dataId:String?,        //数据id
    val finishStatus:Int,        //完成状态0 课前 1课中 2课后 3结束
    val phaseId:String? = "",
    val phaseContentId:String? = "",
    val canOvertime:Int = 0,        //补卡限制是否(0可以补卡 1不可以)
    val canAdvance:Int = 0,        //补卡限制是否(0可以提前打卡 1不可以)
    val offlineCourseAddress:String? = ""        //线下课才有数据
)
