/*
 * Runs after the reading screen's root lays out to set up the book view. It takes the root's
 * longer side as the width and updates the activity's UI scale when that scale changes. It then
 * gives the book fragment a coordinate conversion built from the width and height.
 */
package com.ralvivex.main.shop.view

import android.graphics.PointF
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.dorratra.reader.control.CoordinatesConversion
import com.jalmetro.common.layout.UiScaler

class ReadBookLayoutListener(private val activity: ReadBookActivity) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        var screenWidth = activity.findViewById<ConstraintLayout>(R.id.root104).width
        var screenHeight = activity.findViewById<ConstraintLayout>(R.id.root104).height
        //竖向情况
        if (screenWidth < screenHeight) {
            // After the swap, a portrait root of 1080x1920 is treated as 1920 wide and 1080 high.
            screenWidth = activity.findViewById<ConstraintLayout>(R.id.root104).height
            screenHeight = activity.findViewById<ConstraintLayout>(R.id.root104).width
        }
        // The shorter side divided by 750 gives the density factor; with a height of 1080, the
        // conversion below gets 1.44 and a canvas origin at (960, 540).
        val newScreenFit = UiScaler.forRatio(screenHeight, 750)
        if (newScreenFit.scale != activity.screenFitFactory.scale) {
            activity.screenFitFactory = newScreenFit //重设尺寸
            activity.applyLayoutScale()
        }
        //加载页面布局完成时
        val conversion = CoordinatesConversion( //屏幕密度
            screenHeight.toFloat() / 750,  //画布原点
            PointF(screenWidth.toFloat() * 0.5f, screenHeight.toFloat() * 0.5f),  //屏幕宽高
            screenWidth, screenHeight
        )
        activity.bookFragment.conversion = conversion
        //删除监听，防止重复调用
        activity.findViewById<ConstraintLayout>(R.id.root104).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
