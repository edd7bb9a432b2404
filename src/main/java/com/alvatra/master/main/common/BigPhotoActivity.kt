/*
 * Full-screen zoomable viewer for one image URL, which skipTo passes in the "url" extra. initView
 * announces itself on the event bus and loads the image into a PhotoView with zoom limited to
 * 0.5x–5x. A tap on the background or on the photo closes the screen.
 */
package com.alvatra.master.main.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.master.R
import com.github.chrisbanes.photoview.PhotoView
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil
import org.greenrobot.eventbus.EventBus

class BigPhotoActivity : BaseActivity(), ClickFastAction {


    companion object {
        fun skipTo(activity: Activity,url: String?) {
            val intent = Intent(activity, BigPhotoActivity::class.java)
            intent.putExtra("url",url)
            activity.startActivity(intent)
        }
    }

    private var url: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_big_photo
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // Posted before the URL check, so subscribers get it even when no image loads.
        EventBus.getDefault().post(BaseEventMap.CommonString("BigPhotoActivity大图展示了"))
        url = intent.getStringExtra("url")
        // With an invalid url the PhotoView stays empty, but tapping still closes the screen.
        if (JudgeUtil.valid(url)) {
            findViewById<PhotoView>(R.id.photo_view).maximumScale = 5f
            findViewById<PhotoView>(R.id.photo_view).minimumScale = 0.5f
            GlideUtil.loadCornersIms(
                this, url, findViewById<PhotoView>(R.id.photo_view), 0)
        }
        setOnClickListener(findViewById<ConstraintLayout>(R.id.cl),findViewById<PhotoView>(R.id.photo_view))
    }

    /**
     * Both registered views end up here, so any tap on either one closes the viewer.
     */
    override fun onClick(v: View) {
        finish()
    }
}
