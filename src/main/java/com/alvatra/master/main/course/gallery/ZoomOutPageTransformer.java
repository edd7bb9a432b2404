/*
 * Scales ViewPager pages by distance from the centre: a page within one page width of it shrinks
 * linearly from full size to 0.8, and any farther page stays at 0.8.
 */
package com.alvatra.master.main.course.gallery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊切换的效果
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    //最小缩放比列
    private static final float MIN_SCALE = 0.8f;
    //正常方法下缩放比列
    private static final float MAX_SCALE = 1f;

    @Override
    public void transformPage(View view, float position) {
        //position在[-1, 1]之间时按离中心的距离缩放
        if (position >= -1 && position <= 1) {
            // Example: position 0.5 gives 0.8 + 0.2 * 0.5 = 0.9, and position 0 gives 1. Pages to
            // either side are then shifted 1.6 to 2 pixels toward the centre.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            //position大于0表示view在右边，向左平移缩放系数的两倍
            if (position > 0) {
                view.setTranslationX(-scaleFactor * 2);
            }
            //position小于0表示view在左边，向右平移缩放系数的两倍
            else if (position < 0) {
                view.setTranslationX(scaleFactor * 2);
            }
            view.setScaleY(scaleFactor);
        } else {//这里使view最小化
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
