/*
 * A course header view that inflates its own layout and shows three things: a horizontal strip of
 * course child items, an HTML courseware web view and a comment count. Callers fill it through
 * setTopList with the items and the purchase state, set up the web view with setWebInit, then load
 * it with setWebData, and set the count with setTotal. Item taps that pass the purchase check go
 * out through the onClick callback. The item list is one mutable list that the adapter shares by
 * reference.
 */
package com.alvatra.master.main.course

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.course.adapter.CourseVideoAdapter
import com.alvatra.master.model.CourseChildData
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.view.MyWebView
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyToast
import kotlinx.android.synthetic.main.layout_course_video_header.view.*

class CourseVideoHeader @JvmOverloads constructor(private val c: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(c, attrs, defStyleAttr) {

    // Init blocks and property initializers run in declaration order, so this runs before mList
    // below is set; initView must not touch mList.
    init {
        initView()
    }

    // Runs from init, so ryView and the other inflated views exist before any public method is
    // called.
    private fun initView() {
        LayoutInflater.from(c).inflate(R.layout.layout_course_video_header, this)
        val manager = LinearLayoutManager(c)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        ryView.layoutManager = manager
    }


    private val cm : ClipboardManager by lazy {
        c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }


    // The adapter holds this same list object, so setTopList clears and refills it rather than
    // assigning a new list.
    private val mList: MutableList<CourseChildData> = mutableListOf()

    private val mAdapter: CourseVideoAdapter by lazy {
        CourseVideoAdapter(c, R.layout.layout_item_course_video, mList)
    }

    // A positive currentPosition marks that item and scrolls to it. The default of 0 leaves the
    // adapter's current selection unchanged. The adapter is attached here, after mList is
    // refilled, not in initView.
    fun setTopList(list : List<CourseChildData>, isBuy:Boolean, currentPosition: Int = 0){
        mList.clear()
        mList.addAll(list)
        mAdapter.setIsBuy(isBuy)
        ryView?.adapter = mAdapter
        ryView?.itemAnimator = null
        if (currentPosition > 0) {
            mAdapter.setSelectedPosition(currentPosition)
            ryView?.scrollToPosition(currentPosition)
        }
        // The check uses the isBuy passed to this call. A tap goes through only if the item allows
        // trial viewing (canTryView == 1) or the course is bought. For example, with isBuy false
        // and canTryView 0, only the buy-first toast appears, and neither onClick nor the
        // selection changes.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mList[position]
            if(data.canTryView == 1 || isBuy){
                onClick?.invoke(data, position)
                mAdapter.setSelectedPosition(position)
            }else{
                MyToast.showText("请先购买课程")
            }
        }

    }


    @SuppressLint("ClickableViewAccessibility")
    fun setWebInit(isCopy :Boolean, courseId: String = ""){
        // Returning true consumes long clicks, which stops the default text selection when copying
        // is not allowed.
        if (!isCopy){
            //不能复制
            webView.setOnLongClickListener {
                true
            }
        }
        webView.linkJSInterface()
        val settings = webView.settings
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.domStorageEnabled = true
        // A copy action puts the selected text on the clipboard. A share action opens the
        // courseware share screen with courseId. Content that fails JudgeUtil.valid is ignored in
        // both cases.
        webView.setActionSelectListener { action, content ->
            if (action == "复制"){
                //将内容复制到剪切板
                if (JudgeUtil.valid(content)){
                    val mClipData = ClipData.newPlainText("Label", content)
                    cm.setPrimaryClip(mClipData)
                    MyToast.showText("复制成功")
                }
            }else if (action == "分享"){
                if (JudgeUtil.valid(content)){
                    CommonSkip.skipToCoursewareShare(c,courseId,content)
                }
            }
        }

        // Returning false leaves every touch to the web view's own handling.
        webView.setOnTouchListener { _, _ -> false }
    }

    // A null argument loads nothing. Otherwise the manuscript is wrapped in a page that adds a
    // bundled font-face, limits images to the view width and removes paragraph margins. The
    // default "" loads an empty body.
    fun setWebData(coursewareManuscript : String ?= ""){
        if (coursewareManuscript != null){
            val htmlData = "<html><head><style>@font-face { font-family: 'SimSun'; src: url('file:///android_asset/fonts/SimSun.ttc') format('truetype'); }img { max-width: 100%; height: auto;}p{ margin: 0 }</style></head><body>$coursewareManuscript</body></html>"
            webView.loadDataWithBaseURL("",htmlData,"text/html", "UTF-8", null)
            CommonUtils.logDebug("COMMON_TAG","课件稿的数据 = $coursewareManuscript")
        }
    }

    fun relWeb(){
        webView?.rel()
    }


    // For example, 5 shows "5条" and hides the empty view, while 0 or a negative total clears the
    // text and shows the empty view.
    fun setTotal(total: Int){
        if (total > 0){
            tvCommentCount.text = "${total}条"
            emptyView.visibility = View.GONE
        }else{
            tvCommentCount.text = ""
            emptyView.visibility = View.VISIBLE
        }
    }



    // Stays null until setOnClickItem sets it, and then only passed taps invoke it.
    var onClick: ((CourseChildData, Int) -> Unit)? = null

    fun setOnClickItem(onClick:(CourseChildData, Int) -> Unit){
        this.onClick = onClick
    }
}
