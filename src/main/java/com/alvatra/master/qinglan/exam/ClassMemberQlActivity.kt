/*
 * Shows a paged list of members for the class whose id skipTo passes in. Type 0 shows the full
 * roster with a group filter, and type 1 shows a committee list with the filter hidden. initView
 * reads the extras and wires the list and refresh layout, initData seeds the group choices and
 * fetches the first page, and every later load goes through getListData and then inputNewData.
 * Refresh, load-more and a group change all share mPage, mList and groupId: a refresh or filter
 * change restarts at page 1 and replaces the rows, while load-more appends. The group picker shows
 * groupList and maps the chosen name back to an id through groupListData.
 */
package com.alvatra.master.qinglan.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.model.ClassGroupItem
import com.alvatra.master.model.ClassMemberItem
import com.alvatra.master.qinglan.exam.adapter.ClassMemberQlAdapter
import com.alvatra.master.qinglan.net.NetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.net.BaseList
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyTitleBar
import com.sellario.library.view.recycleview.DividerItemDecoration
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView

class ClassMemberQlActivity : BaseActivity(), OnRefreshLoadMoreListener, ClickFastAction {
    companion object {
        /**
         * The defaults give an empty id and type 0, so a call with only the activity opens the
         * roster view with the group filter.
         */
        fun skipTo(activity: Activity, s: String? = "", type: Int = 0) {
            val intent = Intent(activity, ClassMemberQlActivity::class.java)
            intent.putExtra("id", s)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    private var type = 0 //0学生， 1班委

    /**
     * Class id from the launching intent, sent unchanged with both the group request and the
     * member request; it is null if the extra is absent.
     */
    private var id: String? = ""

    private val mAdapter by lazy { ClassMemberQlAdapter(this, R.layout.layout_item_class_member_ql, mList) }
    private val mList = mutableListOf<ClassMemberItem>()
    /**
     * Next page to request, counted from 1; a refresh resets it to 1, and inputNewData advances it
     * only after a page comes back with data.
     */
    private var mPage = 1
    private val limit = 10

    //班级list
    private val groupListData = mutableListOf<ClassGroupItem>()
    /**
     * Display names for the picker, kept in step with groupListData: both start with the "全部"
     * entry and then receive the server groups in the same order.
     */
    private val groupList = mutableListOf<String>()
    private var groupName = "全部"
    /**
     * Filter sent with each member request; the "全部" entry carries the empty string, and
     * getGroupIdByName sets null when a name has no match.
     */
    private var groupId: String? = ""

    override fun initView() {
        id = intent.getStringExtra("id")
        type = intent.getIntExtra("type", 0)
        // In committee mode the screen is retitled and the group selector is hidden, so groupId
        // keeps its initial value for every request.
        if (type == 1) {
            findViewById<MyTitleBar>(R.id.myTitle).setTitleContent("班委列表")
            findViewById<ConstraintLayout>(R.id.clStart).visibility = View.GONE
        }
        val manager = LinearLayoutManager(this)
        findViewById<WrapRecyclerView>(R.id.wry).layoutManager = manager
        findViewById<WrapRecyclerView>(R.id.wry).adapter = mAdapter
        findViewById<WrapRecyclerView>(R.id.wry).itemAnimator = null
        findViewById<WrapRecyclerView>(R.id.wry).addItemDecoration(DividerItemDecoration(R.color.color_ed))
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(this)

        setOnClickListener(findViewById<ConstraintLayout>(R.id.clStart))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Clearing first and then re-adding "全部" keeps exactly one all-groups choice at the head
        // of both lists, with an empty id.
        groupList.clear()
        groupListData.clear()
        groupList.add("全部")
        groupListData.add(ClassGroupItem("", "全部"))

        //获取班级列表
        if (type == 0) {
            // If this request fails, the picker offers only "全部".
            NetUtils.classGroupList(id, object : ModelListener<List<ClassGroupItem>?>() {
                override fun onSuccess(t: List<ClassGroupItem>?) {
                    if (t != null) {
                        groupListData.addAll(t)
                    }
                    if (t != null) {
                        // Null group names become empty strings, so the name list has one entry
                        // per item.
                        val classList = getGroupNames(t)//服务器获取的list
                        if (classList != null) {
                            groupList.addAll(classList)
                        }
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {
                }
            })
        }

        getListData(false)
    }


    private fun getGroupNames(groupItems: List<ClassGroupItem>): List<String> {
        return groupItems.map { it.groupName ?: "" }.toMutableList()
    }

    /**
     * Returns the id of the first item whose name equals the selection, or null when nothing
     * matches. With duplicate names the earlier entry wins, so the seeded "全部" item shadows a
     * server group of the same name.
     */
    private fun getGroupIdByName(groupItems: List<ClassGroupItem>, groupName: String): String? {
        return groupItems.filter { it.groupName == groupName }.map { it.groupId }.firstOrNull()
    }

    private fun getListData(isLoadMore: Boolean) {
        // A fresh load always asks for page 1, while load-more keeps the current mPage.
        if (!isLoadMore) {
            mPage = 1
        }
        NetUtils.classMemberList(mPage, limit,  id, groupId, type, object : ModelListener<BaseList<ClassMemberItem>?>() {

            override fun onSuccess(t: BaseList<ClassMemberItem>?) {
                // A null body ends both spinners without touching the rows or mPage.
                if (t != null)
                    inputNewData(t.records, isLoadMore)
                else {
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            }
        })
    }

    private fun inputNewData(data: List<ClassMemberItem>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            // When JudgeUtil.valid rejects the page, only the load-more spinner stops and mPage
            // stays put, so the next load-more asks for the same page again.
            if (JudgeUtil.valid(data)) {
                mPage++
                val position = mList.size
                if (data != null)
                    mList.addAll(data)
                // For example, with 10 rows shown and 4 arriving, position is 10 and rows 10 to 13
                // are announced as inserted.
                mAdapter.notifyItemRangeInserted(position, mList.size - position)
                if (data != null)
                    // Judged on this page's size against limit, for example 4 of 10.
                    CommonUtils.isLoadMore(findViewById<SmartRefreshLayout>(R.id.smartRefresh), data.size, limit)
            }
        } else {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            if (JudgeUtil.valid(data)) {
                // After a successful refresh, mPage goes from 1 to 2, so the next load-more asks
                // for page 2.
                mPage++
                mList.clear()
                if (data != null)
                    mList.addAll(data)
                mAdapter.notifyDataSetChanged()
                findViewById<EmptyViewLayout>(R.id.emptyView).showAll(false)
                // Here mList.size equals the page size, because the list was just replaced.
                CommonUtils.isLoadMore(findViewById<SmartRefreshLayout>(R.id.smartRefresh), mList.size, limit)
            } else {
                // An empty first page also covers a filter change that matches nobody, so the rows
                // from the previous group are dropped before the empty view is shown.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                findViewById<FrameLayout>(R.id.flBg).background = null
                findViewById<EmptyViewLayout>(R.id.emptyView).showAll(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onClick(v: View) {
        if (v == findViewById<ConstraintLayout>(R.id.clStart)) {
            // The current groupName is passed as the preselected entry, and groupList holds
            // whatever group names have arrived by the time the dialog opens.
            DialogUtils.consultZpDialog(
                this, "类型", groupList, 1, object :
                    ModelListener2 {
                    override fun onSuccess(t: String) {
                        if (JudgeUtil.valid(t)) {
                            findViewById<AppCompatTextView>(R.id.tvStart).text = t
                            // The id is looked up by the chosen name, then the list reloads from
                            // page 1 with the new filter.
                            groupId = getGroupIdByName(groupListData, t)
                            groupName = t
                            getListData(false)
                        }
                    }
                }, groupName
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_class_member_ql
    }
}
