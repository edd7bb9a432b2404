/*
 * Shows a courseware manuscript, given as an HTML fragment, in a MyWebView by wrapping it in a
 * small styled page. The host calls setWebInit to configure the web view and its text-selection
 * actions, setWebData to load content, and relWeb to release the view through rel(). Selected text
 * can be copied to the clipboard or passed to the courseware share screen together with courseId.
 * Before createView the web view is null, so each of these calls does nothing.
 */
package com.alvatra.master.main.course

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import com.alvatra.master.R
import com.alvatra.master.main.MyApplication
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.view.MyWebView
import com.sellario.library.base.BaseFragment
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyToast
import com.sellario.library.view.recycleview.EmptyViewLayout

/**
 * 课件稿
 */
class CourseVideoCoursewareFragment(private val mContext: Context): BaseFragment() {

    /** Used when the system recreates the fragment. */
    constructor() : this(MyApplication.app)

    companion object{
        @JvmStatic
        fun newInstance(mContext: Context) = CourseVideoCoursewareFragment(mContext)
    }

    private var mEmptyView: EmptyViewLayout? = null
    private var webView: MyWebView? = null

    override fun getLayoutId(): Int = R.layout.fragment_course_video_courseware

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // The web view id comes from the library's resources, not from this module's R.
        webView = parentView.findViewById(com.sellario.library.R.id.webView)
        mEmptyView = parentView.findViewById(R.id.mEmptyView)
    }

    /**
     * When isCopy is false, a long-click listener returning true consumes the long press. courseId
     * is used only by the share action.
     */
    fun setWebInit(isCopy: Boolean, courseId: String? = "") {
        if (!isCopy) {
            webView?.setOnLongClickListener { true }
        }
        webView?.linkJSInterface()
        val webSettings = webView?.settings
        webSettings?.allowFileAccessFromFileURLs = true
        webSettings?.allowUniversalAccessFromFileURLs = true
        webSettings?.builtInZoomControls = true
        webSettings?.displayZoomControls = false
        webSettings?.javaScriptEnabled = true
        webSettings?.setSupportMultipleWindows(true)
        webSettings?.domStorageEnabled = true //true存储local storage能获取html5提供的localStorage，sessionStorage（默认false）
        // Actions are matched as exact label strings, so they must equal the labels MyWebView
        // reports; any other action is ignored.
        webView?.setActionSelectListener { action, selectText ->
            when (action) {
                "复制" -> {
                    // Empty or blank selections are neither copied nor shared.
                    if (JudgeUtil.valid(selectText)) {
                        val mClipData = ClipData.newPlainText("Label", selectText) //这里是复制的值
                        cm.setPrimaryClip(mClipData)
                        MyToast.showText("复制成功")
                    }
                }
                "分享" -> {
                    if (JudgeUtil.valid(selectText)) {
                        CommonSkip.skipToCoursewareShare(requireContext(), courseId, selectText)
                    }
                }
            }
        }

        // Returning false leaves each touch unconsumed, so the web view still handles it itself.
        webView?.setOnTouchListener { _, _ ->
            return@setOnTouchListener false
        }
    }

    fun setWebData(coursewareManuscript: String? = "") {
        // The empty view is hidden only for valid content and is never shown again from here.
        if (JudgeUtil.valid(coursewareManuscript)) {
            mEmptyView?.setVisibility(View.GONE)
        }
        // Null content loads nothing, while an empty string still loads the bare wrapper page.
        coursewareManuscript?.let {
            // The styles declare a font from the app's assets, scale images down to the page width
            // and remove paragraph margins.
            var sHtml = "<html><head><style>@font-face { font-family: 'SimSun'; src: url('file:///android_asset/fonts/SimSun.ttc') format('truetype'); }img { max-width: 100%; height: auto;}p{ margin: 0 }</style></head><body>"
            sHtml += "$it</body></html>"
            webView?.loadDataWithBaseURL("", sHtml, "text/html", "UTF-8", null)
            CommonUtils.logDebug("COMMON_TAG", "课件稿的数据 = $it")
        }
    }

    fun relWeb() {
        webView?.rel()
    }

    /**
     * The clipboard service is looked up from mContext on first use by the copy action.
     */
    private val cm: ClipboardManager by lazy { //创建一个剪贴板管理对象
        (mContext.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
    }
}
