/*
 * Gives the app one singleton through which screens ask the server for data, without touching the
 * network layer directly. Nearly every method follows the same path: it gets the
 * ApiInterFaceCommon proxy from NetHelper and calls one endpoint with its arguments to get an
 * Observable. It then wraps the caller's listener in a callback class made for that endpoint and
 * hands both to NetUtil.startNet. A few methods choose between endpoints from a flag, build a
 * request-body object first, or turn a file into multipart parts. The object keeps no fields, so
 * its methods share no state and need no call order; skipToLive alone chains a request into a
 * follow-up step.
 */
package com.alvatra.master.net

import android.content.Context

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
import com.alvatra.master.util.CommonWay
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
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.net.NetHelper
import com.sellario.library.net.NetUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TimeUtils

import io.reactivex.Observable

import java.io.File

/**
 * A Kotlin object, so there is exactly one instance and callers use CommonNetUtils.method(...). It
 * has no fields, so concurrent calls share nothing here beyond whatever NetUtil.getInstance and
 * NetHelper.getInstance return.
 */
object CommonNetUtils {

    /**
     * 登录
     * */
    fun codeLogin(
        loginType: String,
        mobile: String,
        verificationCode: String,
        loginPassword: String,
        listener: ModelListener<LoginData>
    ) {
        // The four Strings go out by position as loginType, mobile, verificationCode,
        // loginPassword, so the interface method must declare them in that order; a swap would
        // still compile because all four are String. If getApi returns null, the ?. call yields a
        // null Observable, and that null is what startNet receives here and in every method below.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.codeLogin(
                loginType,
                mobile,
                verificationCode,
                loginPassword
            ),
            CodeLoginCallback(listener)
        )
    }

    /**
     * 修改密码
     * */
    fun updatePwd(
        checkOldPassword: Int = 0,
        oldPassword: String,
        newPassword: String,
        listener: ModelListener<Int>
    ) {
        // checkOldPassword defaults to 0 when the caller leaves it out and is sent exactly as
        // given; the result reaches the caller as an Int through UpdatePwdCallback.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.updatePwd(
                checkOldPassword,
                oldPassword,
                newPassword
            ),
            UpdatePwdCallback(listener)
        )
    }

    /**
     * 发送验证码
     * */
    fun sendCode(
        mobile: String,
        listener: ModelListener<LoginData>
    ) {
        // The listener is typed ModelListener<LoginData>, the same type the login call uses, so
        // SendCodeCallback has to hand a LoginData to the caller.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.sendCode(mobile),
            SendCodeCallback(listener)
        )
    }

    /**
     * 专家列表
     * */
    fun expertList(
        pageNum: Int, pageSize: Int,
        expertTabCode: String? = "",
        minPrice: Int, maxPrice: Int,
        orderBy: String?,
        listener: ModelListener<HomeConsultData>
    ) {
        // expertTabCode defaults to an empty string rather than null, but a caller that passes
        // null explicitly sends null. minPrice and maxPrice are forwarded unchecked, so a reversed
        // range such as 500 and 100 still goes to the server as written.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.expertList(
                pageNum, pageSize, expertTabCode, minPrice, maxPrice, orderBy
            ),
            ExpertListCallback(listener)
        )
    }

    /**
     * 服务订单
     * */
    fun serviceDetailList(
        pageNum: Int, pageSize: Int, orderStatus: String? = "-1",
        listener: ModelListener<HomeConsultData>
    ) {
        // orderStatus defaults to the literal "-1" when omitted and is passed through unchanged
        // alongside the paging values.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.serviceDetailList(pageNum, pageSize, orderStatus),
            ServiceDetailListCallback(listener)
        )
    }

    /**
     * 直播列表
     * */
    fun liveList(
        pageNum: Int,
        pageSize: Int,
        liveStatuses: String? = "",
        type: Int = 0,
        listener: ModelListener<LiveListData>
    ) {
        // Builds the general live-list Observable first, with liveStatuses as its filter; the when
        // below may replace it. Only what is left in obs afterwards is handed to startNet.
        var obs = NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.liveList(pageNum, pageSize, liveStatuses)
        // Picks the endpoint from type: 1 calls studyLiveList(pageNum, pageSize) and ignores
        // liveStatuses, 2 calls searchLive with liveStatuses as its third argument, and 0 or any
        // other value, e.g. 7, keeps the default list.
        obs = when (type) {
            1 -> NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.studyLiveList(pageNum, pageSize)
            2 -> NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.searchLive(pageNum, pageSize, liveStatuses)
            else -> obs
        }
        // All three branches feed the same LiveListCallback. Because obs takes its type from the
        // first assignment, every branch must return that same Observable type or the code will
        // not compile.
        NetUtil.getInstance().startNet(obs, LiveListCallback(listener))
    }

    /**
     * 企业员工直播列表
     * */
    fun enterpriseLiveList(
        pageNum: Int,
        pageSize: Int,
        runStatus: String?,
        orderBy: String?,
        listener: ModelListener<LiveListData>
    ) {

        // runStatus and orderBy are nullable and forwarded unchanged; the result type LiveListData
        // matches liveList, but a separate callback class handles this endpoint.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.enterpriseLiveList(
                pageNum, pageSize, runStatus, orderBy
            ),
            CommonNetUtilsEnterpriseLiveListCallback(listener)
        )
    }

    /**
     * 首页轮播
     * */
    fun liveListBanner(
        listener: ModelListener<List<BannerGuideData>>
    ) {
        // Takes no request arguments; the banner list arrives as List<BannerGuideData> through
        // LiveListBannerCallback.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.liveListBanner(),
            LiveListBannerCallback(listener)
        )
    }


    /**
     * 首页-授课专家-官方说
     * */
    fun homeHeadData(
        listener: ModelListener<HomeHeaderData>
    ) {
        // No arguments; one request returns the whole HomeHeaderData object for the home screen's
        // header area.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.homeHeadData(),
            HomeHeadDataCallback(listener)
        )
    }

    /**
     * 专家分类列表
     * */
    fun expertTypes(
        listener: ModelListener<List<LabelBean>>
    ) {
        // No arguments; the categories arrive as List<LabelBean>, the type expertList's callers
        // would draw expertTabCode values from.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.expertTypes(),
            ExpertTypesCallback(listener)
        )
    }

    /**
     * 专家主页
     * */
    fun consultInfo(
        expertNo: String?,
        listener: ModelListener<ConsultInfoData>
    ) {

        // expertNo is nullable and passed as is; a null id still issues the request.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.consultInfo(expertNo),
            CommonNetUtilsConsultInfoCallback(listener)
        )
    }

    /**
     * 首页-短视频层
     * */
    fun shortVideoList(
        pageNum: Int,
        pageSize: Int,
        listener: ModelListener<HomeShortVideoData>
    ) {
        // Pages through the home short-video data with pageNum and pageSize only; no filter is
        // sent.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.shortVideoList(pageNum, pageSize),
            ShortVideoListCallback(listener)
        )
    }

    /**
     * 全部课程标签
     * */
    fun courseLabelList(
        listener: ModelListener<List<CourseLabelBean>>
    ) {
        // No arguments; returns every course label as List<CourseLabelBean>, the same element type
        // channelLabelList returns.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.courseLabelList(),
            CommonNetUtilsCourseLabelListCallback(listener)
        )
    }

    /**
     * 专栏课程列表标签
     * */
    fun channelLabelList(
        channelId: String?,
        listener: ModelListener<List<CourseLabelBean>>
    ) {
        // Same result type as courseLabelList, but limited to one channel through channelId, which
        // may be null.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.channelLabelList(
                channelId
            ),
            ChannelLabelListCallback(listener)
        )
    }

    /**
     * 课程列表
     * */
    fun courseList(
        latestOrHottest: Int,
        firstLevelCatalogId: Int,
        secondLevelCatalogId: Int,
        isPaid: Int,
        pageNum: Int,
        pageSize: Int,
        listener: ModelListener<CourseData>
    ) {
        // The six Ints are positional in the order latestOrHottest, firstLevelCatalogId,
        // secondLevelCatalogId, isPaid, pageNum, pageSize, so two transposed Int arguments compile
        // and reach the server unnoticed.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.courseList(
                latestOrHottest,
                firstLevelCatalogId,
                secondLevelCatalogId,
                isPaid,
                pageNum,
                pageSize
            ),
            CommonNetUtilsCourseListCallback(listener)
        )
    }

    /**
     * 专栏列表
     * */
    fun channelList(
        latestOrHottest: Int,
        firstLevelCatalogId: Int,
        secondLevelCatalogId: Int,
        channelId: String?,
        pageNum: Int,
        pageSize: Int,
        listener: ModelListener<List<HomeCourseData>>
    ) {
        // This channelList takes seven arguments and returns List<HomeCourseData>; Kotlin chooses
        // it over the two-argument channelList further down by the parameter list, so the shared
        // name never clashes.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.channelList(
                latestOrHottest,
                firstLevelCatalogId,
                secondLevelCatalogId,
                channelId,
                pageNum,
                pageSize
            ),
            ChannelListCallback(listener)
        )
    }

    /**
     * 在学课程列表
     * */
    fun studyCourseList(
        pageNum: Int,
        pageSize: Int,
        listener: ModelListener<CourseData>
    ) {
        // Paged list of courses in progress; it returns CourseData like courseList but through its
        // own StudyCourseListCallback.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.studyCourseList(
                pageNum, pageSize
            ),
            StudyCourseListCallback(listener)
        )
    }

    /**
     * 课程主页
     * */
    fun courseInfo(
        courseId: String? = "",
        listener: ModelListener<CourseInfo>
    ) {
        // courseId defaults to an empty string. This, courseIntroductory, courseRecommend and
        // courseInfoList each make an independent request for the same id, so a screen can start
        // them in any order.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.courseInfo(courseId),
            CommonNetUtilsCourseInfoCallback(listener)
        )
    }

    /**
     * 课程介绍
     * */
    fun courseIntroductory(
        courseId: String? = "",
        listener: ModelListener<CourseIntroductoryData>
    ) {
        // Same courseId contract as courseInfo; the response is parsed as CourseIntroductoryData.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.courseIntroductory(courseId),
            CommonNetUtilsCourseIntroductoryCallback(listener)
        )
    }

    /**
     * 猜你喜欢
     * */
    fun courseRecommend(
        courseId: String? = "",
        listener: ModelListener<CourseRecommendData>
    ) {
        // Recommendations are keyed by courseId alone; an omitted id is sent as an empty string.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.courseRecommend(courseId),
            CommonNetUtilsCourseRecommendCallback(listener)
        )
    }

    /**
     * 课程目录
     * */
    fun courseInfoList(
        courseId: String? = "",
        listener: ModelListener<CourseScheduleData>
    ) {
        // Returns the course's schedule as CourseScheduleData for the given courseId.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.courseInfoList(courseId),
            CommonNetUtilsCourseInfoListCallback(listener)
        )
    }

    /**
     * 播放时播放地址
     * */
    fun videoInfo(
        courseId: String? = "",
        chapterId: String? = "",
        sectionId: String? = "",
        listener: ModelListener<CourseVideoInfoData>
    ) {
        // Three ids narrow the request to one section: courseId, chapterId and sectionId, each
        // defaulting to an empty string and sent in that order.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.videoInfo(courseId, chapterId, sectionId),
            VideoInfoCallback(listener)
        )
    }

    /**
     * 课件列表
     * */
    fun coursewareShare(
        courseId: String? = "",
        listener: ModelListener<CoursewareData>
    ) {
        // Fetches the courseware for a course; the result is CoursewareData.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.coursewareShare(courseId),
            CommonNetUtilsCoursewareShareCallback(listener)
        )
    }

    /**
     * 班级列表
     * */
    fun classList(
        pageNum: Int, pageSize: Int,
        orderBy: String? = "asc",
        trainingClassStatus: Int = -1,
        classType: Int = 0,
        listener: ModelListener<ClassData>
    ) {
        // Builds the default class-list Observable with all four filters; orderBy defaults to
        // "asc" and trainingClassStatus to -1 when the caller leaves them out.
        var obs = NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.classList(
            pageNum, pageSize, orderBy, trainingClassStatus
        )
        // classType selects the endpoint: 1 keeps all four arguments but calls studyClassList, 2
        // calls recommendClassList(pageNum, pageSize) and drops orderBy and the status, and 0 or
        // anything else keeps the default.
        obs = when (classType) {
            1 -> NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.studyClassList(
                pageNum, pageSize, orderBy, trainingClassStatus
            )
            2 -> NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.recommendClassList(
                pageNum, pageSize
            )
            else -> obs
        }
        // One ClassListCallback serves all three branches, which compiles only because each
        // endpoint returns the same Observable type as the first assignment.
        NetUtil.getInstance().startNet(
            obs, ClassListCallback(listener)
        )
    }

    /**
     * 企业班级
     * */
    fun enterpriseClass(
        listener: ModelListener<EnterpriseClassData>
    ) {

        // No arguments; the server works out which company's classes to return.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.enterpriseClass(),
            CommonNetUtilsEnterpriseClassCallback(listener)
        )
    }

    /**
     * 班级介绍
     * */
    fun classIntroductory(
        trainingClassId: String? = "",
        listener: ModelListener<ClassIntroductory>
    ) {
        // trainingClassId defaults to an empty string; the introduction comes back as
        // ClassIntroductory.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.classIntroductory(trainingClassId),
            ClassIntroductoryCallback(listener)
        )
    }

    /**
     * 班级主页
     * */
    fun classInfo(
        trainingClassId: String? = "",
        day: String? = TimeUtils.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), //当前时间 yyyy-MM-dd HH:mm:ss
        listener: ModelListener<ClassInfoData>
    ) {

        // A default parameter expression is evaluated again on each call that omits day, so every
        // such call sends the time of that call, formatted by TimeUtils with the pattern shown.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.classInfo(trainingClassId, day),
            ClassInfoCallback(listener)
        )
    }

    /**
     * 企业成员
     * */
    fun enterpriseMember(
        listener: ModelListener<EnterpriseMemberData>
    ) {

        // No arguments; returns EnterpriseMemberData through its own callback.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.enterpriseMember(),
            CommonNetUtilsEnterpriseMemberCallback(listener)
        )
    }

    /**
     * 点赞
     * */
    fun like(
        likeDataId: String?,
        likeType: Int,
        listener: ModelListener<Boolean>?
    ) {
        // The listener may be null, so callers can fire a like without waiting for the result;
        // LikeCallback receives that null as given.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.like(
                likeDataId, likeType
            ),
            LikeCallback(listener)
        )
    }

    /**
     * 取消点赞
     * */
    fun deleteLike(
        likeDataId: String?,
        likeType: Int,
        listener: ModelListener<Boolean>?
    ) {
        // Mirrors like with the same likeDataId and likeType pair, so the pair sent here must
        // match the one used to add the like.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.deleteLike(
                likeDataId, likeType
            ),
            CommonNetUtilsDeleteLikeCallback(listener)
        )
    }

    /**
     * 评论
     * */
    fun comment(
        commentContent: String?,
        commentType: Int,
        commentDataId: String?,
        commentScore: Float,
        listener: ModelListener<Boolean>?
    ) {
        // commentScore is a Float forwarded unchanged; the trailing comma after it is allowed
        // Kotlin syntax and adds no argument.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.comment(
                commentContent,
                commentType,
                commentDataId,
                commentScore,
            ),
            CommonNetUtilsCommentCallback(listener)
        )
    }

    /**
     * 删除评论
     * */
    fun deleteComment(
        commentType: Int, commentDataId: String?,
        listener: ModelListener<Boolean>
    ) {
        // Unlike like and collect, this listener is non-null, so every caller must supply one.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.deleteComment(commentType, commentDataId),
            CommonNetUtilsDeleteCommentCallback(listener)
        )
    }

    /**
     * 收藏
     * */
    fun collect(
        collectType: Int, collectDataId: String?,
        listener: ModelListener<Boolean>?
    ) {
        // collectType and collectDataId go out in that order; a null listener is allowed.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.collect(collectType, collectDataId),
            CollectCallback(listener)
        )
    }

    /**
     * 取消收藏
     * */
    fun deleteCollect(
        collectType: Int, collectDataId: String?,
        listener: ModelListener<Boolean>?
    ) {
        // Removes the collect identified by the same type and id pair used in collect.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.deleteCollect(collectType, collectDataId),
            CommonNetUtilsDeleteCollectCallback(listener)
        )
    }

    /**
     * 预约
     * */
    fun appointment(
        appointmentType: Int, appointmentDataId: String?,
        listener: ModelListener<Boolean>
    ) {
        // The listener here is non-null, while deleteAppointment below accepts null.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.appointment(
                appointmentType, appointmentDataId,
            ),
            AppointmentCallback(listener)
        )
    }

    /**
     * 取消预约
     * */
    fun deleteAppointment(
        appointmentType: Int, appointmentDataId: String?,
        listener: ModelListener<Boolean>?
    ) {
        // Cancels by the same appointmentType and appointmentDataId pair used in appointment.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.deleteAppointment(
                appointmentType, appointmentDataId,
            ),
            CommonNetUtilsDeleteAppointmentCallback(listener)
        )
    }

    /**
     * 分享
     * */
    fun share(
        shareType: Int,
        shareDataId: String?,
        listener: ModelListener<Boolean>?
    ) {
        // Reports a share; the listener may be null when the caller needs no reply.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.share(shareType, shareDataId),
            ShareCallback(listener)
        )
    }

    /**
     * 关注
     * */
    fun follow(
        followType: Int,
        followDataId: String?,
        listener: ModelListener<Boolean>
    ) {
        // followType and followDataId are sent in that order; a listener is required.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.follow(followType, followDataId),
            FollowCallback(listener)
        )
    }

    /**
     * 取消关注
     * */
    fun deleteFollow(
        followType: Int,
        followDataId: String?,
        listener: ModelListener<Boolean>
    ) {
        // Undoes follow for the same type and id pair and also requires a listener.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.deleteFollow(followType, followDataId),
            CommonNetUtilsDeleteFollowCallback(listener)
        )
    }

    /**
     * 课程筛选
     * */
    fun classStageList(
        trainingClassId: String?,
        finishStatus: Int,
        targetTime: String? = "",
        listener: ModelListener<List<ClassGroupData>>
    ) {
        // targetTime defaults to an empty string; finishStatus is an Int sent as given, and the
        // groups come back as List<ClassGroupData>.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.classStageList(
                trainingClassId, finishStatus, targetTime
            ),
            ClassStageListCallback(listener)
        )
    }

    /**
     * 学习打点
     * */
    fun classMarkCalendar(
        trainingClassId: String?,
        listener: ModelListener<List<ClassCalendarMarkData>>
    ) {
        // Returns the calendar marks for one class as a list; a null trainingClassId is still
        // sent.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.classMarkCalendar(trainingClassId),
            ClassMarkCalendarCallback(listener)
        )
    }

    /**
     * 班级成员
     * */
    fun classMember(
        pageNum: Int, pageSize: Int,
        trainingClassId: String? = "",
        listener: ModelListener<List<ClassMemberData>>
    ) {
        // Paged by pageNum and pageSize; the class id follows them as the third argument.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.classMember(pageNum, pageSize, trainingClassId),
            ClassMemberCallback(listener)
        )
    }

    /**
     * 班级通知
     * */
    fun classNotice(
        pageNum: Int, pageSize: Int,
        trainingClassId: String? = "",
        listener: ModelListener<List<CommonSimpleData>>
    ) {
        // Same paging and class-id order as classMember; the result is List<CommonSimpleData>.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.classNotice(pageNum, pageSize, trainingClassId),
            ClassNoticeCallback(listener)
        )
    }

    /**
     * 班级附件
     * */
    fun classAttachment(
        pageNum: Int, pageSize: Int,
        trainingClassId: String? = "",
        listener: ModelListener<BaseList<ClassAttachmentData>>
    ) {
        // Unlike the two calls above, the result is wrapped in BaseList rather than a plain List.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.classAttachment(pageNum, pageSize, trainingClassId),
            ClassAttachmentCallback(listener)
        )
    }

    /**
     * 学习日历
     * */
    fun studyCalendar(
        targetMonth: String?,
        listener: ModelListener<List<StudyCalendarData>>
    ) {
        // targetMonth is forwarded as a string; its format is decided by the caller and the
        // server.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.studyCalendar(targetMonth),
            StudyCalendarCallback(listener)
        )
    }

    /**
     * 任务详情
     * */
    fun workDetail(
        trainingClassId: String? = "",
        phaseId: String?,
        phaseContentId: String?,
        listener: ModelListener<WorkInfoData>
    ) {
        // All three ids are forwarded in the order trainingClassId, phaseId, phaseContentId; only
        // trainingClassId has a default.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.workDetail(trainingClassId,phaseId,phaseContentId),
            WorkDetailCallback(listener)
        )
    }

    /**
     * 提交结业作业
     * */
    fun submitWork(
        taskId: String? = "",
        userTaskId: String? = "",
        feedbackInfo: String? = "",
        trainingClassId: String? = "",
        courseId: String? = "",
        duration: Long,
        phaseId: String?,
        phaseContentId: String?,
        listener: ModelListener<CommonBean>
    ) {

        // The eight values go into SubmitWork by position, so this order must match its
        // constructor; duration is a Long with no default and must always be given.
        val data = SubmitWork(taskId, userTaskId, feedbackInfo, trainingClassId, courseId, duration, phaseId, phaseContentId)
        // The body object built above is the only request argument; its content type is left to
        // the API interface.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.submitWork(data),
            SubmitWorkCallback(listener)
        )
    }

    /**
     * 上传文件获取地址
     * */
    fun uploadUrl(
        fileName: String? = "",
        applyCode: String? = "application",
        listener: ModelListener<UploadPathData>
    ) {
        // fileName defaults to an empty string and applyCode to "application"; the response
        // carries the UploadPathData for the upload.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.uploadUrl(fileName,applyCode),
            UploadUrlCallback(listener)
        )
    }

    /**
     * 考试主页
     * type = 考试类型0考级 1习作 2评测 3专栏
     * examId = 创建习作返回的examId
     * id = 0考级：班级id 1习作：试卷id 2评测：班级id 3专栏：试卷id
     * 0考级时phaseId、phaseContentId可不传
     * */
    fun examDetail(
        type: Int,
        examId: String? = "",
        id: String? = "",
        phaseId: String? = "",
        phaseContentId: String? = "",
        listener: ModelListener<ExamInfoData>
    ) {
        // Builds the default Observable for types 0 and 1, sending examId and id in that order.
        var obs = NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.examDetail(examId, id)
        // Type 2 switches to examClassDetail(id, phaseId, phaseContentId). Type 3 reuses
        // examDetail but moves id into the first slot and sends the literal "0" second, so type 3
        // with id "p9" sends ("p9", "0") while type 1 sends (examId, "p9").
        obs = when (type){
            2 -> NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.examClassDetail(id, phaseId, phaseContentId)
            3 -> NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.examDetail(id, "0")
            else -> obs
        }
        // Every type ends in the same callback, so examClassDetail must return the same Observable
        // type as examDetail.
        NetUtil.getInstance().startNet(
            obs,
            CommonNetUtilsExamDetailCallback(listener)
        )
    }

    /**
     * 开始考试
     * */
    fun startExam(
        examId: String? = "",
        trainingClassId: String? = "",
        courseId: String? = "",
        paperId: String?,
        sourceObjId: String?,
        terminal: String? = "app",
        listener: ModelListener<CommonBean>
    ) {
        // terminal defaults to "app"; paperId and sourceObjId have no defaults and must be passed,
        // even as null.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.startExam(
                examId, trainingClassId, courseId, paperId, sourceObjId, terminal
            ),
            StartExamCallback(listener)
        )
    }

    /**
     * 批阅
     * */
    fun examAsk(
        examId: String? = "",
        paperId: String? = "",
        userPaperId: String? = "",
        listener: ModelListener<List<ExamData>>
    ) {
        // Sends examId, paperId and userPaperId in that order; the marked results come back as a
        // flat List<ExamData>.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.examAsk(examId, paperId, userPaperId),
            CommonNetUtilsExamAskCallback(listener)
        )
    }

    /**
     * 批阅-分组
     * */
    fun examGroupAsk(
        examId: String? = "",
        paperId: String? = "",
        userPaperId: String? = "",
        listener: ModelListener<List<ExamGroupData>>
    ) {
        // Same three ids as examAsk, but the results are grouped as List<ExamGroupData>.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.examGroupAsk(examId, paperId, userPaperId),
            CommonNetUtilsExamGroupAskCallback(listener)
        )
    }

    /**
     * 提交试卷
     * */
    fun submitExam(
        data: ExamSubmitData,
        listener: ModelListener<CommonBean>
    ) {
        // The caller builds the whole ExamSubmitData; it is forwarded unchanged as the only
        // argument.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.submitExam(
                data
            ),
            SubmitExamCallback(listener)
        )
    }

    /**
     * 课程、专栏最热列表
     * */
    fun hotList(pageNum: Int, pageSize: Int, rankType: Int,
        listener: ModelListener<List<HomeCourseData>>
    ) {
        // rankType is forwarded unchanged after the paging values; the result is a plain
        // List<HomeCourseData>.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.hotList(pageNum, pageSize, rankType),
            HotListCallback(listener)
        )
    }

    /**
     * 简单个人信息
     * */
    fun meInfo(listener: ModelListener<PersonBaseData>) {

        // No arguments; returns PersonBaseData through MeInfoCallback.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.meInfo(),
            MeInfoCallback(listener)
        )
    }


    /**
     * 个人中心主页
     * */
    fun personInfo(
        listener: ModelListener<UserInfoData>
    ) {

        // No arguments; returns the fuller UserInfoData that the personal-centre page uses.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.personInfo(),
            PersonInfoCallback(listener)
        )
    }


    /**
     * 创建订单
     * */
    fun createOrder(
        orderType: Int,
        productCount: Int,
        productId: String? = "",
        payWayCode: String?, salesmanId: String? = "",
        listener: ModelListener<PayOrderResultData>
    ) {
        // The five values go out as orderType, productCount, productId, payWayCode, salesmanId;
        // productId and salesmanId default to empty strings.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.createOrder(
                orderType, productCount, productId, payWayCode, salesmanId
            ),
            CommonNetUtilsCreateOrderCallback(listener)
        )
    }

    /**
     * 删除订单
     * */
    fun deleteOrder(
        tradeNo: String? = "",
        listener: ModelListener<Boolean>
    ) {
        // tradeNo defaults to an empty string; the outcome arrives as a Boolean.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.deleteOrder(tradeNo),
            CommonNetUtilsDeleteOrderCallback(listener)
        )
    }

    /**
     * 短视频详情浏览量+1
     * */
    fun addShortVideoNum(
        shortVideoId: String? = ""
    ) {
        // No listener exists here, so the caller gets no result or error; AddShortVideoNumCallback
        // is built with no arguments.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.addShortVideoNum(shortVideoId),
            AddShortVideoNumCallback()
        )
    }

    /**
     * 订单支付状态
     * */
    fun payStatus(
        tradeNo: String? = "",
        listener: ModelListener<CommonBean>
    ) {
        // Asks the server for one order's payment state by tradeNo; the answer arrives as a
        // CommonBean.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.payStatus(tradeNo),
            PayStatusCallback(listener)
        )
    }

    /**
     * 单个订单详情
     * */
    fun orderDetail(
        tradeNo: String? = "",
        listener: ModelListener<OrderData>
    ) {
        // Looks up one order by tradeNo; the single order arrives as OrderData.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.orderDetail(tradeNo),
            OrderDetailCallback(listener)
        )
    }

    /**
     * 订单列表
     * */
    fun orderList(
        pageNum: Int,
        pageSize: Int,
        orderStatusCode: String? = "",
        listener: ModelListener<BaseList<OrderData>>
    ) {
        // orderStatusCode defaults to an empty string and follows the paging values.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.orderList(pageNum, pageSize,orderStatusCode),
            OrderListCallback(listener)
        )
    }

    /**
     * 收藏列表
     * */
    fun collectList(
        pageNum: Int,
        pageSize: Int,
        listener: ModelListener<BaseList<HomeCourseData>>
    ) {
        // Paged collect list; the result is BaseList<HomeCourseData>.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.collectList(pageNum, pageSize),
            CollectListCallback(listener)
        )
    }

    /**
     * 搜索课程
     * */
    fun searchCourse(
        pageNum: Int,
        pageSize: Int,
        keyword: String?,
        listener: ModelListener<BaseList<HomeCourseData>>
    ) {
        // keyword is forwarded even when null or empty; no check is made here.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.searchCourse(pageNum, pageSize, keyword),
            SearchCourseCallback(listener)
        )
    }

    /**
     * 我的短视频列表
     * */
    fun shortVideoCollectList(
        pageNum: Int,
        pageSize: Int,
        keyword: String?,
        listener: ModelListener<BaseList<HomeShortTextData>>
    ) {
        // Starts with the plain collect list; the keyword is not sent on this path.
        var obs = NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.shortVideoCollectList(pageNum, pageSize)
        // If JudgeUtil.valid(keyword) returns true, the request becomes searchShortVideo with the
        // keyword; any other result keeps the collect list, so both paths must yield the same
        // Observable type.
        obs = when (JudgeUtil.valid(keyword)) {
            true -> NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.searchShortVideo(pageNum, pageSize, keyword)
            else -> obs
        }
        // Both paths share ShortVideoCollectListCallback, so the caller cannot tell from the
        // result type which endpoint answered.
        NetUtil.getInstance().startNet(
            obs, ShortVideoCollectListCallback(listener)
        )
    }

    /**
     * 预约列表
     * */
    fun appointmentList(
        pageNum: Int,
        pageSize: Int,
        listener: ModelListener<BaseList<HomeLiveData>>
    ) {
        // Paged appointment list, returned as BaseList<HomeLiveData>.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.appointmentList(pageNum, pageSize),
            AppointmentListCallback(listener)
        )
    }

    /**
     * 专栏主页
     * */
    fun channelDetail(
        channelId: String? = "",
        listener: ModelListener<ChannelInfoData>
    ) {
        // Returns ChannelInfoData for the given channelId, which defaults to an empty string.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.channelDetail(channelId),
            ChannelDetailCallback(listener)
        )
    }

    /**
     * 专栏认购
     * */
    fun buyResult(
        channelId: String? = "",
        listener: ModelListener<Int>
    ) {
        // The outcome for channelId arrives as an Int through BuyResultCallback.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.buyResult(channelId),
            BuyResultCallback(listener)
        )
    }

    /**
     * 更新标签
     * */
    fun updateInterest(
        body: CommonBodyData,
        listener: ModelListener<Int>
    ) {
        // The caller supplies the full CommonBodyData; it is sent as the request body unchanged.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.updateInterest(body),
            UpdateInterestCallback(listener)
        )
    }

    /**
     * 更新个人信息
     * */
    fun updateInfo(
        nickname: String?,
        userSex: Int,
        userBirthday: String?,
        jobTitle: String?,
        education: String?,
        personalSignature: String?,
        listener: ModelListener<Boolean>?
    ) {
        // The six profile fields go into UpdateInfo by position, so their order must match its
        // constructor; userSex is an Int with no default.
        val updateInfo = UpdateInfo(
            nickname, userSex, userBirthday, jobTitle, education, personalSignature
        )
        // The listener may be null, so a profile update can be sent without waiting for the reply.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.updateInfo(updateInfo),
            UpdateInfoCallback(listener)
        )
    }

    /**
     * 更新头像
     * */
    fun updateHead(
        userHeadUrl: String?,
        listener: ModelListener<Int>?
    ) {
        // userHeadUrl is wrapped in UpdateHead so the interface receives an object, not a bare
        // string.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.updateHead(UpdateHead(userHeadUrl)),
            UpdateHeadCallback(listener)
        )
    }

    /**
     * 专栏标签
     * */
    fun channelList(
        ids: String?,
        listener: ModelListener<List<LabelData>>?
    ) {
        // This channelList overload takes only ids and returns List<LabelData>; Kotlin tells it
        // apart from the seven-argument version by its parameters.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.channelList(ids),
            ChannelListLabelCallback(listener)
        )
    }

    /**
     * 上传附件
     * */
    fun updateAttachment(
        fileId: String?,
        contentType: String?,
        resourceUrl: String?,
        file: File,
        listener: ModelListener<String>?
    ) {
        // The file is handed to CommonWay.prepareFilePart under the field name "file", which the
        // interface sends as the file part.
        val body = CommonWay.prepareFilePart("file", file)
        // The three vals reuse the parameter names, so from here on fileId, contentType and
        // resourceUrl mean the values returned by CommonWay.createPartFromString, not the original
        // strings.
        val fileId = CommonWay.createPartFromString(fileId)
        val contentType = CommonWay.createPartFromString(contentType)
        val resourceUrl = CommonWay.createPartFromString(resourceUrl)
        // The file part comes first, then the three converted parts, in the order the interface
        // declares them.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.updateAttachment(body, fileId, contentType, resourceUrl),
            UpdateAttachmentCallback(listener)
        )
    }

    /**
     * 首页搜索
     * */
    fun searchAll(
        keyword: String?,
        listener: ModelListener<SearchAllData>?
    ) {
        // One keyword request returns SearchAllData; both the keyword and the listener may be
        // null.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.searchAll(keyword),
            SearchAllCallback(listener)
        )
    }

    /**
     * 注销用户
     * */
    fun writeOff(
        listener: ModelListener2
    ) {
        // Unlike the other methods, this takes a ModelListener2 with no type argument, so
        // WriteOffCallback reports without delivering a data value.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.writeOff(),
            WriteOffCallback(listener)
        )
    }

    /**
     * 退出登录
     * */
    fun logOut() {
        // No listener exists here, so whoever calls logOut gets no result or error back.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.logOut(),
            LogOutCallback()
        )
    }

    /**
     * 更新版本
     * */
    fun updateVersion(
        listener: ModelListener<UpdateVersion>
    ) {
        // No arguments; returns UpdateVersion through UpdateVersionCallback.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.updateVersion(),
            UpdateVersionCallback(listener)
        )
    }

    /**
     * 保存附件
     * */
    fun attachmentSave(
        userTaskId: String?,
        list: MutableList<AttachmentUploadData>?,
        listener: ModelListener<Int>?
    ) {
        // userTaskId and the list go into one AttachmentSaveData by position; the list may be null
        // and is forwarded as given.
        val data = AttachmentSaveData(userTaskId, list)
        // The single body object is the only argument sent.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.attachmentSave(data),
            AttachmentSaveCallback(listener)
        )
    }

    /**
     * 附件详情
     * */
    fun attachmentList(
        userTaskId: String?,
        listener: ModelListener<List<AttachmentUploadData>>
    ) {
        // Returns the attachments saved for userTaskId, using the same AttachmentUploadData type
        // that attachmentSave sends.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.attachmentList(userTaskId),
            AttachmentListCallback(listener)
        )
    }

    /**
     * 删除考级作业附件
     * */
    fun attachmentDelete(
        userTaskId: String?,
        attachmentIds: MutableList<String>?,
        listener: ModelListener<Int>?
    ) {
        // Only ids are sent, not full attachment records; both the task id and the id list may be
        // null.
        val data = AttachmentDeleteData(userTaskId, attachmentIds)
        // The outcome reaches the caller as an Int, which may be null when no listener is passed.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.attachmentDelete(data),
            AttachmentDeleteCallback(listener)
        )
    }

    /**
     * 直播地址
     * */
    private fun liveUrl(
        liveInfoId: String? = "",
        listener: ModelListener<String>
    ) {
        // Its default is an empty string.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.liveUrl(liveInfoId),
            LiveUrlCallback(listener)
        )
    }

    /**
     * 获取直播地址后跳转直播
     * */
    fun skipToLive(c: Context, item: HomeLiveData, channelId: String? = ""){
        // Chains two steps: item.liveInfoId feeds the private liveUrl, and SkipToLiveCallback,
        // which receives the Context, the item and channelId, acts as liveUrl's String listener,
        // so opening the live page can only start after the URL arrives.
        liveUrl(item.liveInfoId, SkipToLiveCallback(c, item, channelId))
    }

    /**
     * 首页tab列表
     * */
    fun homeTabList(
        listener: ModelListener<List<LabelData>>?
    ) {
        // No arguments; returns the home tab labels, and a null listener is allowed.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.homeTabList(),
            HomeTabListCallback(listener)
        )
    }

    /**
     * 课程认购
     * */
    fun buyResultCourse(
        courseId: String? = "",
        trainingClassId: String? = "",
        channelId: String? = "",
        listener: ModelListener<BuyResultData>?
    ) {
        // The three ids are sent as courseId, trainingClassId, channelId, each defaulting to an
        // empty string; the result is BuyResultData, not the Int that buyResult returns.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.buyResultCourse(courseId, trainingClassId, channelId),
            BuyResultCourseCallback(listener)
        )
    }

    /**
     * 视频心跳
     * */
    fun videoHeart(
        trainingClassId: String? = "",
        phaseId: String?,
        phaseContentId: String?,
        courseId: String? = "",
        chapterId: String? = "",
        sectionId: String? = "",
        contentId: String? = "",
        videoTotalSec: Long = 0,
        durationSec: Long = 0,
        playProgressSec: Long = 0,
        heartBeatTimestamp: Long = 0,
        listener: ModelListener<CommonBean>?
    ) {
        // The eleven values go into VideoHeartData by position; the four Longs default to 0, and
        // the trailing comma adds no argument.
        val data = VideoHeartData(
            trainingClassId, phaseId, phaseContentId, courseId, chapterId,
            sectionId, contentId, videoTotalSec, durationSec, playProgressSec, heartBeatTimestamp,
        )
        // A heartbeat can be sent without a listener because the listener is nullable.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.videoHeart(data),
            VideoHeartCallback(listener)
        )
    }

    /**
     * 证书列表
     * */
    fun credential(
        pageNum: Int,
        pageSize: Int,
        listener: ModelListener<BaseList<CredentialItem>>
    ) {
        // Paged list of credentials, returned as BaseList<CredentialItem>.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.credential(pageNum, pageSize),
            CommonNetUtilsCredentialCallback(listener)
        )
    }

    /**
     * 考试记录列表
     * */
    fun examRecordList(
        examId: String? = "",
        pageNum: Int,
        pageSize: Int,
        listener: ModelListener<BaseList<ExamRecordItem>>
    ) {
        // examId comes before the paging values here, unlike most paged calls in this object.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.examRecordList(examId, pageNum, pageSize),
            ExamRecordListCallback(listener)
        )
    }

    /**
     * 考试列表
     * isStudyHistory：isStudyHistory=true在学考试 isStudyHistory=false历史考试
     * */
    fun examList(
        isStudyHistory: Boolean,
        pageNum: Int, pageSize: Int,
        orderBy: String? = "asc",
        examStatus: Int = -1,
        listener: ModelListener<BaseList<ExamItem1Data>>
    ) {
        // obs has an explicit nullable type and starts as null; both branches of the when below
        // assign it, so the null start value is always replaced by the endpoint's result.
        var obs: Observable<BaseResponseMelon<BaseList<ExamItem1Data>>>? = null
        // true selects studyExamList and false selects examList; both take the same four
        // arguments, with orderBy defaulting to "asc" and examStatus to -1.
        when (isStudyHistory) {
            true -> obs = NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.studyExamList(
                pageNum, pageSize, orderBy, examStatus
            )
            else -> obs = NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.examList(
                pageNum, pageSize, orderBy, examStatus
            )
        }
        // One callback serves both branches; it compiles because both return the declared
        // Observable type.
        NetUtil.getInstance().startNet(
            obs, CommonNetUtilsExamListCallback(listener)
        )
    }

    /**
     * 专栏、课程认领
     * */
    fun productInfo(
        productId: String? = "",
        salesmanId: String?,
        listener: ModelListener<ProductBean>?
    ) {
        // productId defaults to an empty string, while salesmanId has no default and must be
        // passed, even as null.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.productInfo(productId, salesmanId),
            ProductInfoCallback(listener)
        )
    }

    /**
     * 短视频详情
     * */
    fun shortVideoDetail(
        shortVideoId: String? = "",
        listener: ModelListener<HomeShortTextData>?
    ) {
        // Returns HomeShortTextData, the same element type used by shortVideoCollectList.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.shortVideoDetail(shortVideoId),
            ShortVideoDetailCallback(listener)
        )
    }

    /**
     * 提交评论
     * */
    fun courseComment(
        commentType: Int,
        courseId: String? = "",
        chapterId: String? = "",
        sectionId: String? = "",
        userNickname: String? = "",
        userHeadUrl: String? = "",
        commentContent: String? = "",
        listener: ModelListener<Boolean>?
    ) {
        // The seven values go into CourseCommentBean by position; commentType is the only one
        // without a default.
        val data = CourseCommentBean(
            commentType, courseId, chapterId, sectionId, userNickname, userHeadUrl, commentContent
        )
        // Sends the bean as the only argument; the listener may be null.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.courseComment(data),
            CommonNetUtilsCourseCommentCallback(listener)
        )
    }

    /**
     * 评论列表
     * */
    fun courseCommentList(
        pageNum: Int, pageSize: Int,
        commentType: Int,
        courseId: String? = "",
        chapterId: String? = "",
        sectionId: String? = "",
        listener: ModelListener<BaseList<CourseCommentItem>>
    ) {
        // The paging values come first, then commentType and the three location ids, in that
        // order.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.courseCommentList(
                pageNum, pageSize, commentType, courseId, chapterId, sectionId
            ),
            CommonNetUtilsCourseCommentListCallback(listener)
        )
    }

    /**
     * 删除评论
     * */
    fun courseCommentDelete(
        commentId: String? = "",
        listener: ModelListener<Boolean>?
    ) {
        // The id is wrapped in CommentIdBean so the interface receives a body object rather than a
        // bare string.
        val data = CommentIdBean(commentId)
        // Deletes by comment id alone, unlike deleteComment, which sends a type and data id pair.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.courseCommentDelete(data),
            CommonNetUtilsCourseCommentDeleteCallback(listener)
        )
    }

    /**
     * 异步弹窗列表
     * */
    fun popupList(
        listener: ModelListener<List<HomeCommonDialogBean>>?
    ) {
        // No arguments; the popups arrive as List<HomeCommonDialogBean>, and the listener may be
        // null.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.popupList(),
            PopupListCallback(listener)
        )
    }

    /**
     * 重推课程
     * */
    fun recommendCourse(
        pageNum: Int, pageSize: Int,
        listener: ModelListener<BaseList<HomeCourseData>>?
    ) {
        // Paged; the result is BaseList<HomeCourseData> and the listener may be null.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.recommendCourse(pageNum, pageSize),
            RecommendCourseCallback(listener)
        )
    }

    /**
     * 获取简线 token
     * */
    fun getJxToken(
        listener: ModelListener<JanXianBean>?
    ) {
        // No arguments; the token data arrives as JanXianBean through GetJxTokenCallback.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.getJxToken(),
            GetJxTokenCallback(listener)
        )
    }

    /**
     * 作者专栏课程列表
     * */
    fun columnContentList(
        commentId: String? = "",
        pageNum: Int,
        pageSize: Int,
        listener: ModelListener<List<ColumnData>>?
    ) {
        // commentId is forwarded as the first argument, before the paging values, and defaults to
        // an empty string.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.columnContentList(commentId, pageNum, pageSize),
            ColumnContentListCallback(listener)
        )
    }

    /**
     * 作者专栏主页
     * */
    fun columnInfo(
        channelId: String? = "",
        listener: ModelListener<HomeColumnData>
    ) {
        // Returns HomeColumnData for channelId; the listener here must not be null.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.columnInfo(channelId),
            ColumnInfoCallback(listener)
        )
    }

    /**
     * 作者专栏申请免费领取
     * */
    fun freeClaimGoods(
        body: ClaimGoodsRequest,
        listener: ModelListener<Any>
    ) {
        // The caller builds the ClaimGoodsRequest. The listener is typed ModelListener<Any>, so
        // whatever the callback delivers reaches the caller untyped.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.freeClaimGoods(body),
            FreeClaimGoodsCallback(listener)
        )
    }

    /**
     * 作者专栏列表
     * */
    fun columnList(
        pageNum: Int, pageSize: Int,
        listener: ModelListener<BaseList<HomeColumnData>>?
    ) {
        // Paged list returning BaseList<HomeColumnData>, the same element type that columnInfo
        // returns alone.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.columnList(pageNum, pageSize),
            ColumnListCallback(listener)
        )
    }


    /**
     * 直播认购
     * */
    fun buyResultLive(
        channelId: String? = "",
        liveInfoId: String? = "",
        listener: ModelListener<BuyResultData>?
    ) {
        // channelId and liveInfoId are sent in that order, each defaulting to an empty string; the
        // result is BuyResultData, like buyResultCourse.
        NetUtil.getInstance().startNet(
            NetHelper.getInstance().getApi(ApiInterFaceCommon::class.java)?.buyResultLive(channelId, liveInfoId),
            BuyResultLiveCallback(listener)
        )
    }
}
