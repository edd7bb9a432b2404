/*
 * Collects shared string keys and option values as compile-time constants in a companion object,
 * so other code can use them as AppConstants.NAME without an instance. Nothing here reads or
 * writes storage.
 */
package com.sellario.library.utils

class AppConstants {
    companion object {
        const val ID: String = "id"
        const val TITLE: String = "title"
        const val TYPE: String = "type"
        const val LABEL: String = "label"
        const val POSITION: String = "position"
        const val GROUP_POSITION: String = "group_position"
        /**
         * The value is camel-case "tenantId", unlike the snake_case values around it.
         */
        const val TENANTID: String = "tenantId"
        const val URL: String = "url"
        const val TOKEN: String = "token"
        const val PROJECT_TYPE: String = "project_type"
        const val IS_NEED_MODIFICATION: String = "is_need_modification"

        //设置键值
        const val UPDATE_TIME: String = "update_time"
        const val UPDATE_TIME_Day: String = "update_time_day"
        const val IS_FIRST_INSTALL: String = "is_first_install"
        const val PERSON_BASE_DATA: String = "person_base_data"

        const val PAGE: String = "page"
        const val LIST: String = "list"
        const val DATA: String = "data"
        const val CONTENT: String = "content"

        //选择值
        const val TIME: String = "time"
        /**
         * ONE through SIX hold number words such as "one" as their values, not digits.
         */
        const val ONE: String = "one"
        const val TWO: String = "two"
        const val THREE: String = "three"
        const val FOUR: String = "four"
        const val FIVE: String = "five"
        const val SIX: String = "six"
        const val CHOICE: String = "choice"


        //搜索记录
        const val HOME_SEARCH_HISTORY: String = "home_search_history"

        //下载服务名称
        const val SERVICE_NAME: String = "com.alvatra.master.db.DownloadService"

        //网络变化
        const val NET_CHANGE: String = "net_change"

        //是否显示课程推荐标签
        const val COURSE_RECOMMEND_SHOW: String = "course_recommend_show"
    }
}
