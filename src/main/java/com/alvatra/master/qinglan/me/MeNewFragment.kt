/*
 * Shows the user's "me" page: avatar, nickname, credit and point totals, study time, and a board
 * list, and routes taps on its views to other screens. Each time the fragment resumes or is shown
 * again, getData sends three independent requests. The profile reply fills the avatar and title
 * through setView. The stats reply fills the counters and replaces the board list behind the
 * adapter. The class-id reply is kept in classId for the class tap. Replies may arrive in any
 * order, and only the profile and stats callbacks check isAdded before touching views.
 */
package com.alvatra.master.qinglan.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.master.R
import com.alvatra.master.main.me.PersonEditActivity
import com.alvatra.master.model.BoardItem
import com.alvatra.master.model.MeBaseData
import com.alvatra.master.model.PersonBaseData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.qinglan.exam.ClassInfoQlActivity
import com.alvatra.master.qinglan.home.StudyCalendarQlActivity
import com.alvatra.master.qinglan.me.adapter.BoardAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TextCommonUtils
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.fragment_main_me_new.*

class MeNewFragment:BaseFragment(), ClickFastAction {

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {

        wry.layoutManager = LinearLayoutManager(requireActivity())
        wry.adapter = mAdapter
        // With no item animator, the full notifyDataSetChanged refresh after each fetch redraws
        // rows without animating changes.
        wry.itemAnimator =null

        // Every listed view shares one listener, and onClick tells them apart by identity.
        setOnClickListener(img, tvTitle, imgRight,
                tvScore, tvIntegral, tvCount, tvClass, tvTask, tvAction,
                tvNote, tvStudy, tvBook, tvMedal, tvGz, tvArticle, tvAsk, tvCollect, tvGrown)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_me_new
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
    }

    // Passed to the adapter. getData clears and refills it, then notifies the adapter so the rows
    // match the latest reply.
    private val mList = ArrayList<BoardItem>()

    // Lazy, so requireActivity is first called when createView sets the adapter, not during
    // construction.
    private val mAdapter: BoardAdapter by lazy {
        BoardAdapter(requireActivity(), R.layout.layout_item_me_board_ql, mList)
    }

    // The three requests are not chained, so a failure in one leaves the others' results in place.
    // Each failure handler does nothing, keeping the previously shown values.
    private fun getData(){
        CommonNetUtils.meInfo(object : ModelListener<PersonBaseData>() {
            override fun onSuccess(model: PersonBaseData?) {
                // A null reply or a detached fragment leaves the header unchanged, since setView
                // touches views and calls requireActivity.
                if (null != model) {
                    if (isAdded) {
                        setView(model)
                    }
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
            }
        })


        NetUtils.meBase(object : ModelListener<MeBaseData?>() {
            override fun onSuccess(model: MeBaseData?) {
                if (null != model && isAdded) {
                    tvScore.setContent(model.totalCredit.toString())
                    tvIntegral.setContent(model.totalPoint.toString())
                    tvCount.setContent(TimeUtils.convertSecondsToHours(model.totalStudySec))
                    // Clearing before adding keeps repeated fetches from duplicating rows, and a
                    // null boardList leaves the list empty.
                    mList.clear()
                    model.boardList?.let { mList.addAll(it) }
                    mAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {

            }
        })


        NetUtils.meClassId(object : ModelListener<String>(){
            override fun onSuccess(model: String?) {
                // A null reply is stored as an empty string.
                classId = model?:""
            }

            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }

    // Read by the tvClass tap, which opens the class screen only when JudgeUtil.valid accepts it
    // and otherwise shows a toast.
    private var classId = ""

    private fun setView(model: PersonBaseData) {
        // Sex code 1 picks the boy image, 2 the girl image, and any other value the middle image.
        // For example, 0 gives the middle image.
        val imgRes = when (model.userSex) {
            1 -> {
                //男
                R.mipmap.icon_head_default_boy
            }
            2 -> {
                //女
                R.mipmap.icon_head_default_girl
            }
            else -> R.mipmap.icon_head_default_middle
        }

        // The chosen default image is also handed to GlideUtil along with the URL.
        if (JudgeUtil.valid(model.userHeadUrl)) {
            //加载头像
            GlideUtil.loadCornersIms(requireActivity(), model.userHeadUrl, img, imgRes)
        } else {
            //加载默认头像
            img.setImageResource(imgRes)
        }

        TextCommonUtils.setBold(tvTitle)
        // Falls back to the default-nickname string when the nickname fails the validity check.
        tvTitle.text = if (JudgeUtil.valid(model.nickname)) model.nickname else CommonUtils.getStringValue(R.string.s_default_nick)
    }


    override fun onResume() {
        super.onResume()
        getData()
    }

    // Showing a hidden fragment does not call onResume, so this refetches on each switch back to
    // visible.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            getData()
        }
    }

    // Matches by reference against the views registered in createView. A view with no matching
    // branch, or with an empty branch, does nothing.
    override fun onClick(view: View) {
        when {
            view === img || view === tvTitle || view === imgRight -> {
                PersonEditActivity.skipTo(requireActivity(), 1)
            }
            view === tvScore -> {
                MyScoreActivity.skipTo(requireActivity())
            }
            view === tvIntegral -> {
                MyIntegralActivity.skipTo(requireActivity())
            }
            view === tvCount -> {

            }
            view === tvClass -> {
                if(JudgeUtil.valid(classId)){
                    ClassInfoQlActivity.skipTo(requireActivity(), classId)
                }else{
                    toast("暂无班级")
                }
            }
            view === tvTask -> {
                StudyCalendarQlActivity.skipTo(requireActivity())
            }
            view === tvAction -> {
            }
            view === tvNote -> {
                MyNoteActivity.skipTo(requireActivity())
            }
            view === tvStudy -> {
            }
            view === tvBook -> {
                MyCredentialQlActivity.skipTo(requireActivity())
            }
            view === tvMedal -> {
                MyMedalQlActivity.skipTo(requireActivity())
            }
            view === tvGz -> {
                MyAttentionQlActivity.skipTo(requireActivity())
            }
            view === tvArticle -> {
                MyArticleActivity.skipTo(requireActivity(), 2)
            }
            view === tvAsk -> {
                MyArticleActivity.skipTo(requireActivity(), 1)
            }
            view === tvCollect -> {
            }
            view === tvGrown -> {
            }
        }
    }
}
