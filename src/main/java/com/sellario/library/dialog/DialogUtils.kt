/*
 * A singleton that builds DialogPlus dialogs from layout resources and hands each user choice back
 * to the caller through a listener. Every public method calls showCustomDialog, which inflates the
 * layout, shows it and returns its root view. The method then looks up child views on that root
 * and wires them, and some buttons get their own click listeners instead of going through the
 * shared click router. State is shared across all callers: a FIFO queue that showNextDialog drains
 * one entry at a time, and the upload dialog's adapter, list and button. addUploadAttachment
 * writes to the upload state after uploadAttachmentDialog has opened. isShowing and dismissDialog
 * both find a dialog by looking for the DialogPlus container view in the current activity's
 * content view.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener
import com.orhanobut.dialogplus.OnDismissListener
import com.orhanobut.dialogplus.ViewHolder
import com.sellario.library.R
import com.sellario.library.action.ListenerBirthday
import com.sellario.library.dialog.adapter.AttachmentUploadAdapter
import com.sellario.library.dialog.adapter.ClassAttachmentAdapter
import com.sellario.library.dialog.adapter.ConsultPriceAdapter
import com.sellario.library.dialog.adapter.ExamAnswerCardAdapter
import com.sellario.library.dialog.adapter.ExamGroupAnswerCardAdapter
import com.sellario.library.dialog.adapter.PickerAdapter
import com.sellario.library.dialog.adapter.ShareAdapter
import com.sellario.library.model.AttachmentUploadData
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.ClaimGoodsRequest
import com.sellario.library.model.ClassAttachmentData
import com.sellario.library.model.CommonData
import com.sellario.library.model.ConsultPriceData
import com.sellario.library.model.DialogBean
import com.sellario.library.model.ExamAnswerCardData
import com.sellario.library.model.ExamGroupAnswerCardData
import com.sellario.library.model.HomeCommonDialogBean
import com.sellario.library.model.ShareData
import com.sellario.library.model.TalkData
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ListenerResult1
import com.sellario.library.net.ModelListener2
import com.sellario.library.net.ModelListener3
import com.sellario.library.utils.ActivityManager
import com.sellario.library.utils.CommonUtils.getAppName
import com.sellario.library.utils.CommonUtils.getMerchantCode
import com.sellario.library.utils.CommonUtils.getPositionById
import com.sellario.library.utils.DataUtil
import com.sellario.library.utils.DensityUtil.dip2px
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.JudgeUtil.valid
import com.sellario.library.utils.KeyboardUtil
import com.sellario.library.utils.TextCommonUtils
import com.sellario.library.view.ClearEditText
import com.sellario.library.view.DotTextView
import com.sellario.library.view.FlowViewGroup
import com.sellario.library.view.MySettingTextView
import com.sellario.library.view.MyToast
import com.sellario.library.view.TextLineView
import com.sellario.library.view.bitmap.GlideUtil.setTouchDelegate
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * All fields below live for the whole process and are shared by every screen that calls in;
 * nothing here synchronizes access to them.
 */
object DialogUtils {

    //等待显示的弹窗队列
    private val dialogCache: ArrayList<DialogBean> by lazy { ArrayList<DialogBean>() }

    /**
     * Appends to the tail of the queue, then tries to show at once. If a dialog container is
     * already attached, the bean stays queued until a dismiss listener or dismissDialog calls
     * showNextDialog again.
     */
    fun addDialogBean(dialogBean:DialogBean){
        dialogCache.add(dialogBean)
        showNextDialog()
    }

    /**
     * Drains at most one entry per call. It does nothing while isShowing reports an attached
     * container or while the queue is empty, so callers may call it freely after any dismissal.
     */
    private fun showNextDialog(){
        if(!isShowing() && dialogCache.size>0){
            // Reading index 0 and then removing it keeps the queue FIFO: the bean added first is
            // the one taken first.
            val dialogBean = dialogCache[0]
            dialogCache.removeAt(0)
            // The removed bean is branched on by its dialogType.
            when(dialogBean.dialogType){
            }
        }
    }

    //ql首页发布
    fun qlReleaseDialog(context: Context, listen: ModelListener2){
        // Bottom sheet with zero side margin. It reports "article" for tv13 and "quiz" for tv23,
        // dismissing before the callback. The dismiss listener is null, so closing this dialog
        // does not advance the queue.
        showCustomDialog(context,R.layout.dialog_ql_home_release,  { dialog, content ->
            val id = content.id
            // The DialogPlus click router passes the clicked view, and the branch is picked by its
            // id. Clicks on ids not listed here are ignored.
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }else if(id == R.id.tv13){
                dialog.dismiss()
                listen.onSuccess("article")
            }else if(id == R.id.tv23){
                dialog.dismiss()
                listen.onSuccess("quiz")
            }
        },null,true,Gravity.BOTTOM,0f)
    }

    fun consultPriceDialog(context: Context,listen: ListenerResult<ConsultPriceData>){
        // The choices come from DataUtil.consultPrice, and their isChecked flags are rewritten in
        // place by the item click below.
        val list = DataUtil.consultPrice
        // Holds the last tapped item. It stays null until the user taps one, so confirming without
        // a tap passes null to listen.result.
        var data:ConsultPriceData? = null
        // Every builder below ends with ?: return, because showCustomDialog returns null only for
        // a null context. In that case no dialog exists and nothing is wired.
        val hobbyDialog = showCustomDialog(context,R.layout.dialog_consult_price,  { dialog, content ->
            val id = content.id
            when (id) {
                R.id.imgCancel -> dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,true,Gravity.BOTTOM,0f)?:return

        val recyclerView = hobbyDialog.findViewById<RecyclerView>(R.id.yg_ryv)
        val adapter =
            ConsultPriceAdapter(
                context,
                R.layout.dialog_item_consult_price, list
            )
        // Three-column grid. For example, six price options lay out as two rows of three.
        recyclerView.layoutManager = GridLayoutManager(context,3)
        recyclerView.setAdapter(adapter)
        // Single choice. Tapping position p sets isChecked true only where the index equals p and
        // false everywhere else, then redraws the whole grid. Tapping 2 then 4 leaves only item 4
        // checked.
        adapter.setOnItemClickListener( { _, _, position ->
            data = list[position]
            for (i in list.indices) {
                list[i].isChecked = i == position
            }
            adapter.notifyDataSetChanged()
        })
        val tvLogin = hobbyDialog.findViewById<TextView>(R.id.tvLogin)
        // Confirm closes through dismissDialog, which removes the container directly and then
        // calls showNextDialog itself.
        tvLogin.setOnClickListener {
            listen.result(data)
            dismissDialog(context)
        }
    }

    //课程详情-咨询-职务
    fun consultZpDialog(context: Context, title:String, list:List<String>,projectType:Int,listen: ModelListener2,selectContent:String? = ""){
        // The picker's pickedPosition is the only source of the chosen value. It is read when
        // confirm is tapped, so the result is whatever row the picker settled on, not the
        // highlighted adapter row.
        val layoutManager = PickerLayoutManager.Builder(context).build()
        val dialogView = showCustomDialog(context,R.layout.dialog_consult_zh_px,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }else if(id == R.id.tvLogin){
                // The string is taken from list by pickedPosition, so list must contain that index
                // when confirm is tapped.
                listen.onSuccess(list[layoutManager.pickedPosition])
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,true,Gravity.BOTTOM,0f)?:return
        val tv1 = dialogView.findViewById<TextLineView>(R.id.tv1)
        val tvLogin = dialogView.findViewById<TextView>(R.id.tvLogin)
        // Only projectType 1 swaps the title underline and the confirm button background. Any
        // other value keeps the layout's own styling.
        if(projectType == 1){
            tv1.setUnLine(R.mipmap.icon_under_line_ql)
            tvLogin.setBackgroundResource(R.drawable.bg_gradient_ql_common)
        }
        // An invalid title leaves the layout's default title text in place.
        if(valid(title)){
            tv1.setContent(title)
        }
        val imgCancel = dialogView.findViewById<ImageView>(R.id.imgCancel)
        setTouchDelegate(imgCancel,50)

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.yg_ryv)
        val adapter =
            PickerAdapter(
                context,
                R.layout.picker_item, list
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.setAdapter(adapter)

        // Keeps the adapter's highlight in step with the row the picker settles on. Without it the
        // highlight would stay on the preselected row while scrolling.
        layoutManager.setOnPickerListener( { _: RecyclerView, position: Int ->
            adapter.setSelectedPosition(position)
        })
        // getPositionById yields -1 when selectContent is not in list. In that case no row is
        // highlighted or scrolled to, and the picker keeps its starting scroll position.
        val position = getPositionById(selectContent,list)
        if(position != -1){
            adapter.setSelectedPosition(position)
            recyclerView.scrollToPosition(position)
        }
    }

    //通用list
    fun commonListDialog(context: Context,title:String,selectContent:String,list:List<String>,listen: ModelListener3){
        // Same picker layout and flow as consultZpDialog, but it reports the picked index through
        // ModelListener3 instead of the string, and it never restyles for a project type.
        val layoutManager = PickerLayoutManager.Builder(context).build()
        val dialogView = showCustomDialog(context,R.layout.dialog_consult_zh_px,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }else if(id == R.id.tvLogin){
                // Reports the raw index, so the caller maps it back into its own list. The index
                // follows the order of list as passed in.
                listen.onSuccess(layoutManager.pickedPosition)
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,true,Gravity.BOTTOM,0f)?:return
        val tv1 = dialogView.findViewById<TextLineView>(R.id.tv1)
        if(valid(title)){
            tv1.setContent(title)
        }
        val imgCancel = dialogView.findViewById<ImageView>(R.id.imgCancel)
        setTouchDelegate(imgCancel,50)

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.yg_ryv)
        val adapter =
            PickerAdapter(
                context,
                R.layout.picker_item, list
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.setAdapter(adapter)

        layoutManager.setOnPickerListener( { _: RecyclerView, position: Int ->
            adapter.setSelectedPosition(position)
        })
        val position = getPositionById(selectContent,list)
        if(position != -1){
            adapter.setSelectedPosition(position)
            recyclerView.scrollToPosition(position)
        }
    }

    /**
     * Three linked pickers for year, month and day. The year list spans from 100 years before the
     * current year through the current year, e.g. 101 entries. The month and day pickers are
     * zero-based, and confirm converts them to calendar values.
     */
    fun birthdayDialog(context: Context, data:String,listen: ListenerBirthday){
        val cal = Calendar.getInstance(Locale.CHINA)//获取实例，默认当前时区

        // sY is the year at row 0 of the year picker. Every year offset below is measured from it.
        val sY = cal[Calendar.YEAR] - 100
        val eY = cal[Calendar.YEAR]
        val layoutManager1 = PickerLayoutManager.Builder(context).build()
        val layoutManager2 = PickerLayoutManager.Builder(context).build()
        val layoutManager3 = PickerLayoutManager.Builder(context).build()

        val dialogView = showCustomDialog(context,R.layout.dialog_choose_birthday,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }else if(id == R.id.tvLogin){
                // Converts rows to values: year = sY + row, month = row + 1, day = row + 1. With
                // the year picker on its last row, month row 1 and day row 14, the listener
                // receives (current year, 2, 15).
                listen.onSelected(sY+layoutManager1.pickedPosition,layoutManager2.pickedPosition+1,layoutManager3.pickedPosition+1)
                dialog.dismiss()
            }
        }, {
            showNextDialog()
        },true,Gravity.BOTTOM,0f)?:return

        val imgCancel = dialogView.findViewById<ImageView>(R.id.imgCancel)
        setTouchDelegate(imgCancel,50)

        val recyclerYearView = dialogView.findViewById<RecyclerView>(R.id.mYearView)
        val recyclerMonthView = dialogView.findViewById<RecyclerView>(R.id.mMonthView)
        val recyclerDayView = dialogView.findViewById<RecyclerView>(R.id.mDayView)

        // 10 is only the starting capacity. The loop adds 101 year entries.
        val dataYear = ArrayList<String>(10)
        if(sY <= eY){
            for(y in sY..eY){
                dataYear.add("$y 年")
            }
        }
        // Month rows 0 to 11 hold months 1 to 12, matching the +1 applied on confirm and the -1 in
        // setMonth.
        val dataMonth = ArrayList<String>(12)
        for(m in 1..12){
            dataMonth.add("$m 月")
        }
        val calendar = Calendar.getInstance(Locale.CHINA)
        // The initial day list uses the longest possible month. It is corrected by the posted
        // runnable once the pickers settle.
        val mdn = calendar.getMaximum(Calendar.DAY_OF_MONTH)
        // dataDay is the list handed to dayAdapter. The runnable below clears and refills this
        // same list object, so it must not be replaced with a new list.
        val dataDay = ArrayList<String>(mdn)
        for(d in 1..mdn){
            dataDay.add("$d 日")
        }

        val yearAdapter = PickerAdapter(
                context,
                R.layout.picker_item, dataYear
            )
        recyclerYearView.layoutManager = layoutManager1
        recyclerYearView.setAdapter(yearAdapter)

        val monthAdapter = PickerAdapter(
                context,
                R.layout.picker_item, dataMonth
            )
        recyclerMonthView.layoutManager = layoutManager2
        recyclerMonthView.setAdapter(monthAdapter)

        val dayAdapter = PickerAdapter(context, R.layout.picker_item, dataDay)

        recyclerDayView.layoutManager = layoutManager3
        recyclerDayView.setAdapter(dayAdapter)

        // Recounts the days of the selected month. It builds a calendar on day 1 of the picked
        // year and month and asks for its actual maximum, e.g. 28 or 29 for February and 30 for
        // April. Day 1 is used so that setting the month cannot roll into the next month the way a
        // day of 31 would. The day list is rebuilt only when its size differs, which avoids
        // redrawing on every scroll.
        val mScrollRunnable = Runnable {
            val cal1 = Calendar.getInstance(Locale.CHINA)
            // layoutManager2.pickedPosition is passed unchanged because Calendar months are
            // zero-based, the same as the picker rows.
            cal1.set(sY+layoutManager1.pickedPosition,layoutManager2.pickedPosition,1)
            val actualMaximum = cal1.getActualMaximum(Calendar.DAY_OF_MONTH)
            if(dayAdapter.data.size != actualMaximum){
                dataDay.clear()
                // This guard holds for any real month length, since getActualMaximum returns at
                // least 28 for DAY_OF_MONTH.
                if(1 <= actualMaximum){
                    for(d in 1..actualMaximum){
                        dataDay.add("$d 日")
                    }
                }
                dayAdapter.notifyDataSetChanged()
            }
        }

        // Start by showing today. setDate below then overrides these positions when data matches
        // one of its two formats, and leaves them as they are otherwise.
        setYear(sY,yearAdapter,recyclerYearView,mScrollRunnable,cal[Calendar.YEAR])
        // Calendar.MONTH is zero-based, so one is added here and setMonth takes it away again.
        setMonth(monthAdapter,recyclerMonthView,recyclerYearView,mScrollRunnable,cal[Calendar.MONTH]+1)
        // Clamps against the day list as it stands at this point, which still holds the longest
        // possible month, so a stored day is kept before the list is trimmed.
        setDay(dayAdapter,recyclerDayView,recyclerYearView,mScrollRunnable,cal[Calendar.DAY_OF_MONTH])
        setDate(sY,yearAdapter,recyclerYearView,mScrollRunnable,monthAdapter,recyclerMonthView,dayAdapter,recyclerDayView,data)
        // Year and month changes both re-post the recount, since either can change the month's
        // length (February in a leap year, for example). A day change only moves the highlight.
        layoutManager1.setOnPickerListener( { _, position ->
            refreshMonthMaximumDay(recyclerYearView, mScrollRunnable)
            yearAdapter.setSelectedPosition(position)
        })
        layoutManager2.setOnPickerListener( { _: RecyclerView, position: Int ->
            refreshMonthMaximumDay(recyclerYearView, mScrollRunnable)
            monthAdapter.setSelectedPosition(position)
        })
        layoutManager3.setOnPickerListener( { _: RecyclerView, position: Int ->
            dayAdapter.setSelectedPosition(position)
        })
    }
    /**
     * 延后重新计算所选月份的天数
     */
    private fun refreshMonthMaximumDay(view: RecyclerView, runnable: Runnable) {
        // Removing before posting collapses a burst of calls, such as the setYear, setMonth and
        // setDay calls at startup, into one pending recount. post defers the run until the view's
        // message queue reaches it, after the scroll requests made before it.
        view.removeCallbacks(runnable)
        view.post(runnable)
    }

    /**
     * Maps a calendar year to a row by subtracting sY and clamping to the list's range. A year
     * past the last entry lands on the last row, and one before sY lands on row 0.
     */
    private fun setYear(sY:Int,yearAdapter:PickerAdapter, recyclerYearView: RecyclerView, mScrollRunnable: Runnable, year:Int){
        val offsetY = year - sY
        var offsetY1 = offsetY
        if (offsetY1 < 0) {
            offsetY1 = 0
        } else if (offsetY1 > yearAdapter.data.size - 1) {
            offsetY1 = yearAdapter.data.size - 1
        }
        recyclerYearView.scrollToPosition(offsetY1)
        refreshMonthMaximumDay(recyclerYearView, mScrollRunnable)
    }

    /**
     * setDate only passes substrings that matched the digit patterns, so toInt parses here.
     */
    private fun setYearText(sY:Int,yearAdapter:PickerAdapter, recyclerYearView: RecyclerView, mScrollRunnable: Runnable, year:String){
        setYear(sY,yearAdapter, recyclerYearView, mScrollRunnable, year.toInt())
    }

    /**
     * Month m goes to row m - 1, clamped to [0, 11]. For example "07" gives row 6, "00" gives row
     * 0 and "13" gives row 11.
     */
    private fun setMonth(monthAdapter:PickerAdapter, recyclerMonthView: RecyclerView, recyclerYearView: RecyclerView, mScrollRunnable: Runnable, month:Int){
        val offsetM = month - 1
        var offsetM1 = offsetM
        if (offsetM1 < 0) {
            offsetM1 = 0
        } else if (offsetM1 > monthAdapter.data.size - 1) {
            offsetM1 = monthAdapter.data.size - 1
        }
        recyclerMonthView.scrollToPosition(offsetM1)
        refreshMonthMaximumDay(recyclerYearView, mScrollRunnable)
    }
    private fun setMonthText(monthAdapter:PickerAdapter, recyclerMonthView: RecyclerView, recyclerYearView: RecyclerView, mScrollRunnable: Runnable, month:String){
        setMonth(monthAdapter, recyclerMonthView, recyclerYearView, mScrollRunnable, month.toInt())
    }

    /**
     * Clamps against the day list's current size, not the selected month's real length. The posted
     * recount later shrinks the list to match the month.
     */
    private fun setDay(dayAdapter:PickerAdapter, recyclerDayView: RecyclerView, recyclerYearView: RecyclerView, mScrollRunnable: Runnable, day:Int){
        val offsetD = day - 1
        var offsetD1 = offsetD
        if (offsetD1 < 0) {
            offsetD1 = 0
        } else if (offsetD1 > dayAdapter.data.size - 1) {
            offsetD1 = dayAdapter.data.size - 1
        }
        recyclerDayView.scrollToPosition(offsetD1)
        refreshMonthMaximumDay(recyclerYearView, mScrollRunnable)
    }

    private fun setDayText(dayAdapter:PickerAdapter, recyclerDayView: RecyclerView, recyclerYearView: RecyclerView, mScrollRunnable: Runnable, day:String){
        setDay(dayAdapter, recyclerDayView, recyclerYearView, mScrollRunnable, day.toInt())
    }

    /**
     * Accepts two shapes: eight digits, read as year, month and day at [0,4), [4,6) and [6,8); and
     * four-two-two digits separated by dashes, read at [0,4), [5,7) and [8,10) so the dashes are
     * skipped. Any other string, including a blank one, leaves the pickers on today.
     */
    private fun setDate(sY:Int,yearAdapter:PickerAdapter, recyclerYearView: RecyclerView, mScrollRunnable: Runnable,monthAdapter:PickerAdapter, recyclerMonthView: RecyclerView,dayAdapter:PickerAdapter, recyclerDayView: RecyclerView,date:String){
        val regexDateNum = "\\d{8}"
        val regexDateBar = "\\d{4}-\\d{2}-\\d{2}"
        if(date.matches(regexDateNum.toRegex())){
            setYearText(sY,yearAdapter, recyclerYearView, mScrollRunnable, date.substring(0, 4))
            setMonthText(monthAdapter, recyclerMonthView, recyclerYearView, mScrollRunnable, date.substring(4, 6))
            setDayText(dayAdapter, recyclerDayView, recyclerYearView, mScrollRunnable, date.substring(6, 8))
        }else if(date.matches(regexDateBar.toRegex())){
            setYearText(sY,yearAdapter, recyclerYearView, mScrollRunnable, date.substring(0, 4))
            setMonthText(monthAdapter, recyclerMonthView, recyclerYearView, mScrollRunnable, date.substring(5, 7))
            setDayText(dayAdapter, recyclerDayView, recyclerYearView, mScrollRunnable, date.substring(8, 10))
        }
    }

    //zh 考试
    fun examAnswerCardDialog(context: Context, list:List<ExamAnswerCardData>, resultPubScopeExt:String?){
        // The root view is named isShowDot here; every view below is looked up on it.
        val isShowDot = showCustomDialog(context,R.layout.dialog_exam_answer_card,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,true,Gravity.BOTTOM,0f)?:return

        val d1 = isShowDot.findViewById<DotTextView>(R.id.d1)
        val d2 = isShowDot.findViewById<DotTextView>(R.id.d2)
        val d3 = isShowDot.findViewById<DotTextView>(R.id.d3)
        val d4 = isShowDot.findViewById<DotTextView>(R.id.d4)
        // resultPubScopeExt is read as exactly four comma-separated integers. Each part must parse
        // with toInt or an exception is thrown, while a count other than four skips the block
        // entirely.
        resultPubScopeExt?.let {
            val split = resultPubScopeExt.split(",")
            // Only the third number matters here. Any value above zero hides d1 and shows d2 to
            // d4, and a value such as 0,0,0,0 leaves the layout's default legend.
            if(split.size == 4){
                val data = ArrayList<Int>(split.size)
                for(s in split){
                    data.add(s.toInt())
                }
                //0,0,1,0
                if(data[2] > 0){//标记
                    d1.visibility = View.GONE
                    d2.visibility = View.VISIBLE
                    d3.visibility = View.VISIBLE
                    d4.visibility = View.VISIBLE
                }
            }
        }

        val imgCancel = isShowDot.findViewById<ImageView>(R.id.imgCancel)
        setTouchDelegate(imgCancel,50)
        val recyclerView = isShowDot.findViewById<RecyclerView>(R.id.yg_ryv)
        val adapter =
            ExamAnswerCardAdapter(
                context,
                R.layout.dialog_item_exam_answer_card,
                list,
                resultPubScopeExt
            )
        // Four answer cells per row. The same resultPubScopeExt string is also given to the
        // adapter.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.setAdapter(adapter)
    }

    //zh 考试-题组
    fun examGroupAnswerCardDialog(context: Context, list:List<ExamGroupAnswerCardData>, resultPubScopeExt:String?){
        // Same header and legend logic as examAnswerCardDialog, reusing its layout. Groups are
        // listed vertically, one row per group, using the group item layout.
        val isShowDot = showCustomDialog(context,R.layout.dialog_exam_answer_card,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,true,Gravity.BOTTOM,0f)?:return

        val d1 = isShowDot.findViewById<DotTextView>(R.id.d1)
        val d2 = isShowDot.findViewById<DotTextView>(R.id.d2)
        val d3 = isShowDot.findViewById<DotTextView>(R.id.d3)
        val d4 = isShowDot.findViewById<DotTextView>(R.id.d4)
        resultPubScopeExt?.let {
            val split = resultPubScopeExt.split(",")
            if(split.size == 4){
                val data = ArrayList<Int>(split.size)
                for(s in split){
                    data.add(s.toInt())
                }
                //0,0,1,0
                if(data[2] > 0){//标记
                    d1.visibility = View.GONE
                    d2.visibility = View.VISIBLE
                    d3.visibility = View.VISIBLE
                    d4.visibility = View.VISIBLE
                }
            }
        }

        val imgCancel = isShowDot.findViewById<ImageView>(R.id.imgCancel)
        setTouchDelegate(imgCancel,50)
        val recyclerView = isShowDot.findViewById<RecyclerView>(R.id.yg_ryv)
        val adapter =
            ExamGroupAnswerCardAdapter(
                context,
                R.layout.dialog_item_exam_group_answer_card,
                list,
                resultPubScopeExt
            )
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setAdapter(adapter)
    }

    fun hobbyDialog(context: Context, list:List<TalkData>,projectType:Int,listen: ListenerResult<MutableList<TalkData>>){
        // Confirm collects every item of list whose isSelect is true, in list order. A selection
        // made in the tag view reaches the result only through those flags on the same TalkData
        // objects.
        val hobbyDialog = showCustomDialog(context,R.layout.dialog_me_hobby,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }else if(id == R.id.tvLogin){
                val selectList = ArrayList<TalkData>()
                for(list1 in list){
                    if(list1.isSelect){
                        selectList.add(list1)
                    }
                }
                listen.result(selectList)
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,true,Gravity.BOTTOM,0f)?:return

        val tv1 = hobbyDialog.findViewById<TextLineView>(R.id.tv1)
        val tvLogin = hobbyDialog.findViewById<TextView>(R.id.tvLogin)
        if(projectType == 1){
            tv1.setUnLine(R.mipmap.icon_under_line_ql)
            tvLogin.setBackgroundResource(R.drawable.bg_gradient_ql_common)
        }

        val imgCancel = hobbyDialog.findViewById<ImageView>(R.id.imgCancel)
        setTouchDelegate(imgCancel,50)

        val tfl = hobbyDialog.findViewById<FlowViewGroup>(R.id.tfl_tag)
        // An empty or invalid list leaves the tag view unfilled. Confirm then reports an empty
        // list.
        if(valid(list)){
            tfl.setData(list,tfl,true,projectType)
        }
    }

    fun shareDialog(context: Context,list:List<ShareData>,listen: ListenerResult<ShareData>){
        // Only tvCancel is routed here. Picking an item reports it and then closes through
        // dismissDialog.
        val dialogView = showCustomDialog(context,R.layout.dialog_common_share,  { dialog, content ->
            val id = content.id
            if (id == R.id.tvCancel) {
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,true,Gravity.BOTTOM,0f)?:return
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.yg_ryv)
        // With one or two targets the grid gets 20dp of padding on each side so the items do not
        // spread to the screen edges.
        if(list.size <3){
            recyclerView.setPadding(dip2px((20f)),0,dip2px((20f)),0)
        }
        val adapter =
            ShareAdapter(
                context,
                R.layout.dialog_item_share, list
            )
        // One column per item puts every share target on a single row. list must not be empty,
        // because GridLayoutManager rejects a span count below 1.
        recyclerView.layoutManager = GridLayoutManager(context, list.size)
        recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener( { _, _, position ->
            listen.result(list[position])
            dismissDialog(context)
        })
    }

    /**
     * Points at the upload button of the upload dialog that is currently open. addUploadAttachment
     * marks it selected, and it is set back to null when that dialog is dismissed or confirmed.
     */
    private var tvDown: TextView? = null
    /**
     * Centered notice with 50dp side margins. Both tvOk and the close icon only dismiss, and
     * nothing is reported back. With a null dismiss listener it does not advance the queue.
     */
    fun okDialog(
        context: Context,
        title: String?,
        content: String?,
        showCancel: Boolean = true
    ) {
        val tipDialog = showCustomDialog(context,R.layout.dialog_common_ok,  { dialog, view ->
            val id = view.id
            if (id == R.id.tvOk) {
                dialog.dismiss()
            } else if (id == R.id.img_cancel) {
                dialog.dismiss()
            }
        }, null ,true,Gravity.CENTER,50f)?:return

        // showCancel affects only the close icon's visibility. tvOk always stays.
        tipDialog.findViewById<ImageView>(R.id.img_cancel).visibility = if (showCancel) View.VISIBLE else View.GONE
        val titleView = tipDialog.findViewById<TextView>(R.id.tv_title)
        titleView.text = title

        val tv_content = tipDialog.findViewById<TextView>(R.id.tv_content)
        tv_content.text = content
    }

    fun pwdDialog(
        context: Context,
        content:String,//初始化数据
        listen: ModelListener2
    ) {
        // tvCancel reports an empty string before dismissing, so the caller tells cancel apart
        // from a real password by that empty value.
        val pwdDialog = showCustomDialog(context,R.layout.dialog_pwd_modification,  { dialog, view ->
            val id = view.id
            if (id == R.id.img_cancel) {
                dialog.dismiss()
            } else if (id == R.id.tvCancel) {
                listen.onSuccess("")
                dialog.dismiss()
            }
        }, null ,true,Gravity.CENTER,50f)?:return

        val tvOk = pwdDialog.findViewById<TextView>(R.id.tvOk)

        val et = pwdDialog.findViewById<ClearEditText>(R.id.e_m)
        et.setText(content)
        // tvOk is wired directly instead of through the click router. It reports only when the
        // field text is valid, and a blank field shows a toast and keeps the dialog open.
        tvOk.setOnClickListener {
            if(valid(et.text.toString())){
                listen.onSuccess(et.text.toString())
                dismissDialog(context)
            }else{
                MyToast.showText("请输入密码")
            }
        }
    }

    fun classNotificationDialog(context: Context, name:String?, time:String?, content:String?){
        // Three info rows. A null argument leaves that row's description as the layout set it, and
        // the third row, tvAddress, shows content.
        val dialogView = showCustomDialog(context,R.layout.dialog_class_notification,  { dialog, view ->
            val id = view.id
            if (id == R.id.tvOk) {
                dialog.dismiss()
            } else if (id == R.id.img_cancel) {
                dialog.dismiss()
            }
        }, null ,true,Gravity.CENTER,50f)?:return
        val tvName = dialogView.findViewById<MySettingTextView>(R.id.tvName)
        name?.let {
            tvName.setDescribe(it)
        }
        val tvTime = dialogView.findViewById<MySettingTextView>(R.id.tvTime)
        time?.let {
            tvTime.setDescribe(it)
        }
        val tvAddress = dialogView.findViewById<MySettingTextView>(R.id.tvAddress)
        content?.let {
            tvAddress.setDescribe(it)
        }
    }

    fun takePhoneDialog(context: Context, listen: ModelListener2,isCancelable:Boolean = true){
        // Reports "1" for tvCamera and "2" for tvPhoto. When isCancelable is false, those two
        // buttons are the only clicks this router handles.
        showCustomDialog(context,R.layout.dialog_take_phone,  { dialog, content ->
            val id = content.id
            if (id == R.id.tvCamera) {
                listen.onSuccess("1")
                dialog.dismiss()
            }
            else if(id == R.id.tvPhoto){
                listen.onSuccess("2")
                dialog.dismiss()
            }
        }, null ,isCancelable,Gravity.BOTTOM,0f)
    }

    fun okOrCancelDialog(
        context: Context, title:String?, content: String, listen: ModelListener2,ok:String? = null,
        cancel:String? = null,isCancelable:Boolean = true
    ) {
        // Uses showCustomDialog's defaults, centered with 40dp margins. Both buttons report first
        // and dismiss second, and the dismiss listener advances the queue.
        val okDialog = showCustomDialog(context,R.layout.dialog_ok_cancel,  { dialog, view ->
            val id = view.id
            if (id == R.id.tv_cancel) {
                listen.onSuccess("cancel")
                dialog.dismiss()
            } else if (id == R.id.tv_ok) {
                listen.onSuccess("ok")
                dialog.dismiss()
            }
        }, {
            showNextDialog()
        } ,isCancelable)?:return

        val tv_title = okDialog.findViewById<TextView>(R.id.tv_title)
        // An invalid title hides the title row completely instead of leaving it empty.
        if(valid(title)){
            tv_title.text = title
        }
        else{
            tv_title.visibility = View.GONE
        }
        okDialog.findViewById<TextView>(R.id.tv_content).text = content
        // The ok and cancel labels are replaced only when a valid string is passed. Otherwise the
        // layout's labels stay.
        if(valid(ok)){
            okDialog.findViewById<TextView>(R.id.tv_ok).text = ok
        }
        if(valid(cancel)){
            okDialog.findViewById<TextView>(R.id.tv_cancel).text = cancel
        }
    }

    fun classAttachmentDialog(context: Context, list: List<ClassAttachmentData>, listen: ListenerResult1<List<ClassAttachmentData>>?, click: ModelListener2) {
        // One reused list for both report paths. It is cleared before each use and passed to
        // listen as the same object, so a receiver that keeps it will see it change on the next
        // tap.
        val uploadList = ArrayList<ClassAttachmentData>()
        val coursewareDialog = showCustomDialog(context,R.layout.dialog_class_attachment,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,false,Gravity.BOTTOM,0f) ?: return

        val imgCancel = coursewareDialog.findViewById<ImageView>(R.id.imgCancel)
        setTouchDelegate(imgCancel,50)

        val recyclerView = coursewareDialog.findViewById<RecyclerView>(R.id.yg_ryv)
        // More than eight attachments fix the list height at 470dp, so the sheet scrolls instead
        // of growing past that.
        if(list.size > 8){
            val layoutParams = recyclerView.layoutParams
            layoutParams.height = dip2px(470f)
            recyclerView.layoutParams = layoutParams
        }
        val adapter = ClassAttachmentAdapter(context, R.layout.dialog_item_class_attachment, list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // An item with a valid localPath goes to click with that path. Any other item is reported
        // alone through listen with code 1.
        adapter.setOnItemClickListener( { _, _, position ->
            val bean = list[position]
            if(valid(bean.localPath)){
                bean.localPath?.let { click.onSuccess(it) }
            }else{
                uploadList.clear()
                uploadList.add(bean)
                listen?.result(uploadList,1)
            }

        })
        val checkBox = coursewareDialog.findViewById<AppCompatCheckBox>(R.id.checkBox)
        setTouchDelegate(checkBox,50)
        // Passes the box's state after the click, so one tap checks all items and the next
        // unchecks all.
        checkBox.setOnClickListener { adapter.selectedAll(checkBox.isChecked) }

        val tvDown = coursewareDialog.findViewById<TextView>(R.id.tvDown)
        tvDown.setOnClickListener {
            // A fresh scope for each tap on the main dispatcher. The second coroutine awaits the
            // first, so the list is complete before it is checked, and the scope is cancelled once
            // it is done.
            val scope = CoroutineScope(Dispatchers.Main)
            val job1 = scope.async {
                uploadList.clear()
                // Collects checked items that have no valid localPath. Items that already have a
                // local path are skipped even when checked.
                for(dt in list){
                    if(dt.isChecked && !JudgeUtil.valid(dt.localPath)){
                        uploadList.add(dt)
                    }
                }
            }
            scope.async {
                job1.await()
                // A non-empty result is reported with code 0. An empty one shows a toast, and the
                // dialog stays open either way.
                if(JudgeUtil.valid(uploadList)){
                    listen?.result(uploadList,0)
                }else{
                    MyToast.showText("请选择需要下载的附件")
                }
                scope.cancel()
            }
        }
    }

    private var mAdapter: AttachmentUploadAdapter? = null
    fun lookAttachmentDialog(context: Context, attachmentUploadList: MutableList<AttachmentUploadData>){
        // Read-only view of a caller's list. Both tvUpload and the close icon only dismiss, and
        // the dialog is not cancelable, so one of those two buttons is the way out.
        val uploadAttachmentDialog = showCustomDialog(context,R.layout.dialog_upload_attachment_look,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            } else if (id == R.id.tvUpload) {
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,false,Gravity.BOTTOM,0f) ?: return


        val recyclerView = uploadAttachmentDialog.findViewById<RecyclerView>(R.id.yg_ryv)
        // mAdapter and tvDown are object-level and point at the most recently opened upload
        // dialog. This view-only list keeps its own adapter.
        val adapter = AttachmentUploadAdapter(context, R.layout.dialog_item_upload_attachment, attachmentUploadList)
        // Passes false to the adapter's setShowD before the list is attached.
        adapter.setShowD(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    /**
     * The single list that the upload dialog displays and that addUploadAttachment appends to. It
     * is cleared each time the dialog opens, so entries never carry over between sessions.
     */
    private val attachmentUploadList: ArrayList<AttachmentUploadData> by lazy { ArrayList<AttachmentUploadData>() }
    /**
     * Works together with addUploadAttachment. imgAdd reports "add", the caller gathers a file and
     * calls addUploadAttachment, and that redraws the list and enables tvUpload. Confirm then
     * hands over attachmentUploadList itself.
     */
    fun uploadAttachmentDialog(context: Context, listen: ModelListener2, listen1: ListenerResult<List<AttachmentUploadData>>?){
        attachmentUploadList.clear()
        val uploadAttachmentDialog = showCustomDialog(context,R.layout.dialog_upload_attachment,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }
        },  {
            // Dropping the references on dismiss means a later addUploadAttachment only grows the
            // list and does not touch views of a closed dialog.
            mAdapter = null
            tvDown = null
            showNextDialog()
        } ,false,Gravity.BOTTOM,0f) ?: return

        val recyclerView = uploadAttachmentDialog.findViewById<RecyclerView>(R.id.yg_ryv)
        mAdapter = AttachmentUploadAdapter(context, R.layout.dialog_item_upload_attachment, attachmentUploadList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        mAdapter?.setChange { }
        uploadAttachmentDialog.findViewById<ImageView>(R.id.imgAdd).setOnClickListener {
            listen.onSuccess("add")
        }

        tvDown = uploadAttachmentDialog.findViewById<TextView>(R.id.tvUpload)
        tvDown?.setOnClickListener {
            // isSelected serves as the enable flag here. It stays false until the first
            // addUploadAttachment, so earlier taps do nothing.
            if(tvDown?.isSelected == true){
                listen1?.result(attachmentUploadList)
                dismissDialog(context)
                // dismissDialog removes the view without calling the dismiss listener
                mAdapter = null
                tvDown = null
            }
        }
    }

    fun addUploadAttachment(data: AttachmentUploadData){
        // mAdapter and tvDown are null when no upload dialog is open. In that case only the list
        // grows, and the next uploadAttachmentDialog clears it.
        attachmentUploadList.add(data)
        mAdapter?.notifyDataSetChanged()
        tvDown?.isSelected = true
    }

    @SuppressLint("SetTextI18n")
    fun videoCommentDialog(context: Context,listen: ListenerResult<CommonData>) {
        // Starts at 5 and changes only through the rating bar listener, so submitting untouched
        // sends 5.
        var rating = 5f
        val videoCommentDialog = showCustomDialog(context,R.layout.dialog_video_comment,  { dialog, content ->
            val id = content.id
            if (id == R.id.imgCancel) {
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,true,Gravity.BOTTOM,0f)?:return
        val imgCancel = videoCommentDialog.findViewById<ImageView>(R.id.imgCancel)
        setTouchDelegate(imgCancel,50)

        val ratingBarEvaluation = videoCommentDialog.findViewById<RatingBar>(R.id.RatBar)
        ratingBarEvaluation.setIsIndicator(false)// 显示为滑动状态
        val ratingNum = videoCommentDialog.findViewById<AppCompatTextView>(R.id.tv_rating_num)
        ratingBarEvaluation.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, ratingCount, fromUser ->
                rating = ratingCount
                // Picks a label by score: 4.5 and above uses the first, 3 up to 4.5 the second,
                // and below 3 the third. For example, 3.5 gets the middle label. The label changes
                // only after a rating change.
                if (ratingCount >= 4.5) {
                    ratingNum.text = "满意"
                }
                else if (ratingCount >= 3) {
                    ratingNum.text = "一般"
                }
                else {
                    ratingNum.text = "差"
                }
            }

        val eT  = videoCommentDialog.findViewById<EditText>(R.id.eT)

        val tvLogin = videoCommentDialog.findViewById<TextView>(R.id.tvLogin)
        tvLogin.setOnClickListener {
            // Any score of 1 or less is refused with a toast. The comment text can be empty, and
            // it is sent as typed.
            if(rating <=1f){
                MyToast.showText("请为课程打分")
                return@setOnClickListener
            }
            listen.result(CommonData(rating, eT.text.toString()))
            dismissDialog(context)
        }
    }



    //课件
    fun coursewareCommentDialog(context: Context,listen: ListenerResult<CommonData>) {
        // The click router is empty. The close icon gets its own listener below so that it can
        // hide the keyboard before the view is removed.
        val coursewareDialog = showCustomDialog(context,R.layout.dialog_course_ware_comment,  { _, _ ->
        }, {
            showNextDialog()
        },true,Gravity.BOTTOM,0f)?:return
        val imgCancel = coursewareDialog.findViewById<ImageView>(R.id.imgCancel)
        setTouchDelegate(imgCancel,50)

        val tvInput = coursewareDialog.findViewById<AppCompatTextView>(R.id.tvInput)
        val et = coursewareDialog.findViewById<EditText>(R.id.eT)

        imgCancel.setOnClickListener {
            // Hides the keyboard first, while et is still attached, then removes the dialog.
            KeyboardUtil.hideKeyboard(et)
            dismissDialog(context)
        }
        //输入时更新已输入字数
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the character count after each edit. A null Editable counts as 0.
                tvInput.text = (s?.length ?: 0).toString()
            }
        })

        val tvLogin = coursewareDialog.findViewById<TextView>(R.id.tvLogin)
        tvLogin.setOnClickListener {
            // The check uses the trimmed text, but the untrimmed text is reported with a fixed 0
            // score.
            if(!valid(et.text.toString().trim())){
                MyToast.showText("请输入评论的内容！")
                return@setOnClickListener
            }
            listen.result(CommonData(0f, et.text.toString()))
            KeyboardUtil.hideKeyboard(et)
            dismissDialog(context)
        }
    }

    fun userAgreementDialog(context: Context, listen: ModelListener2){
        // Not cancelable. tv_cancel reports "refuse" without dismissing, so the dialog stays until
        // tv_ok is tapped or the caller removes it.
        val userAgreementDialog = showCustomDialog(context,R.layout.dialog_user_agreement,  { dialog, content ->
            val id = content.id
            if (id == R.id.tv_cancel) {
                listen.onSuccess("refuse")
            }else if (id == R.id.tv_ok) {
                listen.onSuccess("ok")
                dialog.dismiss()
            }
        },  null, false ) ?: return
        val tvContent = userAgreementDialog.findViewById<AppCompatTextView>(R.id.tv_content)

        val content = "为了加强对您个人信息的保护,我们依据最新的监管要求更新了${getAppName()}的《隐私政策》.请您充分了解在使用本软件过程中我们可能收集、使用或共享您个人信息的情形,希望您着重关注:\n" +
                "请您充分阅读、理解并接受《用户协议》和《隐私政策》.如您同意我们的政策内容,请点击同意并继续使用本软件.我们会不断完善技术和安全管理,保护您的个人信息."
        // These three arrays are parallel: entry i of texts, colors and listeners belong together,
        // so they must keep the same length and order.
        val clickableTexts = arrayOf(
            "《隐私政策》",
            "《用户协议》",
            "《隐私政策》"
        )
        val clickableColorIds = intArrayOf(
            R.color.c_4a8af5, R.color.c_4a8af5, R.color.c_4a8af5
        )
        // Link taps are posted on the default EventBus as CommonString events, not sent to listen.
        val clickableListeners = arrayOf<View.OnClickListener>(
            View.OnClickListener { EventBus.getDefault().post(BaseEventMap.CommonString("隐私政策")) },
            View.OnClickListener { EventBus.getDefault().post(BaseEventMap.CommonString("用户协议")) },
            View.OnClickListener { EventBus.getDefault().post(BaseEventMap.CommonString("隐私政策")) }
        )
        TextCommonUtils.setClickableText(context,tvContent, content, clickableTexts,clickableColorIds, clickableListeners)
    }

    fun initializedDialog(context: Context, listen: ModelListener2){
        // Uses the defaults, so it is cancelable and centered. Both buttons dismiss first and
        // report second. Unlike userAgreementDialog, its link taps also go to listen, so it can
        // receive four different strings.
        val userAgreementDialog = showCustomDialog(context,R.layout.dialog_user_initialized,  { dialog, content ->
            val id = content.id
            if (id == R.id.tv_cancel) {
                dialog.dismiss()
                listen.onSuccess("refuse")
            }else if (id == R.id.tv_ok) {
                dialog.dismiss()
                listen.onSuccess("ok")
            }
        },  null) ?: return
        val tvContent = userAgreementDialog.findViewById<AppCompatTextView>(R.id.tv_content)

        val content = "请您充分阅读、理解并接受《用户协议》和《隐私政策》.如您同意我们的政策内容,请点击同意并继续使用本软件.我们会不断完善技术和安全管理,保护您的个人信息."
        val clickableTexts = arrayOf(
            "《用户协议》",
            "《隐私政策》"
        )
        val clickableColorIds = intArrayOf(
            R.color.c_4a8af5, R.color.c_4a8af5
        )
        val clickableListeners = arrayOf<View.OnClickListener>(
            View.OnClickListener { listen.onSuccess("用户协议") },
            View.OnClickListener { listen.onSuccess("隐私政策") }
        )
        TextCommonUtils.setClickableText(context,tvContent, content, clickableTexts,clickableColorIds, clickableListeners)
    }

    fun screenDialog(context: Context, screenCutLimit:Int, screenCutCount:Int, listen: ModelListener2,ok:String? = null,
                     isCancelable:Boolean = true){
        // Only tv_ok is routed, reporting "ok" and dismissing. The dismiss listener advances the
        // queue.
        val okDialog = showCustomDialog(context,R.layout.dialog_exam_screen,  { dialog, content ->
            val id = content.id
            if (id == R.id.tv_ok) {
                listen.onSuccess("ok")
                dialog.dismiss()
            }
        },  {
            showNextDialog()
        } ,isCancelable)?:return
        val tvContent = okDialog.findViewById<TextView>(R.id.tv_content)

        val content = "本场考试已经开启防切屏，屏幕切换或覆盖达到 $screenCutLimit 次将自动交卷，您已切屏 $screenCutCount 次"
        // The two numbers are marked as link texts so they get the highlight color. Their
        // listeners do nothing.
        val clickableTexts = arrayOf(screenCutLimit.toString(),screenCutCount.toString())
        val clickableColorIds = intArrayOf(
            R.color.c_ea5419, R.color.c_ea5419
        )
        val clickableListeners = arrayOf<View.OnClickListener>(
            View.OnClickListener {  },
            View.OnClickListener {  }
        )
        TextCommonUtils.setClickableText(context,tvContent, content, clickableTexts,clickableColorIds, clickableListeners)
        // The ok label is replaced only when a valid string is given.
        if(valid(ok)){
            okDialog.findViewById<TextView>(R.id.tv_ok).text = ok
        }
    }

    fun homeCommonDialog(context: Context, data: HomeCommonDialogBean, listen: ModelListener2){
        // Centered with 50dp margins. tvOk reports "ok" and the close icon dismisses silently.
        // There is no dismiss listener, so the queue is not advanced.
        val dialogView = showCustomDialog(context,R.layout.dialog_common_home_common,  { dialog, view ->
            val id = view.id
            if (id == R.id.tvOk) {
                listen.onSuccess("ok")
                dialog.dismiss()
            } else if (id == R.id.imgCancel) {
                dialog.dismiss()
            }
        }, null ,true,Gravity.CENTER,50f)?:return

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
    }

    fun claimGoodsDialog(
        context: Context,
        productId: String? = "", claimCodeId : String? = "",
        phone: String?,
        listen: ListenerResult<ClaimGoodsRequest>
    ) {
        // Pinned to the top with 50dp margins and not cancelable. tvCancel, tvChange and a
        // successful tvOk are the ways it closes.
        val dialogView = showCustomDialog(context,R.layout.dialog_claim_goods,  { dialog, content ->
            val id = content.id
            if (id == R.id.tvCancel) {
                dialog.dismiss()
            }
        }, null,false,Gravity.TOP,50f)?:return

        val etName = dialogView.findViewById<EditText>(R.id.etName)
        val etPhone = dialogView.findViewById<EditText>(R.id.etPhone)
        val etUnit = dialogView.findViewById<EditText>(R.id.etUnit)
        val etJob = dialogView.findViewById<EditText>(R.id.etJob)
        val tvChange = dialogView.findViewById<TextView>(R.id.tvChange)
        val tvOk = dialogView.findViewById<TextView>(R.id.tvOk)

        etPhone.setText(phone)
        // Posts CommonLogin(1) on the default EventBus and closes. This one does not call listen.
        tvChange.setOnClickListener {
            EventBus.getDefault().post(BaseEventMap.CommonLogin(1))
            dismissDialog(context)
        }

        tvOk.setOnClickListener {
            val name = etName.text.toString().trim()
            // This local shadows the phone parameter, so the request carries whatever is in the
            // field when tapped.
            val phone = etPhone.text.toString().trim()
            val unit = etUnit.text.toString().trim()
            val job = etJob.text.toString().trim()

            // Checks run in order: name, then unit, then job. The first blank one shows its toast
            // and stops. The phone field is not checked.
            if(!valid(name)){
                MyToast.showText("请填写姓名")
                return@setOnClickListener
            }

            if(!valid(unit)){
                MyToast.showText("请填写单位")
                return@setOnClickListener
            }

            if(!valid(job)){
                MyToast.showText("请填写职务")
                return@setOnClickListener
            }

            // Combines the trimmed fields with the merchant code from getMerchantCode and the two
            // ids passed in, which may be null or the default.
            listen.result(ClaimGoodsRequest(merchantCode = getMerchantCode(), productId = productId, claimerName = name, claimerMobile = phone, claimerUnit = unit, claimerJob = job, claimCodeId = claimCodeId))
            dismissDialog(context)
        }

    }

    //首页弹窗
    fun homeTybDialog(context: Context,listen: ModelListener2){
        // Centered with a 1dp margin and not cancelable. imgOk, imgCancel and tvDescribe each
        // report "ok", "cancel" or "detail" and then dismiss.
        showCustomDialog(context,R.layout.dialog_home_tyb,  { dialog, view ->
            val id = view.id
            if(id == R.id.imgOk){
                listen.onSuccess("ok")
                dialog.dismiss()
            }
            else if (id == R.id.imgCancel) {
                listen.onSuccess("cancel")
                dialog.dismiss()
            }
            else if(id == R.id.tvDescribe){
                listen.onSuccess("detail")
                dialog.dismiss()
            }
        }, null,false,Gravity.CENTER,1f)
    }


    /**
     * @param mContext 上下文
     * @param layoutId 显示的页面
     *
     * 自定义
     */
    private fun showCustomDialog(
        mContext: Context?, layoutId: Int,
        listener: OnClickListener?,
        onDismissListener: OnDismissListener?,
        isCancelable: Boolean = true,
        gravity: Int = Gravity.CENTER,
        mar:Float = 40f
    ): View? {
        // Returning null here is what makes each caller's ?: return exit without wiring anything.
        if (mContext == null) {
            return null
        }

        // Inflated with no parent and handed to DialogPlus, which places it in its own container.
        val dialogPlusView = LayoutInflater.from(mContext).inflate(layoutId, null)

        // Each call builds and shows a new dialog without consulting isShowing. Only the
        // addDialogBean path waits for the screen to be clear.
        val dialogPlus = DialogPlus.newDialog(mContext)

        val holder = ViewHolder(dialogPlusView)
        // mar is in dp and becomes pixel margins on the left and right only. A gravity of zero or
        // below falls back to CENTER, while real Gravity constants such as BOTTOM or TOP are
        // positive and pass through.
        dialogPlus.setContentHolder(holder)
            .setMargin(dip2px(mar), 0, dip2px(mar), 0)
            .setOverlayBackgroundResource(R.color.dialog_custom_bg_color)
            .setContentBackgroundResource(R.color.transparent)
            .setCancelable(isCancelable)
            .setGravity(if( gravity <= 0) Gravity.CENTER else gravity)
            .setOnDismissListener( { dialog1 -> onDismissListener?.onDismiss(dialog1) })
            .setOnClickListener(listener).create().show()
        // Callers look up their child views on this root view.
        return dialogPlusView
    }
    /**
     * 是否显示了dialog
     *
     * @return true 显示了
     */
    private fun isShowing(): Boolean {
        // Reports true only when the current activity has a DialogPlus container that is a direct
        // child of its content view. No current activity, no container, or any exception gives
        // false.
        try {
            val baseComActivity =
                ActivityManager.getInstance().currentActivity() ?: return false
            val dialogPlus =
                baseComActivity.findViewById<View>(R.id.dialogplus_outmost_container)
            if (dialogPlus != null) {
                val contentView =
                    baseComActivity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                return contentView.indexOfChild(dialogPlus) >= 0
            }
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * 取消显示
     */
    fun dismissDialog(context: Context) {
        // Uses context when it is an Activity, otherwise the current activity. It removes the
        // DialogPlus container straight from the content view, so the dialog's own dismiss
        // listener is bypassed, and then it advances the queue. Exceptions are swallowed, so a
        // failure here leaves the dialog and the queue as they were.
        try {
            val baseComActivity: Activity? =
                if (context is Activity) {
                    context
                } else {
                    ActivityManager.getInstance()
                        .currentActivity()
                }
            val dialogPlus =
                baseComActivity?.findViewById<View>(R.id.dialogplus_outmost_container)
            if (dialogPlus != null) {
                val contentView = baseComActivity!!.window.decorView
                    .findViewById<ViewGroup>(android.R.id.content)
                // removeView detaches the first container found. Another stacked DialogPlus, if
                // any, stays on screen.
                contentView.removeView(dialogPlus)
            }
            showNextDialog()
        } catch (e: Exception) {
        }

    }
}
