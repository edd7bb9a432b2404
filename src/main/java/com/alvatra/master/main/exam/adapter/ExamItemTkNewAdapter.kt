/*
 * Backs a list of fill-in-the-blank inputs, with one EditText row for each entry of data, for a
 * single ExamData. The constructor prepares two parallel lists of the same length: list, which it
 * hands to info.tkList, and answer, which it seeds from the saved userAnswer. Binding copies the
 * stored answer into each row's field. It then attaches a TextWatcher that writes every edit back
 * into both lists at that row's position, so the lists follow the current input.
 */
package com.alvatra.master.main.exam.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.alvatra.master.R
import com.alvatra.master.model.ExamData
import com.alvatra.master.util.CommonWay
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sellario.library.utils.JudgeUtil

class ExamItemTkNewAdapter : RecyclerView.Adapter<ExamItemTkNewAdapter.ItemViewHolder> {

    private var c: Context
    private val list = ArrayList<String>()
    private val answer = ArrayList<String>()
    private var info: ExamData

    constructor(c: Context, data: ArrayList<List<String>>, item: ExamData) : super() {
        this.c = c
        this.info = item

        // Only the size of data matters here: each blank starts as an empty string, so
        // getItemCount equals data.size.
        list.clear()
        for (item in data) {
            list.add("")
        }

        info.tkList = list

        answer.clear()
        if (JudgeUtil.valid(item.userAnswer)) {
            if (CommonWay.isJsonArray(item.userAnswer!!)) {
                val typeToken = object : TypeToken<List<String?>?>() {}.type
                // The saved answers are a JSON string array. With 3 blanks and a saved ["a"],
                // answer becomes ["a", "", ""]. Saved entries beyond data.size are kept but never
                // bound, because the row count comes from list.
                val aNswer = Gson().fromJson<Any>(item.userAnswer, typeToken) as List<String>
                answer.addAll(aNswer)
                // Pad the saved answers so every blank has an entry
                if (answer.size < data.size) {
                    for (i in 0 until data.size - answer.size) {
                        answer.add("")
                    }
                }
            } else {
                for (item in data) {
                    answer.add("")
                }
            }

        } else {
            for (item in data) {
                answer.add("")
            }
        }
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        private val eT: EditText

        constructor(itemView: View) : super(itemView) {
            eT = itemView.findViewById(R.id.eT)
        }

        fun getET(): EditText {
            return eT
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_exam_tk_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        (holder.getET().tag as? TextWatcher)?.let { holder.getET().removeTextChangedListener(it) }
        val userAnswer = answer.get(position)
        if (JudgeUtil.valid(userAnswer)) {
            holder.getET().setText(userAnswer)
            list.set(position, userAnswer)
        } else {
            holder.getET().setText("")
            holder.getET().hint = "请输入（${position + 1}）的答案"
        }

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                list.set(position, s.toString())
                answer.set(position, s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        // The watcher is attached only after setText, so filling the field in code does not
        // trigger it.
        holder.getET().addTextChangedListener(watcher)
        holder.getET().tag = watcher
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
