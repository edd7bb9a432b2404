/*
 * Class introduction page: reads the class id from its "id" argument, loads the introduction
 * through NetUtils.classIntro and writes the time, state and member counts into setting rows.
 * newInstance is how it is created, so that the argument is set. createView registers clicks on
 * three rows, and onClick opens the member list, the committee list or the notice screen for the
 * same class.
 */
package com.alvatra.master.qinglan.exam

import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.alvatra.master.model.ClassIntro
import com.alvatra.master.qinglan.net.NetUtils
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseFragment
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.MySettingTextView

class ClassIntroductoryQlFragment : BaseFragment(false), ClickFastAction {
    private var classId: String? = ""
    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // Set by newInstance; null when the fragment was created without arguments.
        classId = arguments?.getString("id")
        setOnClickListener(
            requireView().findViewById<View>(R.id.classMember),
            requireView().findViewById(R.id.classCommittee),
            requireView().findViewById(R.id.classNotice)
        )

    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        NetUtils.classIntro(classId, object : ModelListener<ClassIntro?>() {
            override fun onSuccess(t: ClassIntro?) {
                setView(t)
            }

            override fun onFailure(errCode: Int, error: String?) {

            }
        })
    }

    private fun setView(t: ClassIntro?) {
        // The response may arrive after the view is gone, and requireView would then throw an
        // IllegalStateException, so the update stops here.
        if (view == null) return
        t?.apply {
            requireView().findViewById<MySettingTextView>(R.id.classTime).setDescribe("${TimeUtils.timestampFormatString(this.startTime, "yyyy.MM.dd")} - ${TimeUtils.timestampFormatString(this.endTime, "yyyy.MM.dd")}")
            // classStatus 2 shows "进行中", 1 shows "未开始", and any other value shows "已结束".
            requireView().findViewById<MySettingTextView>(R.id.classState).setDescribe(if (this.classStatus == 2) "进行中" else if (this.classStatus == 1) "未开始" else "已结束")
            requireView().findViewById<MySettingTextView>(R.id.classMember).setDescribe(t.userCount.toString())
            requireView().findViewById<MySettingTextView>(R.id.classCommittee).setDescribe(t.leaderCount.toString())
        }
    }


    /**
     * Each branch compares the clicked view with the row looked up by id; ClassMemberQlActivity is
     * passed 0 for the member row and 1 for the committee row.
     */
    override fun onClick(view: View) {
        if (view == requireView().findViewById<MySettingTextView>(R.id.classMember)) {
            ClassMemberQlActivity.skipTo(requireActivity(), classId, 0)
        } else if (view == requireView().findViewById<MySettingTextView>(R.id.classCommittee)) {
            ClassMemberQlActivity.skipTo(requireActivity(), classId, 1)
        } else if (view == requireView().findViewById<MySettingTextView>(R.id.classNotice)) {
            NoticeQlActivity.skipTo(requireActivity(), classId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_class_introductory_ql
    }

    companion object {
        @JvmStatic
        fun newInstance(classId: String?): ClassIntroductoryQlFragment {
            return ClassIntroductoryQlFragment().apply {
                this.arguments = Bundle().apply {
                    putString("id", classId)
                }
            }
        }
    }
}
