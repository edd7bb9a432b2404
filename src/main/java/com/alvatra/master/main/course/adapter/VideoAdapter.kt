/*
 * Binds short-video cards and handles taps on their like, collect, share and linked-course views.
 * convert registers the tappable child views and paints each card's cover, optional course block,
 * title and counters, and the child-click listener from init acts on those same views. Each toggle
 * updates the HomeShortTextData in place, redraws the tapped view directly, sends a request
 * through CommonNetUtils and posts a ShortVideoChange on EventBus so other screens can refresh.
 * The page field should be set by the owner before taps, since it picks the event's first argument
 * and goes into the share link.
 */
package com.alvatra.master.main.course.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.HomeShortTextData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.ImageUtil
import com.alvatra.master.util.ShareUtil
import com.alvatra.master.view.DrawableTextView
import com.alvatra.master.view.video.ShortVideoView
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.ShareData
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.DensityUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.umeng.Platform
import com.sellario.library.utils.umeng.UmengShare
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil
import org.greenrobot.eventbus.EventBus

/**
 * @Description:短视频适配器
 */
class VideoAdapter(private val context: Context, layoutResId: Int, data: MutableList<HomeShortTextData>) :
        BaseQuickAdapter<HomeShortTextData, BaseViewHolder>(layoutResId, data) {

    //数据所在页
    var page: Int = 0

    init {
        // Reached only for child ids registered with addOnClickListener in convert; data is the
        // constructor's list, indexed by adapter position.
        this.setOnItemChildClickListener { _, view, position ->
            val videoData = data[position]
            CommonUtils.logDebug("COMMON_TAG", "短视频点击索引 = $position")
            when (view.id) {
                R.id.tvLike -> {
                    // Flips the like state: an isLiked of 1 turns into 0 with the count decreased,
                    // and anything else turns into 1 with the count increased, e.g. 5 likes
                    // unliked becomes 4. The local item changes without checking the request's
                    // outcome.
                    if (videoData.isLiked == 1) {
                        CommonNetUtils.deleteLike(videoData.shortVideoId, 1,
                                null)
                        videoData.likedCount -= 1
                        videoData.isLiked = 0
                        MyToast.showText("已取消点赞")
                    } else {
                        CommonNetUtils.like(videoData.shortVideoId, 1,
                                null)
                        videoData.likedCount += 1
                        videoData.isLiked = 1
                        MyToast.showText("已点赞")
                    }
                    //刷新播放中页面和初始化页面数据
                    EventBus.getDefault().post(BaseEventMap.ShortVideoChange(if (page >= 0)
                        1 else 2,
                            videoData.shortVideoId, videoData.isLiked, videoData.isCollected, videoData.sharedCount))

                    // setCompoundDrawables draws using the drawable's own bounds, so the 28 dp
                    // square set next is required or the icon would not show; the cast also lets
                    // view be used as a DrawableTextView for the text update below.
                    val likeDra: Drawable? = CommonUtils.getDrawable(if (videoData.isLiked == 1) {
                        R.mipmap.icon_short_video_liked
                    } else R.mipmap.icon_short_video_like)
                    likeDra?.setBounds(0, 0, DensityUtil.dip2px(28f), DensityUtil.dip2px(28f))
                    (view as DrawableTextView).setCompoundDrawables(null, likeDra, null, null)
                    view.text = videoData.likedCount.toString()
                }
                // Same toggle as likes, applied to collection: 3 collects with isCollected 1
                // becomes 2 and 0; here the 1 is passed before the video id.
                R.id.tvCollect -> {
                    if (videoData.isCollected == 1) {
                        CommonNetUtils.deleteCollect(1,
                                videoData.shortVideoId, null)
                        videoData.collectedCount -= 1
                        videoData.isCollected = 0
                        MyToast.showText("已取消收藏")
                    } else {
                        CommonNetUtils.collect(1, videoData.shortVideoId,
                                null)
                        videoData.collectedCount += 1
                        videoData.isCollected = 1
                        MyToast.showText("已收藏")
                    }
                    //刷新播放中页面和初始化页面数据
                    EventBus.getDefault().post(BaseEventMap.ShortVideoChange(if (page >= 0)
                        1 else 2,
                            videoData.shortVideoId, videoData.isLiked, videoData.isCollected, videoData.sharedCount))

                    val collectDra: Drawable? = CommonUtils.getDrawable(if (videoData.isCollected == 1) {
                        R.mipmap.icon_short_video_collected
                    } else R.mipmap.icon_short_video_collect)
                    collectDra?.setBounds(0, 0, DensityUtil.dip2px(28f), DensityUtil.dip2px(28f))
                    (view as DrawableTextView).setCompoundDrawables(null, collectDra, null, null)
                    view.text = videoData.collectedCount.toString()
                }
                // Builds the platform list handed to ShareUtil: WeChat and Moments.
                R.id.tvShare -> {
                    //分享弹窗平台列表
                    val pfList: MutableList<ShareData> = ArrayList()
                    pfList.add(ShareData(Platform.WECHAT, "微信", R.mipmap.icon_share_weixin))
                    pfList.add(ShareData(Platform.CIRCLE, "朋友圈", R.mipmap.icon_share_pengyouquan))

                    // The link carries the tapped position as videoIndex and the current page as
                    // pageNum, e.g. position 3 on page 2 gives videoIndex=3&pageNum=2.
                    val url =
                            "https://h5.app.example/#/pages/shortVideo/shortVideo?videoIndex=$position&pageNum=$page&isPlayShow=1"
                    CommonUtils.logDebug("COMMON_TAG", "短视频分享 = $url")

                    //分享链接网络图片网页
                    val web = UMWeb(url)
                    //分享链接网络图片标题
                    web.title = videoData.videoName
                    //分享链接网络图片描述
                    web.description = videoData.videoBriefIntro
                    // A null imageUrl leaves shareWebUrl null; otherwise it goes through
                    // ImageUtil.getPicUrl.
                    val shareWebUrl = videoData.imageUrl?.let {
                        ImageUtil.getPicUrl(it)
                    }
                    //分享链接网络图片缩略图
                    web.setThumb(UMImage(context, shareWebUrl))

                    // The Activity cast requires an Activity context. Error and cancel leave
                    // everything unchanged; only success counts the share.
                    ShareUtil.share(context as Activity, web, pfList, object : UmengShare.OnShareListener {
                        override fun onError(platform: Platform?, t: Throwable?) {
                        }

                        // Uses the tapped view and item captured at click time: reports the share,
                        // bumps sharedCount (7 becomes 8), shows it and posts the change event,
                        // with a page of 0 or more mapped to 1 and a negative page to 2.
                        override fun onSucceed(platform: Platform?) {
                            MyToast.showText("分享成功")
                            CommonNetUtils.share(1, videoData.shortVideoId, null)
                            val shareView = view as DrawableTextView
                            videoData.sharedCount += 1
                            shareView.text = videoData.sharedCount.toString()
                            //刷新播放中页面和初始化页面数据
                            EventBus.getDefault().post(BaseEventMap.ShortVideoChange(if (page >= 0)
                                1 else 2,
                                    videoData.shortVideoId, videoData.isLiked, videoData.isCollected, videoData.sharedCount))
                        }

                        override fun onCancel(platform: Platform?) {
                        }
                    })
                }
                //关联课程点击跳转到课程详情
                R.id.imgHead, R.id.tvCourse, R.id.tvName, R.id.tvDescribe -> {
                    // Opens course details only when the course id passes JudgeUtil.valid, the
                    // same check convert uses to show these views.
                    if (JudgeUtil.valid(videoData.courseId)) {
                        CommonSkip.skipToCourseInfo(context, videoData.courseId)
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: HomeShortTextData) {
        //喜欢
        helper.addOnClickListener(R.id.tvLike)
        //收藏
        helper.addOnClickListener(R.id.tvCollect)
        //分享
        helper.addOnClickListener(R.id.tvShare)

        // The four course-block ids are registered even when convert hides them; hidden views
        // receive no taps.
        helper.addOnClickListener(R.id.imgHead)
        helper.addOnClickListener(R.id.tvCourse)
        helper.addOnClickListener(R.id.tvName)
        helper.addOnClickListener(R.id.tvDescribe)

        //视频封面
        val shortVideoView = helper.getView<ShortVideoView>(R.id.short_view)
        // ShortVideoView exposes its parts as nullable properties, so each access is null-guarded
        // and skipped when a part is absent.
        shortVideoView.imgThumb?.let { GlideUtil.loadCornersIms(context as Activity, item.imageUrl, it, 0) }
        // Both branches set all four views' visibility because rows are recycled; without the else
        // branch, a card without a course would keep the previous item's course block.
        if (JudgeUtil.valid(item.courseId)) {
            shortVideoView.imgHead?.visibility = View.VISIBLE
            shortVideoView.tvName?.visibility = View.VISIBLE
            shortVideoView.tvDescribe?.visibility = View.VISIBLE
            shortVideoView.tvCourse?.visibility = View.VISIBLE
            //头像
            shortVideoView.imgHead?.let {
                GlideUtil.loadCornersIms(context as Activity, item.courseCoverImageUrl, it, R.color.color_f8)
            }
            //课程名称
            shortVideoView.tvName?.text = item.courseName
            //描述
            shortVideoView.tvDescribe?.text = item.courseIntro
        } else {
            shortVideoView.imgHead?.visibility = View.GONE
            shortVideoView.tvName?.visibility = View.GONE
            shortVideoView.tvDescribe?.visibility = View.GONE
            shortVideoView.tvCourse?.visibility = View.GONE
        }

        //标题
        shortVideoView.tvTitle?.text = item.videoName
        //分享
        shortVideoView.tvShare?.text = item.sharedCount.toString()

        // Recomputes the icon from isLiked on every bind, mirroring the click handler so recycled
        // rows match the item state.
        val likeDra: Drawable? = CommonUtils.getDrawable(if (item.isLiked == 1) {
            R.mipmap.icon_short_video_liked
        } else R.mipmap.icon_short_video_like)
        likeDra?.setBounds(0, 0, DensityUtil.dip2px(28f), DensityUtil.dip2px(28f))
        //喜欢
        shortVideoView.tvLike?.setCompoundDrawables(null, likeDra, null, null)
        //喜欢数
        shortVideoView.tvLike?.text = item.likedCount.toString()

        val collectDra: Drawable? = CommonUtils.getDrawable(if (item.isCollected == 1) {
            R.mipmap.icon_short_video_collected
        } else R.mipmap.icon_short_video_collect)
        collectDra?.setBounds(0, 0, DensityUtil.dip2px(28f), DensityUtil.dip2px(28f))
        //收藏
        shortVideoView.tvCollect?.setCompoundDrawables(null, collectDra, null, null)
        //收藏数
        shortVideoView.tvCollect?.text = item.collectedCount.toString()
    }
}
