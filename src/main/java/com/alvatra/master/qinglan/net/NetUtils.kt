/*
 * Wraps each server call of the ApiInterFaceQl interface in a plain function. The function gets
 * the API object from NetHelper.getInstance(), builds the request from the caller's arguments, and
 * hands it, with an anonymous NetCallback, to NetUtil.getInstance().startNet. Each callback relays
 * onSuccess and onFailure to the caller's ModelListener and does nothing else, so every result or
 * error reaches the caller through that listener and no function returns a value. A few functions
 * first pick one endpoint from a flag (topicList, rankList, ruleList), and some pack their
 * arguments into a request body object. The object keeps no state, so calls need no particular
 * order.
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
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback
import com.sellario.library.net.NetHelper
import com.sellario.library.net.NetUtil

/**
 * Holds no fields. Each function builds its own request and its own callback, so repeated calls
 * share nothing through this object.
 */
object NetUtils {


    /**
     * currentTime is forwarded unchanged to the homeBanner endpoint. Nothing here reads a clock,
     * so the caller decides which value is sent.
     */
    fun homeBanner(currentTime: Long, listener: ModelListener<HomeBanner>) {
        // getApi is reached through ?., so when it returns null the value handed to startNet is
        // null instead of an exception being thrown at this point. Every function in this object
        // builds its request the same way.
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.homeBanner(currentTime),
                object : NetCallback<HomeBanner>() {
                    // t is nullable and is passed on exactly as received, so a listener has to
                    // cope with a null result. No mapping, filtering or caching happens between
                    // callback and listener.
                    override fun onSuccess(t: HomeBanner?) {
                        listener.onSuccess(t)
                    }

                    // errorCode and error are forwarded untouched. This function does no retry and
                    // no translation of the code, and it calls onFailure at most once for each
                    // time the callback's onFailure runs.
                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Takes no paging arguments, and the result is a plain List rather than a BaseList, so the
     * whole calendar arrives in one response.
     */
    fun studyCalendar(listener: ModelListener<List<HomeStudyCalendarData>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.studyCalendar(),
                object : NetCallback<List<HomeStudyCalendarData>>() {
                    override fun onSuccess(t: List<HomeStudyCalendarData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * This is one of two noticeList overloads. It has three parameters and yields HomeNoticeData
     * pages. noticeList(1, 10, listener) resolves here, while a call that also passes a classId
     * (even null) resolves to the four-parameter version further down, which yields NoticeItem
     * pages instead.
     */
    fun noticeList(current: Int, size: Int, listener: ModelListener<BaseList<HomeNoticeData>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.noticeList(current,size),
                object : NetCallback<BaseList<HomeNoticeData>>() {
                    override fun onSuccess(t: BaseList<HomeNoticeData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Uses the same relay pattern with no arguments. The HomeBean is handed over whole, with no
     * field picked out or checked here.
     */
    fun homeData(listener: ModelListener<HomeBean>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.homeData(),
                object : NetCallback<HomeBean>() {
                    override fun onSuccess(t: HomeBean?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * noticeId may be null and is sent as it is. No emptiness or null check runs before the
     * request is built.
     */
    fun noticeDetail(noticeId :String?,listener: ModelListener<HomeNoticeData>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.noticeDetail(noticeId),
                object : NetCallback<HomeNoticeData>() {
                    override fun onSuccess(t: HomeNoticeData?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }


    /**
     * Every flag has a default. Because listener comes last, a caller that skips any defaulted
     * argument has to pass listener by name, for example topicList(1, 20, isLatest = true,
     * listener = l).
     */
    fun topicList(current: Int, size: Int, isLatest: Boolean = false, isHottest: Boolean = false, topicType: Int = 0,isMe :Boolean = false,listener: ModelListener<BaseList<HomeQlData>>) {
        // The topicList request is always built first and is then replaced when isMe is true. Only
        // the final value of observable is handed to startNet.
        var observable = NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.topicList(current,size,isLatest,isHottest,topicType)
        // isMe overrides the other flags. For example, topicList(1, 20, isLatest = true, topicType
        // = 2, isMe = true, ...) calls articleList(1, 20, true, 2), so isLatest and isHottest are
        // dropped. The reassignment compiles only if articleList returns the same type as
        // topicList.
        if (isMe){
            observable = NetHelper.getInstance()
                    .getApi(ApiInterFaceQl::class.java)?.articleList(current,size,true,topicType)
        }
        // A single NetCallback of BaseList<HomeQlData> serves both endpoints, which is why both
        // must yield that page type.
        NetUtil.getInstance().startNet(
                observable,
                object : NetCallback<BaseList<HomeQlData>>() {
                    override fun onSuccess(t: BaseList<HomeQlData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Paged in the same way as noticeList: current and size are passed in that order, and the page
     * arrives as a BaseList.
     */
    fun specialList(current: Int, size: Int, listener: ModelListener<BaseList<HomeQlSpecialData>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.specialList(current,size),
                object : NetCallback<BaseList<HomeQlSpecialData>>() {
                    override fun onSuccess(t: BaseList<HomeQlSpecialData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * content, circleId and circleName default to an empty string, but imageLinkList has no
     * default and must always be supplied, even if only as null. Because listener comes after the
     * defaults, callers that omit those defaults must name listener.
     */
    fun releaseContent(
        topicType: Int,
        content: String? = "",
        imageLinkList: List<String>?,
        circleId: String? = "",
        circleName: String? = "",
        listener: ModelListener<Any>
    ) {
        // The arguments go into SendData by position. Their order here (topicType, content,
        // imageLinkList, circleId, circleName) has to match the SendData constructor, or the
        // values would land in the wrong fields.
        val data = SendData(topicType, content, imageLinkList, circleId, circleName)
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.releaseContent(data),
                object : NetCallback<Any>() {
                    override fun onSuccess(t: Any?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Takes no arguments and returns an unpaged List of TenantData.
     */
    fun tenantList( listener: ModelListener<List<TenantData>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.tenantList( ),
                object : NetCallback<List<TenantData>>() {
                    override fun onSuccess(t: List<TenantData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * One ranking is loaded, chosen by labelClick. All three candidate endpoints must return
     * RankData, because a single NetCallback<RankData> handles whichever is started.
     */
    fun rankList(pageNum: Int,pageSize: Int,labelClick: Int, type: Int = 5, listener: ModelListener<RankData>) {
        // integralScore is the default. labelClick 3 switches to finishScore and 2 switches to
        // studyScore, while 1, 0 or any other value keeps integralScore. type (default 5) goes to
        // whichever endpoint is chosen, so rankList(1, 20, 2, listener = l) calls studyScore(5).
        var observable = NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.integralScore(type)
        // The when has no else branch. Any label outside 2 and 3 falls through without error and
        // leaves the default request in place.
        when(labelClick){
            3->{ observable = NetHelper.getInstance()
                    .getApi(ApiInterFaceQl::class.java)?.finishScore(type)}
            2->{ observable = NetHelper.getInstance()
                    .getApi(ApiInterFaceQl::class.java)?.studyScore(type)}
        }
        NetUtil.getInstance().startNet(
                observable,
                object : NetCallback<RankData>() {
                    override fun onSuccess(t: RankData?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }
    /**
     * @param state 1.待开始 2.进行中 3.已结束
     */
    fun activityList(current: Int, size: Int, state :Int,listener: ModelListener<BaseList<ActivityItemData>>){
        // state is passed through without a range check, so a value outside the ones listed above
        // still reaches the endpoint. current and size page the result in the same way as the
        // other paged calls.
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.activityList(current,size,state),
                object : NetCallback<BaseList<ActivityItemData>>() {
                    override fun onSuccess(t: BaseList<ActivityItemData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * activityId may be null and is forwarded unchecked. The whole ActivityDetailData is relayed
     * as received.
     */
    fun activityDetail(activityId :String?,listener: ModelListener<ActivityDetailData>){
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.activityDetail(activityId),
                object : NetCallback<ActivityDetailData>() {
                    override fun onSuccess(t: ActivityDetailData?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Sends a request body instead of a plain parameter. The id is wrapped in ActivityUserPar
     * before the call.
     */
    fun activitySignUp(activityId :String?,listener: ModelListener<Any>){
        // A null activityId is wrapped as it is; no check stops the request from being sent.
        val par = ActivityUserPar(activityId)
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.activitySignUp(par),
                object : NetCallback<Any>() {
                    override fun onSuccess(t: Any?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Builds the same ActivityUserPar body shape as activitySignUp. Only the endpoint differs, so
     * the two calls can share one id value.
     */
    fun activitySignIn(activityId :String?,listener: ModelListener<Any>){
        val par = ActivityUserPar(activityId)
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.activitySignIn(par),
                object : NetCallback<Any>() {
                    override fun onSuccess(t: Any?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * activityId defaults to an empty string and sits before listener, so omitting it requires
     * passing listener by name.
     */
    fun activityMemberList(current: Int, size: Int, activityId :String? ="",listener: ModelListener<BaseList<ActivityMemberData>>){
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.activityMemberList(current,size,activityId),
                object : NetCallback<BaseList<ActivityMemberData>>() {
                    override fun onSuccess(t: BaseList<ActivityMemberData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }



    //******************************************************  我的页面

    fun meBase(listener: ModelListener<MeBaseData>) {
        // Loads the base data for this section with no arguments and relays MeBaseData unchanged.
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.meBase( ),
                object : NetCallback<MeBaseData>() {
                    override fun onSuccess(t: MeBaseData?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * The result is a bare String, which may be null when t is null. Callers that go on to
     * classInfo or the other class calls pass that value as classId.
     */
    fun meClassId(listener: ModelListener<String>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.meClassId( ),
                object : NetCallback<String>() {
                    override fun onSuccess(t: String?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Returns the complete credential list in one response, with no paging.
     */
    fun credential(listener: ModelListener<List<CredentialQlItem>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.credential( ),
                object : NetCallback<List<CredentialQlItem>>() {
                    override fun onSuccess(t: List<CredentialQlItem>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }
    /**
     * Works like credential: there are no arguments, and the MedalQlItem list is delivered
     * unpaged.
     */
    fun medalList(listener: ModelListener<List<MedalQlItem>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.medalList( ),
                object : NetCallback<List<MedalQlItem>>() {
                    override fun onSuccess(t: List<MedalQlItem>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * startTime is nullable and is forwarded as received. Any date format it needs is not checked
     * here.
     */
    fun myScore(startTime :String?,listener: ModelListener<ScoreData>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.myScore(startTime),
                object : NetCallback<ScoreData>() {
                    override fun onSuccess(t: ScoreData?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Takes the same startTime argument as myScore but yields IntegralData from a separate
     * endpoint.
     */
    fun myIntegral(startTime :String?,listener: ModelListener<IntegralData>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.myIntegral(startTime),
                object : NetCallback<IntegralData>() {
                    override fun onSuccess(t: IntegralData?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * @param type 0.积分 1.学分
     */
    fun ruleList(type: Int = 0,listener: ModelListener<List<RuleItem>>) {
        // pointRuleList is built before the type check. type defaults to 0, so a caller relying on
        // that default must name listener, as in ruleList(listener = l).
        var observable = NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.pointRuleList()
        // Only 1 switches to creditRuleList. 0 and any other value fall back to pointRuleList, so an
        // unexpected type quietly returns the default list instead of failing.
        if(type==1){
            observable = NetHelper.getInstance()
                    .getApi(ApiInterFaceQl::class.java)?.creditRuleList( )
        }
        // Both rule endpoints are handled by one NetCallback of List<RuleItem>, so they must share
        // that result type.
        NetUtil.getInstance().startNet(
                observable,
                object : NetCallback<List<RuleItem>>() {
                    override fun onSuccess(t: List<RuleItem>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * topicType defaults to 0. pageNum, pageSize and topicType are passed in that order.
     */
    fun attentionList(pageNum: Int,pageSize: Int,topicType: Int = 0,listener: ModelListener<BaseList<AttentionAssociationData>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.attentionList(pageNum,pageSize,topicType),
                object : NetCallback<BaseList<AttentionAssociationData>>() {
                    override fun onSuccess(t: BaseList<AttentionAssociationData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }
    /**
     * Has no topicType filter, unlike attentionList, and yields the same HomeQlSpecialData page
     * type as specialList.
     */
    fun attentionSpecialList(pageNum: Int,pageSize: Int,listener: ModelListener<BaseList<HomeQlSpecialData>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance()
                .getApi(ApiInterFaceQl::class.java)?.attentionSpecialList(pageNum,pageSize),
                object : NetCallback<BaseList<HomeQlSpecialData>>() {
                    override fun onSuccess(t: BaseList<HomeQlSpecialData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }


    /**
     * Calling articleList(current, size, true, topicType) sends the same request, with the same
     * callback type, that topicList makes when isMe is true. isMe defaults to false here.
     */
    fun articleList(
            current: Int,
            size: Int,
            isMe :Boolean = false,
            topicType: Int = 0,
            listener: ModelListener<BaseList<HomeQlData>>
    ) {
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.articleList(current,size, isMe, topicType),
                object : NetCallback<BaseList<HomeQlData>>() {
                    override fun onSuccess(t: BaseList<HomeQlData>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * date may be null, but releaseStatus is a required Int. Both are forwarded unchanged together
     * with the paging values.
     */
    fun noteList(
            pageNum: Int,
            pageSize: Int,
            date: String?,
            releaseStatus: Int,

            listener: ModelListener<BaseList<NoteItem>>
    ) {
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.noteList(pageNum,pageSize, date, releaseStatus),
                object : NetCallback<BaseList<NoteItem>>() {
                    override fun onSuccess(t: BaseList<NoteItem>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * topicId defaults to an empty string, so a call that omits it still sends a request. The
     * success payload is untyped Any.
     */
    fun deleteAsk(
            topicId : String? ="",
            listener: ModelListener<Any>
    ) {
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.deleteAsk(topicId),
                object : NetCallback<Any>() {
                    override fun onSuccess(t: Any?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * The ModifyNoteBody is sent as the request as given. Nothing here fills in or checks its
     * fields.
     */
    fun modifyNote(
            res : ModifyNoteBody,
            listener: ModelListener<Any>
    ) {
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.modifyNote(res),
                object : NetCallback<Any>() {
                    override fun onSuccess(t: Any?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * noteId is a non-null String, unlike most ids in this object, so the compiler rejects a null
     * at the call site.
     */
    fun deleteNote(
            noteId : String,
            listener: ModelListener<Any>
    ) {
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.deleteNote(noteId),
                object : NetCallback<Any>() {
                    override fun onSuccess(t: Any?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }


    //******************************************************  我的页面  班级


    fun classInfo(classId :String?,listener: ModelListener<ClassInfo>) {
        // classId is nullable and is forwarded without a check, as it is in every class call
        // below.
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.classInfo(classId),
                object : NetCallback<ClassInfo>() {
                    override fun onSuccess(t: ClassInfo?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Uses the same classId pattern as classInfo but yields ClassIntro from its own endpoint.
     */
    fun classIntro(classId :String?,listener: ModelListener<ClassIntro>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.classIntro(classId),
                object : NetCallback<ClassIntro>() {
                    override fun onSuccess(t: ClassIntro?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * Returns all groups of the class as one unpaged List.
     */
    fun classGroupList(classId :String?,listener: ModelListener<List<ClassGroupItem>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.classGroupList(classId),
                object : NetCallback<List<ClassGroupItem>>() {
                    override fun onSuccess(t: List<ClassGroupItem>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * groupId may be null, while isLeader is a required Int. All five values go to the endpoint in
     * the order given here.
     */
    fun classMemberList(pageNum: Int,pageSize: Int,classId :String?,groupId :String?,isLeader: Int,listener: ModelListener<BaseList<ClassMemberItem>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.classMemberList(pageNum,pageSize,classId,groupId,isLeader),
                object : NetCallback<BaseList<ClassMemberItem>>() {
                    override fun onSuccess(t: BaseList<ClassMemberItem>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }

    /**
     * This is the four-parameter noticeList overload. Passing classId, even as null, selects it
     * over the three-parameter version, and its pages hold NoticeItem rather than HomeNoticeData.
     */
    fun noticeList(pageNum: Int,pageSize: Int,classId :String?,listener: ModelListener<BaseList<NoticeItem>>) {
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFaceQl::class.java)?.noticeList(pageNum,pageSize,classId),
                object : NetCallback<BaseList<NoticeItem>>() {
                    override fun onSuccess(t: BaseList<NoticeItem>?) {
                        listener.onSuccess(t)
                    }

                    override fun onFailure(errorCode: Int, error: String) {
                        listener.onFailure(errorCode, error)
                    }
                })
    }
}
