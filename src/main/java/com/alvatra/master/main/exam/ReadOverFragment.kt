/*
 * Shows the marking result of one task: whether it was commented, the comment, the score, the
 * finish time and the task name. Data arrives through setData and is stored in workInfo, so it can
 * be drawn immediately or later by initData.
 */
package com.alvatra.master.main.exam

import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.model.WorkInfoData
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_read_over.*

class ReadOverFragment : BaseFragment(), ClickFastAction {
    private var id_2: String? = ""
    private var taskId: String? = ""
    private var type = 1

    companion object {
        @JvmStatic
        fun newInstance(id: String?,taskId:String?,type:Int) = ReadOverFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
                putString("data", taskId)
                putInt("type", type)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_read_over
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        id_2 = arguments?.getString("id")
        taskId = arguments?.getString("data")
        // getInt gives 0 when the key is absent, and the !! throws only if the fragment has no
        // arguments, which newInstance always sets.
        type = arguments?.getInt("type")!!
        setOnClickListener(tvStart)
    }

    override fun initData(savedInstanceState: Bundle?) {
        workInfo?.let { setView(it) }
    }

    private var workInfo: WorkInfoData? = null

    // Null data is ignored and the views keep their old content. Data handed in before the view
    // exists is kept and shown by initData.
    fun setData(t: WorkInfoData?) {
        t?.let {
            workInfo = t
            if (view != null) setView(t)
        }
    }

    private fun setView(t: WorkInfoData) {
        t.userTaskRecord?.let {
            // An isCommented value of 1 shows the comment block and hides the empty view; any
            // other value does the reverse.
            clComment.visibility = if (it.isCommented==1) View.VISIBLE else View.GONE
            emptyView.visibility = if (it.isCommented==1) View.GONE else View.VISIBLE
            tvComment.text = it.comment
            tvScore.text = it.score.toString()
            tvTime.text = "完成时间:${it.finishTimeStr}"
        }
        // This is set outside the record block, so the task name still shows when userTaskRecord
        // is null, while the record views keep their previous content.
        tvName.text = t.taskInfo?.taskName
    }

    override fun onClick(view: View) {

    }

}
