/*
 * Shows a bottom popup for editing one note's text: onCreate binds the cancel and release views,
 * routes their clicks to onClick and prefills the editor and title from the note. Both exits write
 * the edited text into the same NoteItem object and pass it to the ListenerResult, so the caller
 * sees the change in place. Release refuses blank input, while cancel reports only when type is 2.
 */
package com.alvatra.master.qinglan.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alvatra.master.R
import com.alvatra.master.model.NoteItem
import com.lxj.xpopup.core.BottomPopupView
import com.sellario.library.action.ClickFastAction
import com.sellario.library.net.ListenerResult
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyToast

/**
 * 笔记更新
 * type 类型 如果2是编辑
 *
 */
class NoteUpdateDialog(val c: Context, private val type: Int, private val noteItem: NoteItem?, private val listen: ListenerResult<NoteItem>) : BottomPopupView(c), ClickFastAction {

    private var imgCancel: ImageView? = null
    private var tvRelease: TextView? = null
    private var editText: EditText? = null
    private var tvTitle: TextView? = null


    override fun onCreate() {
        super.onCreate()
        imgCancel = findViewById(R.id.img_cancel)
        tvRelease = findViewById(R.id.tvRelease)
        editText = findViewById(R.id.editText)
        tvTitle = findViewById(R.id.tvTitle)
        // Both views must exist in layout_dialog_note_update, otherwise the !! throws before any
        // listener is set.
        val views = arrayOf<View>(imgCancel!!, tvRelease!!)
        setOnClickListener(*views)

        // A null note leaves the editor empty and the title as laid out; later clicks then report
        // null.
        if (noteItem != null) {
            if (editText != null) {
                editText!!.setText(noteItem.content)
            }
            if (tvTitle != null) {
                tvTitle!!.text = noteItem.sectionName
            }
        }

    }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_note_update
    }

    override fun getPopupHeight(): Int {
        return (activity.window.attributes.height * 0f).toInt()
    }

    override fun onClick(v: View) {
        if (v === imgCancel) {
            // Cancel closes the dialog; in edit mode (type 2) it first writes the edited text back
            // and reports it.
            if (type == 2) {
                if (noteItem != null) {
                    noteItem.content = editText?.text.toString()
                }
                listen.result(noteItem)
            }
            dismiss()
        } else if (v === tvRelease) {
            // Trimming is only for the emptiness check: input of only spaces is rejected, but
            // accepted text is stored untrimmed below.
            val s = editText?.text.toString().trim()
            if (!JudgeUtil.valid(s)) {
                MyToast.showText("请输入发提交的内容!")
                return
            }
            if (noteItem != null) {
                noteItem.content = editText?.text.toString()
            }
            listen.result(noteItem)
            dismiss()
        }
    }

}
