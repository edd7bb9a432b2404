package com.alvatra.master.test

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alvatra.master.databinding.ActivityTestNewBinding

/**
 * Test screen hosting the text-selection MyWebView.
 */
class TestNewActivity : AppCompatActivity() {

    companion object {

        fun skipTo(context: Context) {
            val intent = Intent(context, TestNewActivity::class.java)
            // The caller passes a plain Context, which needs a new task when it is not an Activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityTestNewBinding.inflate(layoutInflater).root)
    }
}
