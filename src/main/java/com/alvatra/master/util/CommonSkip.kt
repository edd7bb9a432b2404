/*
 * Central navigation helper: each method takes a Context and the target screen's parameters and
 * forwards them to that screen's static skipTo or startActivity, or to a raw Intent, so callers
 * never build intents themselves. Most methods cast the Context to Activity before forwarding, so
 * they must be called with an Activity. startActivity, skipToWebOut, skipToLive and skipToTestNew
 * pass the Context on without that cast. Only skipToMain finishes the caller, and only skipToLogin
 * chooses between two targets. String parameters default to empty strings, and skipToMainP and
 * skipToPaySuccessful turn null into an empty string before forwarding.
 */
package com.alvatra.master.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alvatra.master.main.MainActivity
import com.alvatra.master.main.common.CommonClaimActivity
import com.alvatra.master.main.common.WebViewCommonActivity
import com.alvatra.master.main.common.WebViewLiveActivity
import com.alvatra.master.main.common.pay.CommonPayActivity
import com.alvatra.master.main.common.pay.OrderDetailActivity
import com.alvatra.master.main.common.pay.PaySuccessfulActivity
import com.alvatra.master.main.course.CourseInfoActivity
import com.alvatra.master.main.course.CourseVideoActivity
import com.alvatra.master.main.course.CoursewareShareActivity
import com.alvatra.master.main.exam.ExamActivity
import com.alvatra.master.main.exam.RecordListActivity
import com.alvatra.master.main.exam.WorkContentActivity
import com.alvatra.master.main.home.ChannelActivity
import com.alvatra.master.main.home.ColumnInfoActivity
import com.alvatra.master.main.home.HomeSearchActivity
import com.alvatra.master.main.home.HotListActivity
import com.alvatra.master.main.home.LiveListActivity
import com.alvatra.master.main.login.LoginActivity
import com.alvatra.master.main.login.LoginNewActivity
import com.alvatra.master.main.me.EditorCommonActivity
import com.alvatra.master.model.CourseChildData
import com.alvatra.master.model.PayData
import com.alvatra.master.qinglan.QinLanWebViewActivity
import com.alvatra.master.test.TestNewActivity
import com.sellario.library.utils.CommonUtils
import java.util.ArrayList

/**
 * Stateless singleton with no fields, so its methods can be called from anywhere and in any order.
 */
object CommonSkip {
    /**
     * Starts clazz with a bare Intent that carries no extras, so the target receives no
     * parameters; the Context is used as is, without the Activity cast.
     */
    fun startActivity(mContext: Context,clazz:Class<out Activity>){
        mContext.startActivity(Intent(mContext,clazz))
    }

    /**
     * mContext must be an Activity, or the cast throws ClassCastException; url is handed on
     * unchanged.
     */
    fun skipToQinLanWeb(mContext: Context, url: String? = "") {
        QinLanWebViewActivity.skipTo(mContext as Activity, url)
    }

    fun skipToWeb(mContext: Context, url: String? = "", title: String? = "") {
        WebViewCommonActivity.skipTo(mContext as Activity, url, title)
    }
    /**
     * Hands url to whichever installed app handles ACTION_VIEW for it, so the user leaves this
     * app; if no app matches, startActivity throws ActivityNotFoundException.
     */
    fun skipToWebOut(mContext: Context, url: String? = "") {
        mContext.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(url)))
    }

    /**
     * Forwards all six values in order; liveInfoId and channelId are optional.
     */
    fun skipToLive(mContext: Context, url: String?, imgUrl: String?, liveName: String?, liveInfoId: String? = "",channelId:String?="") {
        WebViewLiveActivity.startActivity(mContext, url, imgUrl, liveName,liveInfoId,channelId)
    }

    fun skipToHomeSearch(mContext: Context) {
        HomeSearchActivity.skipTo(mContext as Activity)
    }

    /**
     * Opens the main screen and then finishes the calling Activity, so back navigation no longer
     * returns to the caller.
     */
    fun skipToMain(mContext: Context) {
        MainActivity.skipTo((mContext as Activity))
        mContext.finish()
    }

    /**
     * Unlike skipToMain, this leaves the caller open; a null name or courseMlId becomes an empty
     * string before MainActivity receives it.
     */
    fun skipToMainP(mContext: Context, name: String? = "", courseMlId: String? = "") {
        MainActivity.skipTo((mContext as Activity), name ?: "", courseMlId ?: "")
    }

    fun skipToLiveList(mContext: Context) {
        LiveListActivity.skipTo((mContext as Activity))
    }

    /**
     * 课程信息
     */
    fun skipToCourseInfo(mContext: Context, courseId: String? = "",
                         trainingClassId: String? = "",
                         channelId: String? = "", phaseId:String? = "", phaseContentId:String? = "", isDrag: Boolean = false, isCopy: Boolean=true
    ){
        // Arguments pass straight through in declaration order; by default isDrag is false and
        // isCopy is true.
        CourseInfoActivity.skipTo((mContext as Activity),courseId,trainingClassId,channelId,phaseId,phaseContentId,isDrag,isCopy)
    }

    /**
     * 视频课程
     */
    fun skipToCourseInfoVideo(mContext: Context,
                              courseId: String? = "",
                              chapterId: String? = "",
                              sectionId: String? = "",
                              list: ArrayList<CourseChildData>,
                              isBuy: Int = 0,
                              isComment: Int = 0,
                              position: Int = 0,
                              chapterName: String? = "",
                              groupPosition: Int = 0,
                              trainingClassId: String?="",
                              channelId: String? = "", phaseId:String? = "", phaseContentId:String? = "",
                              contentId: String? = "", isDrag: Boolean = false, isCopy: Boolean=true){
        // list has no default and must always be supplied; isBuy, isComment, position and
        // groupPosition default to 0, and all sixteen values after the Activity are forwarded in
        // the same order.
        CourseVideoActivity.skipTo(mContext as Activity,courseId, chapterId, sectionId, list, isBuy, isComment, position, chapterName,groupPosition,trainingClassId,channelId, phaseId, phaseContentId, contentId, isDrag, isCopy)
    }
    /**
     * 课件分享
     */
    fun skipToCoursewareShare(mContext: Context,
                              courseId: String? = "",
                              content: String? = "",
                              chapterId: String? = "",
                              sectionId: String? = "",
                              trainingClassId: String? = "", channelId: String? = "", phaseId:String? = "", phaseContentId:String? = "", isDrag: Boolean = false, isWonderful: Boolean=false){
        // Both booleans default to false here, while skipToCourseInfo defaults isCopy to true.
        CoursewareShareActivity.skipTo((mContext as Activity),courseId,content, chapterId, sectionId,trainingClassId,channelId,phaseId,phaseContentId,isDrag,isWonderful)
    }

    /**
     * 作业
     */
    fun skipToWorkContent(mContext: Context,
                          id: String? = "",
                          taskId: String? = "",
                          type: Int = 1, phaseId:String? = "", phaseContentId:String? = "", canOvertime: Int = 0, canAdvance: Int = 0){
        // type defaults to 1 here, while skipToExam defaults it to 0; canOvertime and canAdvance
        // default to 0.
        WorkContentActivity.skipTo((mContext as Activity),id, taskId, type, phaseId, phaseContentId,canOvertime,canAdvance)
    }

    /**
     * 考试
     */
    fun skipToExam(mContext: Context,
                   id: String? = "",
                   taskId: String? = "",
                   type: Int = 0,  phaseId:String? = "", phaseContentId:String? = "", canOvertime: Int = 0, canAdvance: Int = 0){
        ExamActivity.skipTo((mContext as Activity),id, taskId, type, phaseId, phaseContentId, canOvertime, canAdvance)
    }

    /**
     * 热搜列表
     */
    fun skipToHotList(mContext: Context){
        HotListActivity.skipTo((mContext as Activity))
    }
    fun skipToPay(mContext: Context, data: PayData){
        CommonPayActivity.skipTo((mContext as Activity), data)
    }

    fun skipToPaySuccessful(mContext: Context, data: PayData, verifyOrderId:String?="" ){
        // A null verifyOrderId is replaced with an empty string, so PaySuccessfulActivity always
        // receives a non-null value.
        PaySuccessfulActivity.skipTo((mContext as Activity),data,verifyOrderId ?: "")
    }
    fun skipToChannel(mContext: Context, channelId: String? = "", channelName:String?=""){
        ChannelActivity.skipTo((mContext as Activity), channelId, channelName)
    }

    fun skipToCOrderDetail(mContext: Context, id: String? = ""){
        OrderDetailActivity.skipTo((mContext as Activity), id)
    }

    /**
     * type has no default and must be given; projectType defaults to 0.
     */
    fun skipToCommonEdit(mContext: Context, type: Int, title: String? = "", projectType:Int=0){
        EditorCommonActivity.skipTo((mContext as Activity),type,title,projectType)
    }

    fun skipToRecordList(mContext: Context, examId: String? = "", paperId:String?="", resultPubType: Int, resultPubScopeExt:String?, endTime:Long, hasGroup:Int){
        // resultPubType, resultPubScopeExt, endTime and hasGroup have no defaults; only examId and
        // paperId may be omitted.
        RecordListActivity.skipTo((mContext as Activity), examId, paperId, resultPubType, resultPubScopeExt, endTime, hasGroup)
    }

    /**
     * 登录页
     */
    fun skipToLogin(mContext: Context) {
        // When CommonUtils.isHangJia() returns false, LoginNewActivity opens; otherwise
        // LoginActivity does, and both branches cast mContext to Activity.
        if (!CommonUtils.isHangJia())
            LoginNewActivity.skipTo(mContext as Activity)
        else
            LoginActivity.skipTo((mContext as Activity))
    }
    /**
     * 专辑
     */
    fun skipToColumn(mContext: Context,columnId: String? = ""){
        ColumnInfoActivity.skipTo((mContext as Activity),columnId)
    }

    /**
     * type defaults to 0 and isSuccess to true.
     */
    fun skipToCommonClaim(mContext: Context,id: String? = "",type:Int=0,isSuccess:Boolean=true){
        CommonClaimActivity.skipTo((mContext as Activity),id, type,isSuccess)
    }

    // 启动TestNew页
    fun skipToTestNew(mContext: Context) {
        // The Context is handed over without the Activity cast, so this method itself accepts any
        // Context.
        TestNewActivity.skipTo(mContext)
    }
}
