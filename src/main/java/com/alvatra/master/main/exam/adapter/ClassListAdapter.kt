/*
 * Binds class records into a list of cards and sends a tap on a card to one of several
 * destinations. The click handler set up in init reads isNeedInClass, which callers set through
 * isNeed. It then checks membership, shelf status and jump type in that order. The outcome is a
 * toast, a web page with the encoded token appended to the URL, or ClassInfoActivity. convert only
 * fills views from each item.
 */
package com.alvatra.master.main.exam.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatra.master.R
import com.alvatra.master.main.exam.ClassInfoActivity
import com.alvatra.master.model.ClassItemData
import com.alvatra.master.qinglan.utils.EncryptionUtil
import com.alvatra.master.util.CommonSkip
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.MyToast
import com.sellario.library.view.bitmap.GlideUtil

/**
 * 班级列表
 */
class ClassListAdapter(private val c: Context, layoutResId: Int, data: MutableList<ClassItemData>) :
        BaseQuickAdapter<ClassItemData, BaseViewHolder>(layoutResId,data) {

    // 是否需要加入班级后才能进入班级
    private var isNeedInClass = false
    /**
     * The flag is read inside the click listener rather than in convert, so a change takes effect
     * on the next tap without rebinding.
     */
    fun isNeed(isNeedInClass: Boolean){
        this.isNeedInClass = isNeedInClass
    }

    init {
        setOnItemClickListener { _, _, position ->
            val classParam = data[position]
            // With the flag on, a class whose inClass is anything but 1 stops here, before its
            // shelf status is looked at.
            if(isNeedInClass && classParam.inClass != 1){
                MyToast.showText("请联系管理员!")
            }else{
                // Every shelfStatus other than 2 is treated as unavailable.
                if (classParam.shelfStatus != 2){
                    MyToast.showText("班级已下架")
                }else{
                    if (classParam.jumpType == 2){
                        // 青岚H5
                        CommonSkip.skipToQinLanWeb(c, classParam.jumpUrl + classParam.jumpParam + "&token=" + EncryptionUtil.encodeUrl(CommonUtils.getToken()) + "&source=WYHJ")
                    }else{
                        // c must be an Activity here and in convert, or the cast throws
                        // ClassCastException.
                        ClassInfoActivity.skipTo(c as Activity, classParam)
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ClassItemData) {
        GlideUtil.loadCornersIms(c as Activity,item.coverUrl,helper.getView<ImageView>(R.id.img_living),R.mipmap.bg_common_qx_1)
        helper.setText(R.id.tv_title,item.trainingClassName)

        helper.setText(R.id.tvTimeS,"开始时间: ${item.startTimeStr}")
        helper.setText(R.id.tvTimeE,"结束时间: ${item.endTimeStr}")

        // setGone shows tvOutTime only when trainingClassStatus is 2 and hides it otherwise.
        helper.setGone(R.id.tvOutTime, item.trainingClassStatus == 2)

        // The divider shows under every row except the last; with 5 items, only position 4 hides
        // it.
        helper.setGone(R.id.v_line1,data.size - 1 != helper.position)
    }
}
