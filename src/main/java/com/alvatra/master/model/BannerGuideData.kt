package com.alvatra.master.model

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/**
 * Extends SimpleBannerInfo so each guide item can be handed to XBanner as a slide.
 */
data class BannerGuideData (
    val imgUrl:String? = "",        //	引导语图片
    val name:String? = "",        //	引导语文案内容
    val jumpUrl:String? = "",        //  跳转路径 js||url||pop
    val jumpType:Int = 0,        //  跳转类型 1:跳转js 2:跳转链接 3：弹框
    val img:Int = 0,        //	第二个展位 1为成长圈
    val jumpParam:String? = ""            //跳转参数
): SimpleBannerInfo() {
    /**
     * XBanner loads the slide image from this value, which may be null or empty.
     */
    override fun getXBannerUrl(): String? {
        return imgUrl
    }
}
