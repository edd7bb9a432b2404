/*
 * Search screen: while the input is empty it shows the search history stored under
 * "home_search_history". A query can be submitted by a keyboard action, the Enter key, the search
 * button or a tap on a history entry. Each query is appended to that history, then the history
 * view is swapped for a result area whose four tabs are rebuilt from scratch, each fragment
 * receiving the current field text.
 */
package com.alvatra.master.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alvatra.master.R
import com.alvatra.master.main.me.VideoListFragment
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.SPUtils
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_home_search.*

class HomeSearchActivity : BaseActivity(), ClickFastAction {
    // Created once in initView; searchUser empties and refills it, so it only holds the fragments
    // for the latest query.
    private lateinit var mPagerAdapter: FragmentPagerAdapter

    // Tab labels, added in the same order as the fragments in searchUser so that tab index and
    // page index line up.
    private val labelList = arrayListOf<LabelData>()

    override fun getLayoutId(): Int {
        return R.layout.activity_home_search
    }

    override fun initView() {
        mPagerAdapter = FragmentPagerAdapter(this)
        GlideUtil.setTouchDelegate(imgBack, 50)
        setOnClickListener(imgBack, tvSearch)
        mEtSearch?.let {
            it.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN
                ) {
                    // Triggers on send, search or done actions, or on a hardware Enter key-down
                    // only, so the matching key-up does not search a second time.
                    searchUser(mEtSearch?.text.toString())
                }
                // Returns true for every editor action, so the event is consumed even when no
                // search runs.
                true
            }
        }
        mEtSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Emptying the field returns to the history view, re-reading the stored list
                // because searches since the last load may have added entries.
                if (editable.isEmpty()) {   //文本框为空时
                    clSearch?.visibility = View.GONE
                    searchView?.setHistoryData(SPUtils.getDataList("home_search_history"))
                    searchView?.visibility = View.VISIBLE

                }
            }
        })

        searchView?.setOnClearClick {
            // The stored list is removed first and then re-read, so the view shows what storage
            // now holds.
            SPUtils.remove("home_search_history")
            searchView?.setHistoryData(SPUtils.getDataList("home_search_history"))
        }
        searchView?.flow?.setItemOnclick { search ->
            mEtSearch?.setText(search)
            // Places the cursor after the chosen entry before searching with it.
            mEtSearch?.setSelection(search.length)
            searchUser(mEtSearch?.text.toString())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        searchView?.setHistoryData(SPUtils.getDataList("home_search_history"))
    }

    private fun searchUser(searchContent: String, isRefresh: Boolean = false) {
        // An empty field only shows a hint toast; nothing is saved and the current result tabs
        // stay as they are.
        if (TextUtils.isEmpty(mEtSearch?.text)) {
            var hint = getString(R.string.tv_hint_home_search)
            toast(hint)
            return
        }
        //保存搜索历史
        CommonUtils.saveHomeSearchHistory("home_search_history", mEtSearch?.text.toString())
        searchView?.visibility = View.GONE
        clSearch?.visibility = View.VISIBLE
        // Labels, tabs and adapter fragments are all cleared before rebuilding, so repeated
        // searches do not append duplicate tabs.
        labelList.clear()
        mTabView.removeAllTabs()
        mPagerAdapter.clear()
        labelList.add(LabelData("0", "全部"))
        labelList.add(LabelData("0", "课程"))
        labelList.add(LabelData("0", "直播"))
        labelList.add(LabelData("0", "视频"))
        mPagerAdapter.addFragment(SearchAllFragment.newInstance(mEtSearch?.text.toString()))
        mPagerAdapter.addFragment(SearchCourseFragment.newInstance(mEtSearch?.text.toString()))
        mPagerAdapter.addFragment(LiveListFragment.newInstance(mEtSearch?.text.toString(), 2))
        mPagerAdapter.addFragment(VideoListFragment.newInstance(mEtSearch?.text.toString()))
        mViewPager?.run {
            // The adapter is attached before the tab view is handed the pager, so tabs are built
            // against the new pages.
            adapter = mPagerAdapter
            mTabView?.setData(R.layout.layout_tab_layout_view_img_normal, labelList, this)
        }
        hideKeyboard(mEtSearch)
    }

    /**
     * 设置当前的 position 及 索引
     */
    fun setPosition(position: Int) {
        // Only indexes 0 to 3, matching the four tabs, are accepted; any other position is
        // ignored.
        if (position in 0..3) {
            mTabView?.setCurrentPosition(position)
        }
    }

    override fun onClick(view: View) {
        when (view) {
            imgBack -> {
                finish()
            }
            tvSearch -> {
                searchUser(mEtSearch?.text.toString())
            }
        }
    }

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, HomeSearchActivity::class.java))
        }
    }
}
