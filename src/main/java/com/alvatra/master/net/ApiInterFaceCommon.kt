/*
 * Declares the app's HTTP endpoints as a Retrofit interface, spread across path prefixes for the
 * lesson, business and user services. Retrofit builds the implementation at runtime from these
 * annotations, so the path strings, parameter names and annotation kinds here form the wire
 * contract with the server. Inputs reach the server in four ways: @Query on GET, @Field under
 * @FormUrlEncoded, a converted @Body object, or @Multipart parts for the file upload. Every reply
 * is wrapped in BaseResponseMelon, and only the payload type changes from call to call, so callers
 * must unwrap the envelope. The interface holds no state, and each call builds its own request.
 */
package com.alvatra.master.net

import com.alvatra.master.model.BannerGuideData
import com.alvatra.master.model.ChannelInfoData
import com.alvatra.master.model.ClassCalendarMarkData
import com.alvatra.master.model.ClassData
import com.alvatra.master.model.ClassGroupData
import com.alvatra.master.model.ClassInfoData
import com.alvatra.master.model.ClassIntroductory
import com.alvatra.master.model.ClassMemberData
import com.alvatra.master.model.ColumnData
import com.alvatra.master.model.CommentIdBean
import com.alvatra.master.model.CommonBean
import com.alvatra.master.model.CommonBodyData
import com.alvatra.master.model.ConsultInfoData
import com.alvatra.master.model.CourseCommentBean
import com.alvatra.master.model.CourseCommentItem
import com.alvatra.master.model.CourseData
import com.alvatra.master.model.CourseInfo
import com.alvatra.master.model.CourseIntroductoryData
import com.alvatra.master.model.CourseLabelBean
import com.alvatra.master.model.CourseRecommendData
import com.alvatra.master.model.CourseScheduleData
import com.alvatra.master.model.CourseVideoInfoData
import com.alvatra.master.model.CoursewareData
import com.alvatra.master.model.CredentialItem
import com.alvatra.master.model.EnterpriseClassData
import com.alvatra.master.model.EnterpriseMemberData
import com.alvatra.master.model.ExamData
import com.alvatra.master.model.ExamGroupData
import com.alvatra.master.model.ExamInfoData
import com.alvatra.master.model.ExamItem1Data
import com.alvatra.master.model.ExamRecordItem
import com.alvatra.master.model.ExamSubmitData
import com.alvatra.master.model.HomeColumnData
import com.alvatra.master.model.HomeConsultData
import com.alvatra.master.model.HomeCourseData
import com.alvatra.master.model.HomeHeaderData
import com.alvatra.master.model.HomeLiveData
import com.alvatra.master.model.HomeShortTextData
import com.alvatra.master.model.HomeShortVideoData
import com.alvatra.master.model.JanXianBean
import com.alvatra.master.model.LabelBean
import com.alvatra.master.model.LiveListData
import com.alvatra.master.model.LoginData
import com.alvatra.master.model.OrderData
import com.alvatra.master.model.PayOrderResultData
import com.alvatra.master.model.PersonBaseData
import com.alvatra.master.model.ProductBean
import com.alvatra.master.model.SearchAllData
import com.alvatra.master.model.StudyCalendarData
import com.alvatra.master.model.SubmitWork
import com.alvatra.master.model.UpdateHead
import com.alvatra.master.model.UpdateInfo
import com.alvatra.master.model.UpdateVersion
import com.alvatra.master.model.UploadPathData
import com.alvatra.master.model.UserInfoData
import com.alvatra.master.model.VideoHeartData
import com.alvatra.master.model.WorkInfoData
import com.sellario.library.model.AttachmentDeleteData
import com.sellario.library.model.AttachmentSaveData
import com.sellario.library.model.AttachmentUploadData
import com.sellario.library.model.BuyResultData
import com.sellario.library.model.ClaimGoodsRequest
import com.sellario.library.model.ClassAttachmentData
import com.sellario.library.model.CommonSimpleData
import com.sellario.library.model.HomeCommonDialogBean
import com.sellario.library.model.LabelData
import com.sellario.library.net.BaseList
import com.sellario.library.net.BaseResponseMelon

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit service for the app's endpoints. Each method returns a cold RxJava Observable, so
 * nothing is sent until subscription, and every resubscribe or retry sends the request again. That
 * includes POSTs such as order creation, collect and view counting. Paths that begin with "/"
 * resolve from the host root and drop any path on the base URL. The few without a leading slash
 * resolve relative to the base URL's path. String query and field parameters defaulted to "" are
 * still sent, as a name with an empty value. Retrofit drops a parameter only when its value is
 * null.
 */
interface ApiInterFaceCommon {

    /**
     * 上传文件
     */
    @POST("/lesson-svc/config/file/upload/cos")
    @Multipart
    fun updateAttachment(
        @Part file: MultipartBody.Part,
        @Part("uploadUrl") uploadUrl: RequestBody,
        @Part("contentType") contentType: RequestBody,
        @Part("resourceUrl") resourceUrl: RequestBody
    ): Observable<BaseResponseMelon<String>>

    /**
     * 首页
     */
    // 顶部背景图及用户处理数据
    @GET("/biz-svc/home/detail")
    fun homeHeadData(): Observable<BaseResponseMelon<HomeHeaderData>>

    //  首页Tab列表
    @GET("/biz-svc/home/app/navigation/bar")
    fun homeTabList(): Observable<BaseResponseMelon<List<LabelData>>>

    /**
     * Fetches the home-screen popup entries and takes no parameters. The payload is a plain List
     * rather than a BaseList page, so there is no paging and the whole set arrives in a single
     * reply.
     */
    @GET("/biz-svc/home/popup/list")
    fun popupList(): Observable<BaseResponseMelon<List<HomeCommonDialogBean>>>

    /**
     * 频道
     */
    @GET("/lesson-svc/channel/item/list")
    fun channelList(@Query("ids") ids: String?): Observable<BaseResponseMelon<List<LabelData>>>

    // 直播列表
    @GET("/biz-svc/live/page")
    fun liveList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("liveStatuses") liveStatuses: String?
    ): Observable<BaseResponseMelon<LiveListData>>

    /**
     * Takes no parameters.
     */
    @GET("/biz-svc/live/carousel/list")
    fun liveListBanner(): Observable<BaseResponseMelon<List<BannerGuideData>>>


    //  直播播放地址
    @GET("/biz-svc/live/room/url")
    fun liveUrl(@Query("liveInfoId") liveInfoId: String? = ""): Observable<BaseResponseMelon<String>>

    // 课程名录列表（搜索下拉列表）
    @GET("/lesson-svc/course/catalog/list")
    fun courseLabelList(): Observable<BaseResponseMelon<List<CourseLabelBean>>>

    // 课程列表（课程搜索、课程筛选、全部课程列表）
    @GET("/lesson-svc/course/page")
    fun courseList(
        @Query("latestOrHottest") latestOrHottest: Int,
        @Query("firstCatId") firstLevelCatalogId: Int,
        @Query("secondCatId") secondLevelCatalogId: Int,
        @Query("isPaid") isPaid: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<CourseData>>

    // 课程详情
    @GET("/lesson-svc/course/detail")
    fun courseInfo(
        @Query("courseId") courseId: String? = "",
    ): Observable<BaseResponseMelon<CourseInfo>>

    /**
     * A successful envelope may carry no chapter data.
     */
    @GET("/lesson-svc/course/chapter/list")
    fun courseInfoList(
        @Query("courseId") courseId: String? = ""
    ): Observable<BaseResponseMelon<CourseScheduleData>>

    // 课程简介
    @GET("/lesson-svc/course/intro")
    fun courseIntroductory(@Query("courseId") courseId: String? = ""): Observable<BaseResponseMelon<CourseIntroductoryData>>

    // 课程推荐
    @GET("/lesson-svc/course/recommend/list")
    fun courseRecommend(@Query("courseId") courseId: String? = ""): Observable<BaseResponseMelon<CourseRecommendData>>

    // 课程推荐（推荐页）
    @GET("/lesson-svc/course/recommend/page")
    fun recommendCourse(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<BaseList<HomeCourseData>>>

    // 课程购买结果查询
    @GET("/lesson-svc/course/buy/result")
    fun buyResultCourse(
        @Query("courseId") courseId: String? = "",
        @Query("trainingClassId") trainingClassId: String? = "",
        @Query("channelId") channelId: String? = ""
    ): Observable<BaseResponseMelon<BuyResultData>>

    // 直播购买结果查询
    @GET("/biz-svc/live/buy/result")
    fun buyResultLive(
        @Query("channelId") channelId: String? = "",
        @Query("liveInfoId") liveInfoId: String? = ""
    ): Observable<BaseResponseMelon<BuyResultData>>

    //产品信息查询
    @GET("/biz-svc/product/fx/info")
    fun productInfo(
        @Query("productId") productId: String? = "",
        @Query("salesmanId") salesmanId: String?
    ): Observable<BaseResponseMelon<ProductBean>>

    // 创建订单
    @FormUrlEncoded
    @POST("/biz-svc/order/user/create")
    fun createOrder(
        @Field("orderType") orderType: Int,
        @Field("productCount") productCount: Int,
        @Field("productId") productId: String? = "",
        @Field("payWayCode") payWayCode: String?,
        @Field("salesmanId") salesmanId: String?
    ): Observable<BaseResponseMelon<PayOrderResultData>>

    // 商品购买结果查询
    @GET("/biz-svc/order/user/buy/product/result")
    fun buyResult(
        @Query("productId") productId: String? = ""
    ): Observable<BaseResponseMelon<Int>>

    // 订单状态查询
    @GET("/biz-svc/order/status")
    fun payStatus(
        @Query("tradeNo") tradeNo: String? = ""
    ): Observable<BaseResponseMelon<CommonBean>>

    // 订单列表
    @GET("/biz-svc/order/myOrder/page")
    fun orderList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderStatusCode") orderStatusCode: String? = "",
    ): Observable<BaseResponseMelon<BaseList<OrderData>>>

    // 订单详情
    @GET("/biz-svc/order/detail")
    fun orderDetail(
        @Query("tradeNo") tradeNo: String? = "",
    ): Observable<BaseResponseMelon<OrderData>>

    // 订单删除
    @FormUrlEncoded
    @POST("/biz-svc/order/user/delete")
    fun deleteOrder(
        @Field("tradeNo") tradeNo: String? = "",
    ): Observable<BaseResponseMelon<Boolean>>

    /**
     * Pages through channel entries using pageNum and pageSize, which are required Ints and are
     * always sent. The payload is a BaseList of HomeColumnData. columnInfo returns the same model
     * for a single entry, so any change to HomeColumnData affects both the paged list and the
     * single-entry call. The path sits under channel even though the method name says column.
     */
    @GET("/lesson-svc/channel/page")
    fun columnList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<BaseList<HomeColumnData>>>

    /**
     * Loads one HomeColumnData by channelId from /channel/detail. channelDetail sends the same
     * channelId query to /channel/home but decodes ChannelInfoData instead. The two methods
     * therefore cannot replace each other, even though their query is identical.
     */
    @GET("/lesson-svc/channel/detail")
    fun columnInfo(
        @Query("channelId") channelId: String? = "",
    ): Observable<BaseResponseMelon<HomeColumnData>>

    // 频道内容列表
    @GET("/lesson-svc/channel/content/list")
    fun columnContentList(
        @Query("channelId") channelId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<List<ColumnData>>>

    // 短视频列表 分页
    @GET("/lesson-svc/shortVideo/page")
    fun shortVideoList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<HomeShortVideoData>>

    // 短视频收藏列表 分页
    @GET("/user-svc/userCollect/shortVideo/page")
    fun shortVideoCollectList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<BaseList<HomeShortTextData>>>

    /**
     * Fetches one short video by shortVideoId and decodes it as HomeShortTextData.
     * shortVideoCollectList and searchShortVideo wrap this same item type in BaseList pages. The
     * main feed, shortVideoList, decodes HomeShortVideoData instead, so a feed item and the result
     * of this call are different models.
     */
    @GET("/lesson-svc/shortVideo/detail")
    fun shortVideoDetail(
        @Query("shortVideoId") shortVideoId: String? = "",
    ): Observable<BaseResponseMelon<HomeShortTextData>>

    @FormUrlEncoded
    @POST("/lesson-svc/shortVideo/view/history/add")
    fun addShortVideoNum(
        @Field("shortVideoId") shortVideoId: String? = "",
    ): Observable<BaseResponseMelon<Boolean>>

    // 热门更多数据
    @GET("/lesson-svc/course/rank/list")
    fun hotList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("rankType") rankType: Int,
    ): Observable<BaseResponseMelon<List<HomeCourseData>>>

    /**
     * Reads channel home data from /channel/home as ChannelInfoData. columnInfo and
     * channelLabelList share the channelId query name with this call, but each one hits its own
     * path and returns its own model.
     */
    @GET("/lesson-svc/channel/home")
    fun channelDetail(
        @Query("channelId") channelId: String? = "",
    ): Observable<BaseResponseMelon<ChannelInfoData>>

    // 频道标签列表（搜索下拉列表）
    @GET("/lesson-svc/channel/course/catalog/list")
    fun channelLabelList(
        @Query("channelId") channelId: String?,
    ): Observable<BaseResponseMelon<List<CourseLabelBean>>>

    // 频道课程列表（课程搜索、课程筛选、全部课程列表）
    @GET("/lesson-svc/channel/course/list")
    fun channelList(
        @Query("latestOrHottest") latestOrHottest: Int,
        @Query("firstCatId") firstLevelCatalogId: Int,
        @Query("secondCatId") secondLevelCatalogId: Int,
        @Query("channelId") channelId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseResponseMelon<List<HomeCourseData>>>

    // 短视频搜索分页 - 分页
    @GET("/lesson-svc/shortVideo/keyword/page")
    fun searchShortVideo(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String?
    ): Observable<BaseResponseMelon<BaseList<HomeShortTextData>>>

    // 直播搜索 - 分页
    @GET("/biz-svc/live/keyword/page")
    fun searchLive(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String?
    ): Observable<BaseResponseMelon<LiveListData>>

    // 课程搜索（Tab滑动更多）- 分页
    @GET("/lesson-svc/course/keyword/page")
    fun searchCourse(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String?
    ): Observable<BaseResponseMelon<BaseList<HomeCourseData>>>

    // 首页搜索 - 不分页
    @GET("biz-svc/home/keyword/search")
    fun searchAll(
        @Query("keyword") keyword: String? = "",
    ): Observable<BaseResponseMelon<SearchAllData>>

    /**
     * 个人中心
     */
    // 获取个人中心基本信息
    @GET("/user-svc/user/personal/homepage")
    fun meInfo(): Observable<BaseResponseMelon<PersonBaseData>>

    // 个人主页信息
    @GET("user-svc/user/personal/info")
    fun personInfo(): Observable<BaseResponseMelon<UserInfoData>>

    // 修改密码
    @FormUrlEncoded
    @POST("/user-svc/userLogin/password/update")
    fun updatePwd(
        @Field("checkOldPassword") checkOldPassword: Int = 0,
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
    ): Observable<BaseResponseMelon<Int>>

    //我的收藏课程
    @GET("/user-svc/userCollect/course/page")
    fun collectList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<BaseList<HomeCourseData>>>

    //我的预约直播
    @GET("/user-svc/userAppointment/live/page")
    fun appointmentList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<BaseList<HomeLiveData>>>

    //作业附件列表
    @GET("/lesson-svc/user/task/attachment/list")
    fun attachmentList(
        @Query("userTaskId") userTaskId: String? = "",
    ): Observable<BaseResponseMelon<List<AttachmentUploadData>>>

    /**
     * Saves task attachments by handing AttachmentSaveData to the converter that the Retrofit
     * instance was built with; the converted bytes become the request body. The payload is an Int.
     * This call shares the /user/task/attachment/list prefix with two others: attachmentList,
     * which reads by userTaskId, and attachmentDelete, which removes entries using its own body
     * type.
     */
    @POST("/lesson-svc/user/task/attachment/list/save")
    fun attachmentSave(@Body body: AttachmentSaveData): Observable<BaseResponseMelon<Int>>

    /**
     * Deletes task attachments by posting an AttachmentDeleteData body through the same converter
     * path as attachmentSave. It is a POST, not an HTTP DELETE, and it declares no query or field
     * parameters. Every identifier the server needs must therefore be inside the body object. Like
     * attachmentSave, its payload is an Int.
     */
    @POST("/lesson-svc/user/task/attachment/list/delete")
    fun attachmentDelete(@Body body: AttachmentDeleteData): Observable<BaseResponseMelon<Int>>

    // 短信验证码
    @FormUrlEncoded
    @POST("/user-svc/userLogin/verification/code/send")
    fun sendCode(
        @Field("mobile") mobile: String
    ): Observable<BaseResponseMelon<LoginData>>

    // 验证码登录
    @FormUrlEncoded
    @POST("/user-svc/userLogin/doLogin")
    fun codeLogin(
        @Field("loginType") loginType: String,
        @Field("mobile") mobile: String,
        @Field("verificationCode") verificationCode: String,
        @Field("loginPassword") loginPassword: String
    ): Observable<BaseResponseMelon<LoginData>>

    // 退出登录
    @POST("/user-svc/userLogin/doLogout")
    fun logOut(): Observable<BaseResponseMelon<Any>>

    // 注销用户
    @POST("/user-svc/user/cancel")
    fun writeOff(): Observable<BaseResponseMelon<Int>>

    // 领取免费赠送商品
    @POST("/biz-svc/order/free/claim")
    fun freeClaimGoods(@Body body: ClaimGoodsRequest): Observable<BaseResponseMelon<Any>>

    // 获取上传地址
    @GET("/lesson-svc/config/upload/auth/apply")
    fun uploadUrl(
        @Query("fileName") fileName: String? = "",
        @Query("applyCode") applyCode: String?
    ): Observable<BaseResponseMelon<UploadPathData>>

    // 获取剑鲜token
    @GET("/user-svc/tenant/jianxian/user/token")
    fun getJxToken(): Observable<BaseResponseMelon<JanXianBean>>

    //收藏
    @FormUrlEncoded
    @POST("/user-svc/userCollect/add")
    fun collect(
        @Field("collectType") collectType: Int,
        @Field("collectDataId") collectDataId: String?,
    ): Observable<BaseResponseMelon<Boolean>>

    //取消收藏
    @FormUrlEncoded
    @POST("/user-svc/userCollect/delete")
    fun deleteCollect(
        @Field("collectType") collectType: Int,
        @Field("collectDataId") collectDataId: String?,
    ): Observable<BaseResponseMelon<Boolean>>

    //关注
    @FormUrlEncoded
    @POST("/user-svc/userFollow/add")
    fun follow(
        @Field("followType") followType: Int,
        @Field("followDataId") followDataId: String?,
    ): Observable<BaseResponseMelon<Boolean>>

    //取消关注
    @FormUrlEncoded
    @POST("/user-svc/userFollow/delete")
    fun deleteFollow(
        @Field("followType") followType: Int,
        @Field("followDataId") followDataId: String?,
    ): Observable<BaseResponseMelon<Boolean>>

    //预约
    @FormUrlEncoded
    @POST("/user-svc/userAppointment/add")
    fun appointment(
        @Field("appointmentType") appointmentType: Int,
        @Field("appointmentDataId") appointmentDataId: String?,
    ): Observable<BaseResponseMelon<Boolean>>

    //取消预约
    @FormUrlEncoded
    @POST("/user-svc/userAppointment/delete")
    fun deleteAppointment(
        @Field("appointmentType") appointmentType: Int,
        @Field("appointmentDataId") appointmentDataId: String?,
    ): Observable<BaseResponseMelon<Boolean>>

    //评价
    @FormUrlEncoded
    @POST("/user-svc/userComment/add")
    fun comment(
        @Field("commentContent") commentContent: String?,
        @Field("commentType") commentType: Int,
        @Field("commentDataId") commentDataId: String?,
        @Field("commentScore") commentScore: Float
    ): Observable<BaseResponseMelon<Boolean>>

    //取消评价
    @FormUrlEncoded
    @POST("/user-svc/userComment/delete")
    fun deleteComment(
        @Field("commentType") commentType: Int,
        @Field("commentDataId") commentDataId: String?,
    ): Observable<BaseResponseMelon<Boolean>>

    //点赞
    @FormUrlEncoded
    @POST("/user-svc/userLike/add")
    fun like(
        @Field("likeDataId") likeDataId: String?,
        @Field("likeType") likeType: Int,
    ): Observable<BaseResponseMelon<Boolean>>

    //取消点赞
    @FormUrlEncoded
    @POST("/user-svc/userLike/delete")
    fun deleteLike(
        @Field("likeDataId") likeDataId: String?,
        @Field("likeType") likeType: Int,
    ): Observable<BaseResponseMelon<Boolean>>

    //转发
    @FormUrlEncoded
    @POST("/user-svc/userShare/add")
    fun share(
        @Field("shareType") shareType: Int,
        @Field("shareDataId") shareDataId: String?,
    ): Observable<BaseResponseMelon<Boolean>>


    /**
     * 培训班程
     */
    //培训班程列表
    @GET("/lesson-svc/trainingClass/userClass/page")
    fun classList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy") orderBy: String? = "asc",
        @Query("trainingClassStatus") trainingClassStatus: Int = -1,
    ): Observable<BaseResponseMelon<ClassData>>

    //推荐培训班程
    @GET("/lesson-svc/trainingClass/recommend/page")
    fun recommendClassList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<ClassData>>


    /**
     * Reads a training class's introduction as ClassIntroductory, keyed only by trainingClassId.
     * classInfo is a separate call: it adds a day query and returns ClassInfoData, so the
     * introduction and the detail come from two different requests.
     */
    @GET("/lesson-svc/trainingClass/intro")
    fun classIntroductory(
        @Query("trainingClassId") trainingClassId: String? = "",
    ): Observable<BaseResponseMelon<ClassIntroductory>>

    //培训班程详情
    @GET("/lesson-svc/trainingClass/getDetailForUser")
    fun classInfo(
        @Query("trainingClassId") trainingClassId: String? = "",
        @Query("day") day: String? = "",
    ): Observable<BaseResponseMelon<ClassInfoData>>

    //培训班程附件列表
    @GET("/lesson-svc/trainingClass/attachment/page")
    fun classAttachment(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("trainingClassId") trainingClassId: String? = ""
    ): Observable<BaseResponseMelon<BaseList<ClassAttachmentData>>>

    /**
     * Lists calendar marks for one training class as a plain List of ClassCalendarMarkData, with
     * no paging parameters. Its path is under /user/phase like classStageList. Unlike that call,
     * it sends only trainingClassId, with no status or time filter.
     */
    @GET("/lesson-svc/trainingClass/user/phase/calendar/list")
    fun classMarkCalendar(@Query("trainingClassId") trainingClassId: String? = "")
    : Observable<BaseResponseMelon<List<ClassCalendarMarkData>>>

    //培训班程通知列表
    @GET("/lesson-svc/trainingClass/notice/list")
    fun classNotice(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("trainingClassId") trainingClassId: String? = ""
    ): Observable<BaseResponseMelon<List<CommonSimpleData>>>


    //培训班程同学列表
    @GET("/lesson-svc/trainingClass/student/list")
    fun classMember(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("trainingClassId") trainingClassId: String? = ""
    ): Observable<BaseResponseMelon<List<ClassMemberData>>>


    //视频学习心跳
    @POST("/lesson-svc/course/video/heart/beat")
    fun videoHeart(@Body body: VideoHeartData)
    : Observable<BaseResponseMelon<CommonBean>>

    //课程考试学习列表
    @GET("/lesson-svc/exam/page")
    fun examList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy") orderBy: String? = "asc",
        @Query("examStatus") examStatus: Int = -1,

        ): Observable<BaseResponseMelon<BaseList<ExamItem1Data>>>


    /**
     * Keyed by training class, phase and phase content, not by exam id. The envelope can arrive
     * with no data and callers must handle that. The same
     * three-id keying is used by workDetail.
     */
    @GET("/lesson-svc/trainingClass/exam/detail")
    fun examClassDetail(
        @Query("trainingClassId") trainingClassId: String? = "",
        @Query("phaseId") phaseId: String? = "",
        @Query("phaseContentId") phaseContentId: String? = "",
    ): Observable<BaseResponseMelon<ExamInfoData>>

    /**
     * Returns the same ExamInfoData as examClassDetail, but is looked up by examId and
     * courseId. Either id left at its default goes out as an empty value.
     */
    @GET("/lesson-svc/exam/detail")
    fun examDetail(
        @Query("examId") examId: String? = "",
        @Query("courseId") courseId: String? = "",
    ): Observable<BaseResponseMelon<ExamInfoData>>

    /**
     * Loads the questions of one exam paper as a flat List of ExamData. All three ids default to
     * "", so a caller that sets only examId still sends paperId and userPaperId with empty values.
     * examGroupAsk takes exactly the same three queries but calls the group path.
     */
    @GET("/lesson-svc/exam/paper/problem/list")
    fun examAsk(
        @Query("examId") examId: String? = "",
        @Query("paperId") paperId: String? = "",
        @Query("userPaperId") userPaperId: String? = "",
    ): Observable<BaseResponseMelon<List<ExamData>>>


    /**
     * Grouped counterpart of examAsk, using the same examId, paperId and userPaperId queries. The
     * reply is decoded as a List of ExamGroupData. Because the parameters match one for one,
     * switching between flat and grouped questions only means calling the other method. The result
     * must then be handled as the other model type.
     */
    @GET("/lesson-svc/exam/paper/group/problem/list")
    fun examGroupAsk(
        @Query("examId") examId: String? = "",
        @Query("paperId") paperId: String? = "",
        @Query("userPaperId") userPaperId: String? = "",
    ): Observable<BaseResponseMelon<List<ExamGroupData>>>

    /**
     * Pages through the attempt records of one exam. examId is nullable but has no default, so
     * every call must pass it explicitly. In this signature pageNum and pageSize come after
     * examId, not before as in most paged calls here. Positional arguments must follow this order.
     */
    @GET("/lesson-svc/exam/record/page")
    fun examRecordList(
        @Query("examId") examId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<BaseList<ExamRecordItem>>>


    //开始考试
    @FormUrlEncoded
    @POST("/lesson-svc/exam/user/start")
    fun startExam(
        @Field("examId") examId: String? = "",
        @Query("trainingClassId") trainingClassId: String? = "",
        @Query("courseId") courseId: String? = "",
        @Field("paperId") paperId: String?,
        @Field("sourceObjId") sourceObjId: String?,
        @Field("terminal") terminal: String? = "app",
    ): Observable<BaseResponseMelon<CommonBean>>

    //提交考试
    @POST("/lesson-svc/exam/user/paper/submit")
    fun submitExam(@Body body: ExamSubmitData)
    : Observable<BaseResponseMelon<CommonBean>>

    //课程小节详情
    @GET("lesson-svc/course/section/detail")
    fun videoInfo(
        @Query("courseId") courseId: String? = "",
        @Query("chapterId") chapterId: String? = "",
        @Query("sectionId") sectionId: String? = ""
    ): Observable<BaseResponseMelon<CourseVideoInfoData>>


    /**
     * Pages the training classes the user is studying. Its parameters and defaults copy classList:
     * orderBy is sent as asc and trainingClassStatus as -1 when the caller gives neither.
     * trainingClassStatus is an Int, so it is always present in the URL. Both calls decode
     * ClassData, so the two replies share one model.
     */
    @GET("/lesson-svc/trainingClass/user/study/page")
    fun studyClassList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy") orderBy: String? = "asc",
        @Query("trainingClassStatus") trainingClassStatus: Int = -1,
    ): Observable<BaseResponseMelon<ClassData>>


    /**
     * Pages the courses the user has studied and decodes CourseData, the same model courseList
     * returns. Only pageNum and pageSize are sent. No catalog, sort or paid filter goes out.
     */
    @GET("/lesson-svc/course/user/study/page")
    fun studyCourseList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<CourseData>>

    /**
     * Pages exam history with the same four parameters and defaults as examList: orderBy asc and
     * examStatus -1. It also returns the same payload, a BaseList of ExamItem1Data. Only the
     * request path differs, so the two calls can be swapped at a call site without changing
     * argument or result handling.
     */
    @GET("/lesson-svc/exam/history/page")
    fun studyExamList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy") orderBy: String? = "asc",
        @Query("examStatus") examStatus: Int = -1,
    ): Observable<BaseResponseMelon<BaseList<ExamItem1Data>>>

    /**
     * Pages the live sessions the user has studied. The payload is LiveListData, which liveList,
     * searchLive and enterpriseLiveList also return. Every live list in this interface therefore
     * decodes through one model, whatever filters were sent.
     */
    @GET("/biz-svc/live/user/study/page")
    fun studyLiveList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseMelon<LiveListData>>

    /**
     * Keyed by training class, phase and phase content in the same way as examClassDetail.
     */
    @GET("/lesson-svc/trainingClass/task/detail")
    fun workDetail(
        @Query("trainingClassId") trainingClassId: String? = "",
        @Query("phaseId") phaseId: String? = "",
        @Query("phaseContentId") phaseContentId: String? = ""
    ): Observable<BaseResponseMelon<WorkInfoData>>


    /**
     * finishStatus and targetTime have no defaults and come after the defaulted trainingClassId. A
     * positional call must therefore pass all three; otherwise use named arguments.
     */
    @GET("/lesson-svc/trainingClass/user/phase/list")
    fun classStageList(
        @Query("trainingClassId") trainingClassId: String? = "",
        @Query("finishStatus") finishStatus: Int,
        @Query("targetTime") targetTime:String?
    ): Observable<BaseResponseMelon<List<ClassGroupData>>>

    /**
     * Marks a task as finished by posting a SubmitWork body; the reply is a CommonBean. The task
     * itself is read with workDetail. This call declares no query or field parameter, so any id it
     * needs must travel inside the body.
     */
    @POST("/lesson-svc/user/task/finish")
    fun submitWork(@Body body: SubmitWork)
    : Observable<BaseResponseMelon<CommonBean>>


    /**
     * Takes no parameters and returns an EnterpriseClassData. A response with no data must
     * be handled, not unwrapped blindly.
     */
    @GET("/lesson-svc/member/home")
    fun enterpriseClass(): Observable<BaseResponseMelon<EnterpriseClassData>>

    /**
     * Pages the user's credentials using the required pageNum and pageSize. The trailing comma
     * after pageSize is allowed by Kotlin and adds no parameter.
     */
    @GET("/lesson-svc/credential/page")
    fun credential(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseResponseMelon<BaseList<CredentialItem>>>

    /**
     * Reads enterprise membership info with no parameters and decodes it as EnterpriseMemberData.
     * Its path is under /biz-svc/enterpriseMember, while enterpriseClass reads from
     * /lesson-svc/member. The two member views therefore come from different services.
     */
    @GET("/biz-svc/enterpriseMember/info")
    fun enterpriseMember(): Observable<BaseResponseMelon<EnterpriseMemberData>>

    /**
     * runStatus and orderBy are required strings with no defaults, unlike studyClassList and
     * studyExamList.
     */
    @GET("/biz-svc/enterpriseMember/live/page")
    fun enterpriseLiveList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("runStatus") runStatus: String?,
        @Query("orderBy") orderBy: String?
    ): Observable<BaseResponseMelon<LiveListData>>

    /**
     * Lists study-calendar entries for one month as a plain List of StudyCalendarData. targetMonth
     * is passed through as text with no formatting or checks here, so the caller must supply the
     * form the server expects.
     */
    @GET("/biz-svc/enterpriseMember/calendar/list")
    fun studyCalendar(
        @Query("targetMonth") targetMonth: String? = ""
    ): Observable<BaseResponseMelon<List<StudyCalendarData>>>

    /**
     * Reads the expert type codes as a List of LabelBean. expertList and consultInfo start with
     * /user-svc, but this path has no leading slash. If the base URL carries its own path segment,
     * this request goes under that segment instead of the host root.
     */
    @GET("user-svc/expert/typeCodes")
    fun expertTypes(): Observable<BaseResponseMelon<List<LabelBean>>>

    /**
     * Pages experts with filters. minPrice and maxPrice are Ints and are always sent, so a price
     * bound cannot be left out from here. expertType and orderBy are nullable and disappear from
     * the URL when null. For example, expertType null, minPrice 0, maxPrice 100 and orderBy null
     * send minPrice=0&maxPrice=100 with only the paging values beside them. The reply is
     * HomeConsultData, the same model serviceDetailList decodes.
     */
    @GET("/user-svc/expert/page")
    fun expertList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("expertType") expertType: String?,
        @Query("minPrice") minPrice:Int,
        @Query("maxPrice")maxPrice:Int,
        @Query("orderBy")orderBy:String?
    ): Observable<BaseResponseMelon<HomeConsultData>>

    /**
     * Loads one expert's detail by expertNo and decodes it as ConsultInfoData. expertNo has no
     * default, so every caller must pass it. Passing null leaves the query out of the URL.
     */
    @GET("/user-svc/expert/detail")
    fun consultInfo(@Query("expertNo") expertNo: String?): Observable<BaseResponseMelon<ConsultInfoData>>

    /**
     * Pages the user's expert service orders. serviceStatus defaults to the string "-1", while
     * classList and examList default their status to the Int -1. Both forms produce the same text
     * in the URL. serviceStatus=-1 therefore goes out unless the caller passes another value or
     * null.
     */
    @GET("/biz-svc/order/user/expert/service/page")
    fun serviceDetailList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("serviceStatus") serviceStatus: String? = "-1",
    ): Observable<BaseResponseMelon<HomeConsultData>>
    /**
     * Adds a course comment using a converted CourseCommentBean body and returns a Boolean. This
     * is a different request from comment, which posts form fields, including a Float score, to
     * /user-svc/userComment/add.
     */
    @POST("/lesson-svc/course/comment/add")
    fun courseComment(@Body body: CourseCommentBean): Observable<BaseResponseMelon<Boolean>>

    /**
     * Deletes a course comment identified by a CommentIdBean body. It belongs with courseComment
     * and courseCommentList under /lesson-svc/course/comment. It is not paired with deleteComment,
     * which posts commentType and commentDataId as form fields to the user service.
     */
    @POST("/lesson-svc/course/comment/del")
    fun courseCommentDelete(@Body body: CommentIdBean): Observable<BaseResponseMelon<Boolean>>

    /**
     * Pages course comments. commentType is a required Int, and courseId, chapterId and sectionId
     * all default to "", so every request carries all three id queries. For example, a call that
     * passes only courseId "42" also sends chapterId= and sectionId= with empty values. The server
     * decides how to read those empty values.
     */
    @GET("/lesson-svc/course/comment/page")
    fun courseCommentList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("commentType") commentType: Int,
        @Query("courseId") courseId:String? = "",
        @Query("chapterId") chapterId:String? = "",
        @Query("sectionId") sectionId:String? = ""
    ): Observable<BaseResponseMelon<BaseList<CourseCommentItem>>>

    /**
     * Checks for an app update with no parameters; the reply is UpdateVersion. This method sends
     * nothing about the installed version.
     */
    @GET("/biz-svc/config/app/version/check")
    fun updateVersion(): Observable<BaseResponseMelon<UpdateVersion>>

    /**
     * Fetches share data for a course as CoursewareData, keyed only by courseId. Like courseInfo
     * and courseIntroductory, it sends courseId empty when the caller omits it.
     */
    @GET("/lesson-svc/course/share/detail")
    fun coursewareShare(@Query("courseId") courseId: String? = ""): Observable<BaseResponseMelon<CoursewareData>>

    /**
     * 个人资料-保存
     */
    @POST("/user-svc/user/head/update")
    fun updateHead(@Body body: UpdateHead): Observable<BaseResponseMelon<Int>>

    /**
     * Saves personal profile fields from an UpdateInfo body. Its payload is a Boolean, while
     * updateHead and updateInterest return an Int. The three profile saves therefore cannot share
     * one result check.
     */
    @POST("/user-svc/user/personal/update")
    fun updateInfo(@Body body: UpdateInfo): Observable<BaseResponseMelon<Boolean>>

    /**
     * Saves the user's interests from a CommonBodyData body; the reply payload is an Int.
     * CommonBodyData is a general body type, so this signature does not enforce any
     * interest-specific content. Whatever the caller puts in the body is what gets sent.
     */
    @POST("/user-svc/user/interest/update")
    fun updateInterest(@Body body: CommonBodyData): Observable<BaseResponseMelon<Int>>

}
