/*
 * Binds note items into rows that show the content and section name, with a delete button shown
 * only when canDelete is 1. Tapping delete sends the note's id to NetUtils.deleteNote. On success,
 * the row is found by identity in the backing list, removed and animated out. If that leaves the
 * list empty, an EventBus string event is posted so the listening screen reloads its data.
 */
package com.alvatra.master.qinglan.me.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.model.NoteItem
import com.alvatra.master.qinglan.net.NetUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.view.MyToast
import org.greenrobot.eventbus.EventBus

/**
 * 笔记 adapter
 */
class NoteAdapter(private var c: Context, layoutResId: Int, data: MutableList<NoteItem>) : BaseQuickAdapter<NoteItem, BaseViewHolder>(layoutResId, data) {

    init {
        // The position is only used to pick the item when the tap happens. The network reply comes
        // later, when rows may have shifted, so the success handler works from the captured item
        // instead.
        setOnItemChildClickListener { _, view, position ->
            val item = data[position]
            when (view.id) {
                R.id.tvDelete -> {
                    // A note without an id sends no request and shows nothing.
                    item.noteId?.let {
                        NetUtils.deleteNote(it, object : ModelListener<Any>() {
                            override fun onSuccess(response: Any?) {
                                MyToast.showText("删除成功")
                                // This is an identity search (===), not the old position: if an
                                // earlier row was removed meanwhile, for example so that position
                                // 3 became 2, the correct row is still removed. An index of -1
                                // means the item is already gone, and nothing changes.
                                val index = data.indexOfFirst { note -> note === item }
                                if (index >= 0) {
                                    data.removeAt(index)
                                    notifyItemRemoved(index)
                                }
                                if (data.size < 1) {
                                    EventBus.getDefault().post(BaseEventMap.CommonString("MyNoteActivity:更新数据"))
                                }
                            }

                            override fun onFailure(errCode: Int, error: String?) {
                                if (error != null) {
                                    MyToast.showText(error)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: NoteItem) {
        // Registering the child click here is what routes taps on tvDelete to the listener set up
        // in init.
        helper.addOnClickListener(R.id.tvDelete)
        helper.getView<TextView>(R.id.tvDelete).visibility = if (item.canDelete == 1) View.VISIBLE else View.GONE
        helper.setText(R.id.tvContent, item.content)
        helper.setText(R.id.tvName, item.sectionName)
    }

}
