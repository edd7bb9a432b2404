/*
 * Builds a course share card. initView reads the course ids and flags from the Intent extras
 * written by skipTo. initData then fetches the course through CommonNetUtils.coursewareShare, and
 * setView fills the card with the course, the current user's name and avatar, and a QR code. The
 * user can switch the card between a light and a dark look. tvShare forwards the loaded data, the
 * extras and the chosen look to CoursewareShareTwoActivity. initView must run before initData,
 * because getData sends courseId.
 */
package com.alvatra.master.main.course

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.alvatra.master.R
import com.alvatra.master.model.CoursewareData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonWay
import com.alvatra.master.util.ImageUtil
import com.gyf.immersionbar.ImmersionBar
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_courseware_share.*

/*
* 课件分享页面
* */
class CoursewareShareActivity : BaseActivity(), ClickFastAction{

    // Stays null until a successful load reaches setView, and is passed to the next page as it is.
    private var info:CoursewareData? = null
    private var courseId:String? = null
    private var content:String? = null
    private var chapterId:String? = null
    // The "" defaults are overwritten in initView by getStringExtra, which yields null when the
    // extra is absent.
    private var sectionId:String? = ""
    private var trainingClassId:String? = ""
    private var channelId:String? = ""
    private var phaseId:String? = ""
    private var phaseContentId:String? = ""
    private var isDrag=false
    private var isWonderful=false
    // The 1/0 form of isDrag used in the QR link query. It is set once in initView.
    private var canDrag=0
    // Records which theme is shown. It starts false (light), only the tvAll and tvOne branches
    // change it, and it is forwarded on share.
    private var isDark=false

    companion object {

        /**
         * Stores each argument under a generic extra key, such as chapterId under "type" and
         * isWonderful under "four". initView reads the same keys back, so a key changed here must
         * also change there.
         */
        fun skipTo(
            activity: Activity,
            courseId: String? = "",
            content:String? = "",
            chapterId:String? = "",
            sectionId:String? = "",
            trainingClassId:String? = "",
            channelId:String? = "",
            phaseId:String? = "",
            phaseContentId:String? = "",
            isDrag:Boolean=false,
            isWonderful:Boolean=false
        ) {
            val intent = Intent(activity, CoursewareShareActivity::class.java)
            intent.putExtra("id", courseId)
            intent.putExtra("content", content)
            intent.putExtra("type", chapterId)
            intent.putExtra("position", sectionId)
            intent.putExtra("time", trainingClassId)
            intent.putExtra("choice", channelId)
            intent.putExtra("one", phaseId)
            intent.putExtra("two", phaseContentId)
            intent.putExtra("three", isDrag)
            intent.putExtra("four", isWonderful)
            activity.startActivity(intent)
        }
    }

    // Takes everything from the Intent extras. A missing Boolean extra becomes false.
    override fun initView() {
        courseId = intent.getStringExtra("id")
        content = intent.getStringExtra("content")
        chapterId = intent.getStringExtra("type")
        sectionId = intent.getStringExtra("position")
        trainingClassId = intent.getStringExtra("time")
        channelId = intent.getStringExtra("choice")
        phaseId = intent.getStringExtra("one")
        phaseContentId = intent.getStringExtra("two")
        isDrag = intent.getBooleanExtra("three", false)
        isWonderful = intent.getBooleanExtra("four", false)
        // For example, isDrag true gives canDrag 1, and false gives 0.
        canDrag=if (isDrag)1 else 0
        // The four views must be registered here, or onClick never sees them.
        setOnClickListener(tvAll,tvOne,tvCancel,tvShare)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    // On success, a null body is ignored and the card stays unfilled. On failure, the page shows
    // the server message, or a fallback text when it is null, and then closes.
    private fun getData(){
        CommonNetUtils.coursewareShare(courseId,object : ModelListener<CoursewareData>() {
            override fun onSuccess(t: CoursewareData?) {
                if (t!=null) setView(t)
            }
            override fun onFailure(errCode: Int, error: String?) {
                toast(error ?: "加载失败")
                finish()
            }

        })
    }

    // Keeps the response in info so that tvShare can pass it on. The description shown is the
    // content extra, not a field of the response.
    private fun setView(info:CoursewareData){
        this.info=info
        tvDescribe.text=content
        GlideUtil.loadCornersIms(this, info.coverImageUrl,img_thumb, 0)
        val personInfo = CommonWay.getPersonInfo()
        // Picks the fallback avatar from userSex: 1 gives the boy image, 2 gives the girl image,
        // and any other value or a missing person gives the neutral image.
        val headDefault = when {
            personInfo?.userSex == 1 -> R.mipmap.icon_head_default_boy
            personInfo?.userSex == 2 -> R.mipmap.icon_head_default_girl
            else -> R.mipmap.icon_head_default_middle
        }
        tvName.text=personInfo?.nickname
        GlideUtil.loadCornersIms(this, personInfo?.userHeadUrl, imgHead,headDefault)
        tv_title.text=info.courseName
        tv_number.text=info.joinStudyCount.toString()+ " 人加入学习"
        // By default the QR encodes the course info page for courseId. A "wonderful" share
        // replaces it below.
        var bitmapQrCode = ImageUtil.generateQRCode("https://h5.coursehost.example/#/pages/course/courseInfo/courseInfo?courseId="+courseId)
        // A highlight share changes the subtitle and encodes the play page instead. The query
        // carries chapterId, courseId, sectionId, trainingClassId, channelId and canDrag, but not
        // phaseId or phaseContentId.
        if (isWonderful){
            tv_job.text="分享了精彩选段"
            bitmapQrCode = ImageUtil.generateQRCode("https://h5.coursehost.example/#/pages/course/coursePlay/coursePlay?chapterId="+chapterId
                    +"&courseId="+courseId
                    +"&sectionId="+sectionId
                    +"&trainingClassId="+trainingClassId
                    +"&channelId="+channelId
                    + "&canDrag="+canDrag)
        }
        // If QR generation returns null, imgCode keeps whatever image the layout gives it.
        if (bitmapQrCode!=null)
            imgCode.setImageBitmap(bitmapQrCode)
    }

    // The tvAll and tvOne branches restyle the same set of views. A view restyled in one branch
    // has to be restyled in the other too, or switching back would leave it in the wrong theme.
    override fun onClick(v: View) {
        if (v==tvAll){
            isDark=false
            // Dark status-bar text suits the light background set next.
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            clBg.setBackgroundColor(ContextCompat.getColor(this,R.color.color_f8))
            img.background = ContextCompat.getDrawable(this,R.mipmap.bg_courseware_1)
            clTop.background = ContextCompat.getDrawable(this,R.drawable.shape_white_8)
            clCourse.background= ContextCompat.getDrawable(this,R.drawable.shape_fff7f1_8)
            tvName.setTextColor(ContextCompat.getColor(this,R.color.c_33))
            tv_job.setTextColor(ContextCompat.getColor(this,R.color.c_33))
            tvDescribe.setTextColor(ContextCompat.getColor(this,R.color.c_33))
            tv_title.setTextColor(ContextCompat.getColor(this,R.color.black))
            tv_name.setTextColor(ContextCompat.getColor(this,R.color.c_66))
            tv_describe.setTextColor(ContextCompat.getColor(this,R.color.c_66))
            tv_number.setTextColor(ContextCompat.getColor(this,R.color.c_99))
            tv_rating_num.setTextColor(ContextCompat.getColor(this,R.color.c_fc6972))
            clApp.background= ContextCompat.getDrawable(this,R.drawable.shape_white_8)
            tvApp.setTextColor(ContextCompat.getColor(this,R.color.c_33))
            tvd.setTextColor(ContextCompat.getColor(this,R.color.c_33))
            tvAll.background= ContextCompat.getDrawable(this,R.drawable.shape_ea5419_line_23)
            // The filled stars stay the same colour in both themes. Only the empty-star tint
            // changes, to grey here and to white in the dark branch.
            RatBar.progressTintList= ColorStateList.valueOf(CommonUtils.getColor(R.color.c_fc6972))
            RatBar.progressBackgroundTintList= ColorStateList.valueOf(CommonUtils.getColor(R.color.c_99))
        }else if (v==tvOne){
            isDark=true
            // Light status-bar text for the black background.
            ImmersionBar.with(this).statusBarDarkFont(false).init()
            clBg.setBackgroundColor(ContextCompat.getColor(this,R.color.black))
            img.background = ContextCompat.getDrawable(this,R.mipmap.bg_courseware_2)
            clTop.background = ContextCompat.getDrawable(this,R.drawable.shape_19_8)
            clCourse.background= ContextCompat.getDrawable(this,R.drawable.shape_21_8)
            tvName.setTextColor(ContextCompat.getColor(this,R.color.c_c5b3a4))
            tv_job.setTextColor(ContextCompat.getColor(this,R.color.c_c5b3a4))
            tvDescribe.setTextColor(ContextCompat.getColor(this,R.color.c_c5b3a4))
            tv_title.setTextColor(ContextCompat.getColor(this,R.color.c_d3c19a))
            tv_name.setTextColor(ContextCompat.getColor(this,R.color.c_d3c19a))
            tv_describe.setTextColor(ContextCompat.getColor(this,R.color.c_d3c19a))
            tv_number.setTextColor(ContextCompat.getColor(this,R.color.c_d3c19a))
            tv_rating_num.setTextColor(ContextCompat.getColor(this,R.color.c_fc6972))
            clApp.background= ContextCompat.getDrawable(this,R.drawable.shape_19_8)
            tvApp.setTextColor(ContextCompat.getColor(this,R.color.white))
            tvd.setTextColor(ContextCompat.getColor(this,R.color.white))
            // Only tvAll's background changes in both branches. tvOne is never restyled.
            tvAll.background= ContextCompat.getDrawable(this,R.drawable.shape_e6_line_23)
            RatBar.progressTintList= ColorStateList.valueOf(CommonUtils.getColor(R.color.c_fc6972))
            RatBar.progressBackgroundTintList= ColorStateList.valueOf(Color.WHITE)
        }else if (v==tvCancel){
            finish()
        }else if (v==tvShare){
            // Passes info, which is still null if the load has not finished or failed, together
            // with isDark, so the next page can match the chosen theme.
            CoursewareShareTwoActivity.skipTo(this,content,info,isDark,courseId,chapterId,sectionId,trainingClassId,channelId,phaseId,phaseContentId,isDrag,isWonderful)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_courseware_share
    }

}
