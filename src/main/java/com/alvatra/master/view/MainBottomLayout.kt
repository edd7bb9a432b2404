/*
 * Bottom bar view that inflates its layout into itself, keeps references to a middle image and one
 * icon-label pair, and registers itself as the click listener for the middle image. A ViewPager
 * can be attached through setData and is kept for later use.
 */
package com.alvatra.master.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.alvatra.master.R

//构造方法后面加个 @JvmOverloads 启用默认值

class MainBottomLayout @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(mContext, attrs, defStyleAttr), View.OnClickListener{

    private var viewPage: ViewPager? = null
    private var imgMiddle: ImageView? = null


    //首页
    private var img1: ImageView? = null
    private var tv1: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_bottom_layout, this)
        imgMiddle = view.findViewById(R.id.imgMiddle)
        img1 = view.findViewById(R.id.img1)
        tv1 = view.findViewById(R.id.tv1)



        imgMiddle?.setOnClickListener(this)

    }


    /**
     * The pager is stored only if it already has an adapter; otherwise any pager stored earlier
     * stays in place.
     */
    fun setData(viewPage: ViewPager) {
        viewPage.adapter?.let {
            this.viewPage = viewPage
        }

    }

    /**
     * Matches the clicked view by reference against the stored children.
     */
    override fun onClick(view: View) {
        when(view) {

            imgMiddle -> {

            }

        }
    }



}
