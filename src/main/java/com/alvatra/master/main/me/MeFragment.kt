/*
 * Builds the profile tab: it wires click targets and a column list when the view is created, then
 * fetches the user's profile and the column list again each time the fragment resumes or is shown.
 * Profile data fills the avatar, nickname and follow button, and is then stored through
 * CommonWay.savePersonInfo. Column data replaces the contents of columnList and refreshes the
 * adapter that draws it in the wry RecyclerView. Taps on registered views land in onClick, where
 * every target except tvService must first pass the login check before its screen opens.
 */
package com.alvatra.master.main.me

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.master.R
import com.alvatra.master.main.home.ChannelAllActivity
import com.alvatra.master.main.home.adapter.HomeColumnAdapter
import com.alvatra.master.model.HomeColumnData
import com.alvatra.master.model.PersonBaseData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.qinglan.CommonNewSkip
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.CommonWay
import com.alvatra.master.view.ImgTextView
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TextCommonUtils
import com.sellario.library.view.MyTitleBar
import com.sellario.library.view.bitmap.GlideUtil

class MeFragment : BaseFragment(), ClickFastAction {
    /**
     * Backing list held by columnAdapter; it is changed in place with clear and addAll, never
     * replaced, so the adapter keeps seeing the same instance.
     */
    private val columnList: MutableList<HomeColumnData> = ArrayList()

    /**
     * Lazy, so requireActivity() runs only on first use in createView, when the fragment is
     * attached; reaching it before attachment would throw.
     */
    private val columnAdapter by lazy {
        HomeColumnAdapter(requireActivity(), R.layout.layout_item_home_column, columnList)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_me
    }

    /**
     * Left empty; all loading happens in getData, which onResume and onHiddenChanged call.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // When CommonUtils.isHangJia() is false, the background, VIP block and subscribe entry are
        // hidden; tvSubscribe is still registered below, but a GONE view gets no taps.
        if (!CommonUtils.isHangJia()){
            requireView().findViewById<ImageView>(R.id.imgBg).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clVip).visibility = View.GONE

            requireView().findViewById<ImgTextView>(R.id.tvSubscribe).visibility = View.GONE
        }
        // Settings opens only when isLoginSkip returns true; otherwise the tap does nothing here.
        requireView().findViewById<MyTitleBar>(R.id.my_title).setOnRightClick {
            if (CommonUtils.isLoginSkip()) {
                SettingActivity.skipTo(requireActivity())
            }
        }
        // Widens the touch area of the follow text and the scan icon by 100 through
        // GlideUtil.setTouchDelegate.
        GlideUtil.setTouchDelegate(requireView().findViewById<TextView>(R.id.tvGz), 100)
        GlideUtil.setTouchDelegate(requireView().findViewById<ImageView>(R.id.imgScan), 100)

        val manager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.wry).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.wry).adapter = columnAdapter
        // With no item animator, the notifyDataSetChanged refresh on each fetch redraws items
        // without change animations.
        requireView().findViewById<RecyclerView>(R.id.wry).itemAnimator = null

        // Only views listed here reach onClick; a view left out is never matched by any branch
        // there.
        setOnClickListener(
            requireView().findViewById<ImageFilterView>(R.id.img),
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvGz),
            requireView().findViewById<ImageView>(R.id.imgRight),
            requireView().findViewById<ImgTextView>(R.id.tvOrder),
            requireView().findViewById<ImgTextView>(R.id.tvCredential),
            requireView().findViewById<ImgTextView>(R.id.tvCollect),
            requireView().findViewById<ImgTextView>(R.id.tvStudy),
            requireView().findViewById<ImgTextView>(R.id.tvDown),
            requireView().findViewById<ImgTextView>(R.id.tvService),
            requireView().findViewById<TextView>(R.id.tvOpen),
            requireView().findViewById<ImgTextView>(R.id.tvSubscribe),
            requireView().findViewById<ImageView>(R.id.imgScan),
            requireView().findViewById<ImgTextView>(R.id.tvQl),
            requireView().findViewById<ImgTextView>(R.id.tvQl1),
        )
    }

    /**
     * wayName only labels the debug log with the lifecycle call that started the fetch. Both
     * requests run independently, their callbacks may come in either order or after detachment,
     * and each checks isAdded before touching views.
     */
    private fun getData(wayName: String) {
        CommonUtils.logDebug("first_request_tag", "MeFragment   =  getData($wayName)")
        CommonNetUtils.meInfo(object : ModelListener<PersonBaseData>() {
            override fun onSuccess(data: PersonBaseData?) {
                // A null payload or a failure is ignored, so the header keeps what it showed
                // before.
                data?.let {
                    if (isAdded)
                        setView(data)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
        CommonNetUtils.columnList(1, 2, object : ModelListener<BaseList<HomeColumnData>>() {
            override fun onSuccess(data: BaseList<HomeColumnData>?) {
                // requireView() would throw once the fragment has left its host or lost its view,
                // so the callback returns early.
                if (!isAdded || view == null) return
                // The list shows only when records passes JudgeUtil.valid; otherwise the
                // RecyclerView is hidden and columnList keeps its old items, because the refresh
                // below is skipped.
                requireView().findViewById<RecyclerView>(R.id.wry).visibility =
                    if (JudgeUtil.valid(data?.records)) View.VISIBLE else View.GONE
                if (requireView().findViewById<RecyclerView>(R.id.wry).visibility == View.VISIBLE) {
                    columnList.clear()
                    data?.records?.let {
                        columnList.addAll(it)
                    }
                    columnAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Needs a live view; the caller only checks isAdded. Fills the header, then saves the profile.
     */
    private fun setView(data: PersonBaseData) {
        requireView().findViewById<TextView>(R.id.tvGz)?.visibility =
            if (CommonUtils.isLogin()) View.GONE else View.VISIBLE
        // userSex picks the fallback avatar: 1 gives the boy icon, 2 the girl icon, and any other
        // value, 0 included, the middle icon; the same resource goes to loadCornersIms next to the
        // URL.
        val default = when (data.userSex) {
            1 -> R.mipmap.icon_head_default_boy
            2 -> R.mipmap.icon_head_default_girl
            else -> R.mipmap.icon_head_default_middle
        }
        if (JudgeUtil.valid(data.userHeadUrl)) {
            GlideUtil.loadCornersIms(
                requireActivity(), data.userHeadUrl, requireView().findViewById<ImageFilterView>(R.id.img),
                default
            )
        } else {
            requireView().findViewById<ImageFilterView>(R.id.img).setImageResource(default)
        }
        TextCommonUtils.setBold(requireView().findViewById<TextView>(R.id.tvTitle))
        requireView().findViewById<TextView>(R.id.tvTitle).text = if (JudgeUtil.valid(data.nickname)) data.nickname
        else CommonUtils.getStringValue(R.string.s_default_nick)

        // Writes the default nickname into the data object itself before saving, so an empty
        // nickname is stored as the s_default_nick string, matching what the title shows.
        if (!JudgeUtil.valid(data.nickname)) {
            data.nickname = CommonUtils.getStringValue(R.string.s_default_nick)
        }
        CommonWay.savePersonInfo(data)
    }

    /**
     * Fetches on every resume, so changes made in screens opened from here appear on return.
     */
    override fun onResume() {
        super.onResume()
        getData("onResume")

    }

    /**
     * Showing or hiding a fragment does not trigger onResume, so the fetch repeats when it becomes
     * visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getData("onHiddenChanged")
        }
    }

    /**
     * v is compared by identity against fresh findViewById lookups. tvService opens without login;
     * every other target needs CommonUtils.isLoginSkip() to return true, and otherwise the tap
     * does nothing.
     */
    override fun onClick(v: View) {
        if (v == requireView().findViewById<ImgTextView>(R.id.tvService)) {
            MyServiceActivity.skipTo(requireActivity())
        } else {
            if (CommonUtils.isLoginSkip()) {
                // The avatar, the title and the arrow all open the profile editor.
                if (v == requireView().findViewById<ImageFilterView>(R.id.img) || v == requireView().findViewById<TextView>(
                        R.id.tvTitle
                    ) || v == requireView().findViewById<ImageView>(R.id.imgRight)
                ) {
                    PersonEditActivity.skipTo(requireActivity())
                } else if (v == requireView().findViewById<ImgTextView>(R.id.tvOrder)) {
                    MyOrderListActivity.skipTo(requireActivity())
                } else if (v == requireView().findViewById<ImgTextView>(R.id.tvCredential)) {
                    MyCredentialActivity.skipTo(requireActivity())
                } else if (v == requireView().findViewById<ImgTextView>(R.id.tvSubscribe)) {
                    MySubscribeActivity.skipTo(requireActivity())
                } else if (v == requireView().findViewById<ImgTextView>(R.id.tvCollect)) {
                    MyCollectActivity.skipTo(requireActivity())
                } else if (v == requireView().findViewById<ImgTextView>(R.id.tvStudy)) {
                    StudyHistoryActivity.skipTo(requireActivity())
                } else if (v == requireView().findViewById<ImgTextView>(R.id.tvDown)) {
                    MyDownLoadActivity.skipTo(requireActivity())
                } else if (v == requireView().findViewById<TextView>(R.id.tvOpen)) {
                    ChannelAllActivity.skipTo(requireActivity())
                }else if(v==requireView().findViewById<ImageView>(R.id.imgScan)){
                    ScanCodeActivity.skipTo(requireActivity())
                }else if(v==requireView().findViewById<ImgTextView>(R.id.tvQl)){
                    CommonNewSkip.skipToMainNew(requireContext())
                }else if(v==requireView().findViewById<ImgTextView>(R.id.tvQl1)){
                    // A fixed address opened in the web screen through CommonSkip.skipToQinLanWeb.
                    val strUrl = "https://uni.app-portal.example/#/index"
                    CommonSkip.skipToQinLanWeb(requireContext(),strUrl)
                }
            }
        }
    }
}
