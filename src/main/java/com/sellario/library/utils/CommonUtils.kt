/*
 * Collects app-wide helpers that read resources through MyContentProvider.applicationContext and
 * keep small values in SPUtils preferences, so that context must be ready before any call. Login
 * state is stored under the "token" key: saveToken writes it, clearToken removes it, and isLogin
 * and isLoginSkip read it. Search history is kept as a list stored under a caller-chosen key. The
 * package switch in pName decides the tenant and merchant codes. pName throws for any package
 * outside MAJIA, so getTenantId, getMerchantCode, saveTenantID and isHangJia all rely on the app
 * running under one of the three listed packages.
 */
package com.sellario.library.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellario.library.R
import com.sellario.library.base.MyContentProvider
import com.sellario.library.model.BaseEventMap
import org.greenrobot.eventbus.EventBus

object CommonUtils {
    /**
     * Resolves only releaseId; debugId is accepted but not read.
     */
    fun getStringValue(debugId: Int, releaseId: Int): String {
        return MyContentProvider.applicationContext.getResources().getString(releaseId)
    }

    fun getStringValue(id: Int): String {
        return MyContentProvider.applicationContext.getResources().getString(id)
    }

    /**
     * Chooses the debug resource only when the "net_change" preference is true, and the release
     * resource otherwise, including when the flag was never stored (default false).
     */
    fun getNetUrlValue(debugId: Int, releaseId: Int): String {
        var value = releaseId
        val isNetChange = SPUtils.getBoolean("net_change", false)
        if (isNetChange) {
            value = debugId
        }
        return MyContentProvider.applicationContext.getResources().getString(value)
    }

    /**
     * 获取drawable
     */
    fun getDrawable(drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(MyContentProvider.applicationContext, drawableId)
    }

    /**
     * 获取color
     */
    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(MyContentProvider.applicationContext, colorId)
    }

    val packName: String
        /**
         * 获取包名
         */
        get() = MyContentProvider.applicationContext.getPackageName()

    fun getAppName(): String = getStringValue(R.string.hj_appName_name)

    fun logDebug(tag: String, msg: String) {
        // 不输出日志
    }

    /**
     * Maps a content kind to a code: "live" gives 1, "course" gives 2, and null or any other text
     * gives 0.
     */
    fun stringToInt(content: String?): Int {
        if (content == "live") {
            return 1
        } else if (content == "course") {
            return 2
        } else {
            return 0
        }
    }

    //---------------------------------首页搜索历史方法include-----------------------------------------------------------

    /**
     * description 保存历史搜索记录
     */
    fun saveHomeSearchHistory(key: String, value: String?) {
        // Keeps the list newest first with no duplicates and at most 10 entries. For example, a
        // new value added to a full list of 10 drops the oldest entry and is inserted at index 0,
        // so the size stays 10.
        if (JudgeUtil.valid(value)) {
            val historyList = SPUtils.getDataList<String>(key)
            // Removing an existing copy first moves a repeated search to the front. This also
            // brings a full list down to 9, so the size check below then drops nothing.
            if (historyList.contains(value)) {
                historyList.remove(value)
            }
            //控制历史记录的长度
            if (historyList.size >= 10) {
                historyList.removeLast()
            }

            if (value != null) {
                historyList.add(0, value)
            }
            SPUtils.setDataList(key, historyList)
        }
    }

    /**
     * Load-more is enabled when pageNum is at least limit, so 10 against 10 enables it and 7
     * against 10 disables it. A null layout is ignored.
     */
    fun isLoadMore(mRefreshLayout: SmartRefreshLayout?, pageNum: Int, limit: Int) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(if (pageNum >= limit)  true else false )
        }
    }


    /**
     * Matching is exact and case-sensitive, so "JPG", null and unlisted types all get the default
     * icon. The type is expected without a dot, as getExtensionFromFileName returns it.
     */
    fun getClassAttachment(type: String?): Int {
        return when (type) {
            "doc" -> R.mipmap.icon_attachment_doc
            "docx" -> R.mipmap.icon_attachment_doc
            "jpg" -> R.mipmap.icon_attachment_jpg
            "jpeg" -> R.mipmap.icon_attachment_jpg
            "gif" -> R.mipmap.icon_attachment_jpg
            "png" -> R.mipmap.icon_attachment_jpg
            "bmp" -> R.mipmap.icon_attachment_jpg
            "ico" -> R.mipmap.icon_attachment_jpg
            "mp4" -> R.mipmap.icon_attachment_mp4
            "m4a" -> R.mipmap.icon_attachment_mp4
            "mp3" -> R.mipmap.icon_attachment_mp4
            "mkv" -> R.mipmap.icon_attachment_mp4
            "rmcb" -> R.mipmap.icon_attachment_mp4
            "wmv" -> R.mipmap.icon_attachment_mp4
            "avi" -> R.mipmap.icon_attachment_mp4
            "mov" -> R.mipmap.icon_attachment_mp4
            "wma" -> R.mipmap.icon_attachment_mp4
            "flv" -> R.mipmap.icon_attachment_mp4
            "wav" -> R.mipmap.icon_attachment_mp4
            "amr" -> R.mipmap.icon_attachment_mp4
            "w4v" -> R.mipmap.icon_attachment_mp4
            "mpg" -> R.mipmap.icon_attachment_mp4
            "xls" -> R.mipmap.icon_attachment_xls
            "xlsx" -> R.mipmap.icon_attachment_xls
            "pdf" -> R.mipmap.icon_attachment_pdf
            "ppt" -> R.mipmap.icon_attachment_ppt
            "pptx" -> R.mipmap.icon_attachment_ppt
            "zip" -> R.mipmap.icon_attachment_zip
            "rar" -> R.mipmap.icon_attachment_zip
            "pps" -> R.mipmap.icon_attachment_pdf
            else -> R.mipmap.icon_attachment_default
        }

    }
    /**
     * 通过文件名获取文件格式
     */
    fun getExtensionFromFileName(fileName: String): String {
        // Takes the text after the last dot, and only when that dot is not the final character.
        // "a.txt" gives "txt" and ".bashrc" gives "bashrc", while "a." and "noext" (index -1) both
        // give "".
        var index = fileName.lastIndexOf('.')
        //大于-1小于最后一个索引位置
        return if (index in 0..(fileName.length - 2)) {
            fileName.substring(index + 1)
        } else {
            ""
        }
    }


    /**
     * ------------------------------------部分信息保存SP------------------------------------
     */

    fun saveToken(token: String?) {
        SPUtils.put("token", token)
    }

    /**
     * 读取token
     */
    fun getToken(): String? {
        return SPUtils.getString("token")
    }

    /**
     * 清除token
     */
    fun clearToken() {
        SPUtils.remove("token")
    }

    fun clearPersonData() {
        SPUtils.remove("person_base_data")
    }

    /**
     * A user counts as logged in when JudgeUtil.valid accepts the stored token. clearToken
     * reverses this.
     */
    fun isLogin(): Boolean {
        return JudgeUtil.valid(SPUtils.getString("token"))

    }

    /**
     * When the user is not logged in, a CommonLogin(1) event is posted on the default EventBus
     * before returning false, so subscribers can react to it. The token is read a second time for
     * the result.
     */
    fun isLoginSkip(): Boolean {
        if (!isLogin()) {
            EventBus.getDefault().post(BaseEventMap.CommonLogin(1))
        }
        return isLogin()
    }

    /**
     *  判断是否是华为应用市场
     */
    fun isHuaWei(): Boolean {
        // Compares the channel id from AppChannelUtil with one fixed string, so any other channel,
        // or a missing one, gives false.
        return AppChannelUtil.getChannelId() == "huawei"
    }

    /**
     * 是否显示课程推荐
     */
    fun isShowRecommend(): Boolean {
        // Recommendations always show on other channels. On the checked channel they show only
        // when the "course_recommend_show" preference is true.
        return !isHuaWei() || SPUtils.getBoolean("course_recommend_show")
    }


    /**
     * 转换版本名称
     */
    fun convertVersionCode(versionCode: Int): String {
        // Splits an integer version into hundreds, tens and units. 123 gives "V1.2.3", and 1234
        // gives "V12.3.4" because the hundreds part is not capped.
        return "V" + versionCode / 100 + "." + versionCode % 100 / 10 + "." + versionCode % 10
    }

    /**
     * 通过tag id 判断选中的conditionTagList中的那个Position
     */
    fun getPositionById(selectContent: String?, list: List<String>): Int {

        // Returns the index of the first element equal to selectContent, or -1 when there is no
        // match, when the list is empty, or when selectContent is null and the list has no match
        // for it.
        var result = -1;
        var position = 0;
        for (l1 in list) {
            if (l1 == selectContent) {
                result = position
                break
            }
            position++
        }
        return result
    }

    /**
     * 通过包名获取租户ID
     */
    private fun getTenantId(): String {
        // Only CIG sets a tenant id. HANGJIA and WYHJ leave it as the empty string.
        var tenantId = "";
        when (pName()) {
            MAJIA.HANGJIA -> {
            }
            MAJIA.WYHJ -> {
            }
            MAJIA.CIG -> {
                tenantId = "10011"
            }
        }
        return tenantId
    }

    /**
     * Starts from a default merchant code that only CIG replaces.
     */
    fun getMerchantCode(): String {
        var merchantCode = "hang_jia"
        when (pName()) {
            MAJIA.HANGJIA -> {
            }
            MAJIA.WYHJ -> {
            }
            MAJIA.CIG -> {
                merchantCode = "shan_xi_jian_tou"
            }
        }
        return merchantCode
    }


    /**
     * 保存当前登录选择的租户ID
     * @param tenantId
     */
    fun saveTenantID(tenantId: String? = "") {

        // A tenant id that JudgeUtil rejects, including the default "", is replaced by the
        // package-based id from getTenantId before it is stored under "tenantId".
        SPUtils.put("tenantId", if (!JudgeUtil.valid(tenantId)) getTenantId() else tenantId);
    }

    /**
     * 判断当前包是否为 HANGJIA 或 WYHJ
     * @return
     */
    fun isHangJia(): Boolean {
        // Calls pName twice, so it throws like pName when the package is unknown.
        return pName() == MAJIA.HANGJIA || pName() == MAJIA.WYHJ
    }

    /**
     * 获取当前app的包名
     * @return 包名
     */
    fun pName(): MAJIA {
        // Compares the package name exactly against each MAJIA entry in declaration order.
        val packageName = MyContentProvider.applicationContext.getPackageName();
        if (packageName == MAJIA.HANGJIA.pName) {
            return MAJIA.HANGJIA;
        }
        if (packageName == MAJIA.WYHJ.pName) {
            return MAJIA.WYHJ;
        }
        if (packageName == MAJIA.CIG.pName) {
            return MAJIA.CIG;
        }

        // Any package not listed in MAJIA ends here, so adding a package requires a new MAJIA
        // entry and a matching branch.
        throw RuntimeException("请在CommonUtils中设置包名")
    }


    /**
     * Each value is read from string resources when CommonKey is first accessed, and it is not
     * refreshed afterwards.
     */
    object CommonKey {
        /*  --------------------------------------------------------友盟相关--------------------------------------------------------*/
        /**
         * 三方登录营销后台id
         */
        val UM_KEY = CommonUtils.getStringValue(R.string.um_key)
        val WX_APP_ID = CommonUtils.getStringValue(R.string.wx_id)
        val WX_APP_SECRET = CommonUtils.getStringValue(R.string.wx_secret)
        val QQ_APP_ID = CommonUtils.getStringValue(R.string.qq_id)
        val QQ_APP_SECRET = CommonUtils.getStringValue(R.string.qq_secret)

        /**
         * 数据库名字
         */
        val SP_NAME = CommonUtils.getStringValue(R.string.sp_name)
        val DATA_NAME = CommonUtils.getStringValue(R.string.data_name)
    }

    /**
     * 猫甲包名枚举类
     */
    enum class MAJIA(val pName: String) {
        /**
         * pName holds the exact application package that pName() compares against.
         */
        HANGJIA("com.alvatra.master"),
        WYHJ("com.woyouhangjia.master"),
        CIG("com.cig.master");
    }


    /**
     * 全局定义tag，方便接口和请求同步，也方便日志打印统一查找
     */

    /**选中要跳转的课程课程页*/
    const val channel_tag: String = "channel_tag"

    /**扫一扫*/
    const val scan_code_tag: String = "scan_code_tag"

    /**动态 tab 切换*/
    const val realm_log_tag: String = "realm_log_tag"

    /**通用*/
    const val common_tag: String = "COMMON_TAG"

    /**网络请求*/
    const val net_log_tag: String = "net_log_tag"

    /**支付*/
    const val pay_log_tag: String = "pay_log_tag"

    /**腾讯云*/
    const val cos_tag: String = "cos_tag"

    /**控件*/
    const val web_view_tag: String = "web_view_tag"

    /**控件*/
    const val dialog_tag: String = "dialog_tag"

    /** sp操作数据类型混乱*/
    const val sp_cache_tag: String = "sp_cache_tag"

    /** 课程埋点*/
    const val burying_point_tag: String = "burying_point_tag"

    /**点SeekBar控制*/
    const val onStopTrackingTouch_tag: String = "onStopTrackingTouch_tag"

    /**离线下载*/
    const val service_down_load_tag: String = "service_down_load_tag"

    /** 第一次请求控制*/
    const val first_request_tag: String = "first_request_tag"

    /** 视频播放控制*/
    const val video_view_tag: String = "video_view_tag"

    /** 视频心跳*/
    const val video_heart_tag: String = "video_heart_tag"

    /** 视频播放记录*/
    const val video_save_progress_tag: String = "video_save_progress_tag"

    /**页面请求*/
    const val current_page = "CURRENT_PAGE"

    /**生命周期*/
    const val current_life = "CURRENT_LIFE"
}
