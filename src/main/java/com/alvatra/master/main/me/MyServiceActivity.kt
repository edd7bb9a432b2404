/*
 * Shows the service QR code stored with the personal data and closes when tvStart is tapped. The
 * binding is inflated lazily on first use and its root becomes the content view, so every view
 * reference comes from that one binding.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.master.R
import com.alvatra.master.databinding.ActivityMyServiceBinding
import com.alvatra.master.model.PersonBaseData
import com.alvatra.master.util.CommonWay
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.view.bitmap.GlideUtil

class MyServiceActivity :BaseActivity(), ClickFastAction {
    private val binding: ActivityMyServiceBinding by lazy {
        ActivityMyServiceBinding.inflate(layoutInflater)
    }

    override fun setConView(): ConstraintLayout {
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.tvStart)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val personalData:PersonBaseData? = CommonWay.getPersonInfo()
        // If getPersonInfo returns null, the safe call passes null as the image source instead of
        // throwing.
        GlideUtil.loadCornersIms(this, personalData?.serviceQrCode, binding.imgConsultCode, R.color.color_f8)
    }

    override fun onClick(v: View) {
        // Only tvStart is registered in initView, so this is the only click that does anything.
        if (v == binding.tvStart) {
            finish()
        }
    }

    override fun getLayoutId(): Int  = R.layout.activity_my_service

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, MyServiceActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
