/*
 * Shows one fixed remote image in a zoomable photo view that can scale between half and five times
 * its size. skipTo stores an integer under the "type" extra, but onCreate never reads it.
 */
package com.alvatra.master.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alvatra.master.R
import com.sellario.library.view.bitmap.GlideUtil

import kotlinx.android.synthetic.main.activity_test.*

class TestActivity: AppCompatActivity() {

    private val imgUrl =
        "https://media.example/content_res/exam/sample.png"
    companion object {

        fun skipTo(activity: Activity,type:Int) {
            val intent = Intent(activity, TestActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        photo_view.maximumScale=5f

        photo_view.minimumScale=0.5f
        // Loads the image with a corner value of 0, after the scale limits have been set.
        GlideUtil.loadCornersIms(
            this,
            imgUrl,
            photo_view,
            0
        )

    }
}
