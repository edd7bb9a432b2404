/*
 * Fill-in-the-blank answers with one EditText per blank, whose typed text is written back into the
 * data list at that row's position. Rows are recycled. So each bind first removes the watcher kept
 * in the view's tag, then sets the text, then attaches a new watcher.
 */
package com.alvatra.master.main.exam.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R

class ExamItemTkAdapter(layoutResId: Int, var data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    private var isRecord = false

    fun setRecord(isRecord: Boolean){
        this.isRecord = isRecord
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val etContent = helper.getView<EditText>(R.id.et)

        // 不能编辑
        if(isRecord){
            // Record mode makes the field read-only by blocking focus, clicks and long presses.
            etContent.isFocusable = false
            etContent.isClickable = false
            etContent.isLongClickable = false
        }

        etContent.hint = "请输入（${helper.position+1}）的答案"
        (etContent.getTag(R.id.et) as? TextWatcher)?.let { etContent.removeTextChangedListener(it) }
        etContent.setText(data[helper.position])

        val watcher = object :TextWatcher{
            override fun afterTextChanged(p0: Editable) {
                // helper.position is read when the text changes, not when the row binds, so the
                // write goes to the holder's current position.
                data[helper.position] = p0.toString()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }
        etContent.addTextChangedListener(watcher)
        // Keeping the watcher in the tag under R.id.et lets the next bind of this view find it and
        // remove it.
        etContent.setTag(R.id.et, watcher)
    }
}
