/*
 * Declares the Retrofit service for the lesson and user backends: every method maps one HTTP
 * endpoint to an RxJava Observable of a BaseResponseMelon envelope around a model type. Retrofit
 * turns each call into a request, and the Observable sends it when subscribed. Every path starts
 * with "/", so Retrofit resolves it against the host of the configured base URL and drops any path
 * part of that URL. Query and field arguments typed String? are nullable: Retrofit omits a null
 * value but still sends an empty string. No call depends on another having run first.
 */
package com.alvatra.master.qinglan.net

import com.alvatra.master.model.ActivityDetailData
import com.alvatra.master.model.ActivityItemData
import com.alvatra.master.model.ActivityMemberData
import com.alvatra.master.model.ActivityUserPar
import com.alvatra.master.model.AttentionAssociationData
import com.alvatra.master.model.ClassGroupItem
import com.alvatra.master.model.ClassInfo
import com.alvatra.master.model.ClassIntro
import com.alvatra.master.model.ClassMemberItem
import com.alvatra.master.model.CredentialQlItem
import com.alvatra.master.model.HomeBanner
import com.alvatra.master.model.HomeBean
import com.alvatra.master.model.HomeNoticeData
import com.alvatra.master.model.HomeQlData
import com.alvatra.master.model.HomeQlSpecialData
import com.alvatra.master.model.HomeStudyCalendarData
import com.alvatra.master.model.IntegralData
import com.alvatra.master.model.MeBaseData
import com.alvatra.master.model.MedalQlItem
import com.alvatra.master.model.ModifyNoteBody
import com.alvatra.master.model.NoteItem
import com.alvatra.master.model.NoticeItem
import com.alvatra.master.model.RankData
import com.alvatra.master.model.RuleItem
import com.alvatra.master.model.ScoreData
import com.alvatra.master.model.SendData
import com.alvatra.master.model.TenantData
import com.sellario.library.net.BaseList
import com.sellario.library.net.BaseResponseMelon

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The methods only describe requests; the interface is used through an implementation that
 * Retrofit creates from it. List endpoints wrap results in BaseList when they page and in a plain
 * List when they do not.
 */
interface ApiInterFaceQl {

    /**
     * Takes no parameters, so every call sends the same request.
     */
    @GET("/lesson-svc/home")
    fun homeData(): Observable<BaseResponseMelon<HomeBean>>

    @GET("/user-svc/user/tenant/list")
    fun tenantList(): Observable<BaseResponseMelon<List<TenantData>>>

    @GET("/lesson-svc/eb/user/study/info")
    fun meBase(): Observable<BaseResponseMelon<MeBaseData>>

    @HTTP(method = "DELETE", path = "/lesson-svc/eb/course/note/del/{noteId}", hasBody = true)
    fun deleteNote(@Path("noteId") noteId: String): Observable<BaseResponseMelon<Any>>

    /**
     * The ModifyNoteBody is serialized by whichever converter the Retrofit instance registers; the
     * response payload is typed Any.
     */
    @POST("/lesson-svc/eb/course/note/mod")
    fun modifyNote(@Body body: ModifyNoteBody): Observable<BaseResponseMelon<Any>>

    /**
     * A null classId drops the parameter entirely, which differs from sending "classId=".
     */
    @GET("/lesson-svc/eb/class/intro")
    fun classIntro(@Query("classId") classId: String?): Observable<BaseResponseMelon<ClassIntro>>

    /**
     * Same classId handling as classIntro: null omits the query parameter.
     */
    @GET("/lesson-svc/eb/class/group/list")
    fun classGroupList(@Query("classId") classId: String?): Observable<BaseResponseMelon<List<ClassGroupItem>>>

    /**
     * Shares the classId query convention of the two class calls above.
     */
    @GET("/lesson-svc/eb/class/info")
    fun classInfo(@Query("classId") classId: String?): Observable<BaseResponseMelon<ClassInfo>>

    /**
     * Paging here uses pageNum/pageSize, while the activity, circle, notice and topic endpoints
     * page with current/size. An empty groupId or classId is still sent
     * as "groupId=" rather than omitted.
     */
    @GET("/lesson-svc/eb/class/user/page")
    fun classMemberList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
                        @Query("classId") classId: String?, @Query("groupId") groupId: String?,
                        @Query("isLeader") isLeader: Int): Observable<BaseResponseMelon<BaseList<ClassMemberItem>>>

    /**
     * releaseStatus is an Int and is always sent. A null date is left out of the URL, so the
     * request is not filtered by date.
     */
    @GET("/lesson-svc/eb/note/my/page")
    fun noteList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("date") date: String?, @Query("releaseStatus") releaseStatus: Int): Observable<BaseResponseMelon<BaseList<NoteItem>>>

    /**
     * Overloads a later noticeList that takes two parameters and pages with current/size. Kotlin
     * picks this one when three arguments are passed, with classId as the third.
     */
    @GET("/lesson-svc/eb/class/notice/page")
    fun noticeList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,  @Query("classId") classId: String?): Observable<BaseResponseMelon<BaseList<NoticeItem>>>

    /**
     * Returns the same RuleItem list type as creditRuleList; only the path differs.
     */
    @GET("/lesson-svc/eb/point/rule/list")
    fun pointRuleList(): Observable<BaseResponseMelon<List<RuleItem>>>

    /**
     * Credit rules arrive as a flat List rather than a paged BaseList.
     */
    @GET("/lesson-svc/eb/credit/rule/list")
    fun creditRuleList(): Observable<BaseResponseMelon<List<RuleItem>>>

    /**
     * A null monthTime omits the month filter; the string is sent exactly as given.
     */
    @GET("/lesson-svc/eb/credit/record/list")
    fun myScore(@Query("monthTime") monthTime: String?): Observable<BaseResponseMelon<ScoreData>>

    /**
     * Mirrors myScore for points: same monthTime rule, but the payload type is IntegralData.
     */
    @GET("/lesson-svc/eb/point/record/list")
    fun myIntegral(@Query("monthTime") monthTime: String?): Observable<BaseResponseMelon<IntegralData>>

    /**
     * rankType is passed through unchecked. The three rank calls differ only in path and all parse
     * into RankData.
     */
    @GET("/lesson-svc/eb/credit/rank")
    fun studyScore(@Query("rankType") rankType: Int): Observable<BaseResponseMelon<RankData>>

    /**
     * Point ranking; uses the same rankType convention as studyScore.
     */
    @GET("/lesson-svc/eb/point/rank")
    fun integralScore(@Query("rankType") rankType: Int): Observable<BaseResponseMelon<RankData>>

    /**
     * Task-completion ranking, again returning RankData.
     */
    @GET("/lesson-svc/eb/task/rank")
    fun finishScore(@Query("rankType") rankType: Int): Observable<BaseResponseMelon<RankData>>

    /**
     * When a Kotlin caller omits topicType, the default 0 is filled in before the proxy call, so
     * "topicType=0" is always sent.
     */
    @GET("/lesson-svc/eb/user/follow/topic/page")
    fun attentionList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("topicType") topicType:Int = 0): Observable<BaseResponseMelon<BaseList<AttentionAssociationData>>>

    /**
     * Followed circles page with pageNum/pageSize, while the home circle list pages with
     * current/size, although both yield HomeQlSpecialData.
     */
    @GET("/lesson-svc/eb/user/follow/circle/page")
    fun attentionSpecialList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponseMelon<BaseList<HomeQlSpecialData>>>


    //首页-活动列表
    @GET("/lesson-svc/eb/activity/query-page-list")
    fun activityList(@Query("current") current: Int, @Query("size") size: Int,  @Query("state") state: Int): Observable<BaseResponseMelon<BaseList<ActivityItemData>>>

    //首页-活动列表-详情
    @GET("/lesson-svc/eb/activity/query-detail")
    fun activityDetail(@Query("activityId") activityId: String?): Observable<BaseResponseMelon<ActivityDetailData>>


    //签到
    @POST ("/lesson-svc/eb/activity/user/signIn")
    /**
     * Shares its ActivityUserPar body type with activitySignUp; only the path separates sign-in
     * from sign-up.
     */
    fun activitySignIn(@Body body: ActivityUserPar): Observable<BaseResponseMelon<Any>>

    //报名
    @POST ("/lesson-svc/eb/activity/user/signUp")
    /**
     * The result is read only as Any, so callers can rely on the envelope alone.
     */
    fun activitySignUp(@Body body: ActivityUserPar): Observable<BaseResponseMelon<Any>>

    //活动成员列表
    @GET("/lesson-svc/eb/activity/user/page")
    fun activityMemberList(@Query("current")current: Int, @Query("size")size: Int, @Query("activityId") activityId: String? = ""): Observable<BaseResponseMelon<BaseList<ActivityMemberData>>>

    //首页专栏列表
    @GET("/lesson-svc/eb/circle/query-page-list")
    fun specialList(@Query("current")current: Int, @Query("size")size: Int): Observable<BaseResponseMelon<BaseList<HomeQlSpecialData>>>

    //我的勋章
    @GET("/lesson-svc/eb/user/medal/list")
    fun medalList(): Observable<BaseResponseMelon<List<MedalQlItem>>>

    //证书
    @GET("/lesson-svc/eb/user/certificate/list")
    fun credential(): Observable<BaseResponseMelon<List<CredentialQlItem>>>

    //首页通知
    @GET("/lesson-svc/eb/notice/query-page-list")
    fun noticeList(@Query("current")current: Int, @Query("size")size: Int): Observable<BaseResponseMelon<BaseList<HomeNoticeData>>>
    //首页通知详情
    @GET("/lesson-svc/eb/notice/query-detail")
    fun noticeDetail( @Query("noticeId")noticeId: String?): Observable<BaseResponseMelon<HomeNoticeData>>


    //topic/query-page-list
    //首页动态
    @GET("/lesson-svc/eb/topic/query-page-list")
    fun topicList(@Query("current")current: Int, @Query("size")size: Int, @Query("isLatest") isLatest: Boolean = false, @Query("isHottest") isHottest: Boolean = false, @Query("topicType") topicType:Int = 0
    ): Observable<BaseResponseMelon<BaseList<HomeQlData>>>

    //用户的问答列表
    @GET("/lesson-svc/eb/topic/my/page")
    fun articleList(@Query("current")current: Int, @Query("size")size: Int, @Query("isMe")isMe: Boolean = false, @Query("topicType") topicType:Int = 0
    ): Observable<BaseResponseMelon<BaseList<HomeQlData>>>

    //发布问答
    @POST("/lesson-svc/eb/topic/save")
    fun releaseContent(@Body body: SendData): Observable<BaseResponseMelon<Any>>

    /**
     * topicId is sent as a form field, not JSON. If it is null, Retrofit skips the field and the
     * form body is empty.
     */
    @FormUrlEncoded
    @POST("/lesson-svc/eb/topic/delete")
    fun deleteAsk(@Field("topicId") topicId: String?): Observable<BaseResponseMelon<Any>>

    //首页Banner
    @GET("/lesson-svc/eb/sys/poster/query-detail")
    fun homeBanner(@Query("currentTime") currentTime: Long): Observable<BaseResponseMelon<HomeBanner>>

    //学习日历
    @GET("/lesson-svc/user/study/calendar")
    fun studyCalendar(): Observable<BaseResponseMelon<List<HomeStudyCalendarData>>>

    /**
     * The payload is a bare String wrapped in the envelope, not a model object.
     */
    @GET("/lesson-svc/eb/class/first/classId")
    fun meClassId(): Observable<BaseResponseMelon<String>>


}
