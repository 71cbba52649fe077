/*
 * Reads the height of the bottom135 bar on every global layout pass and stores it in the
 * activity's keyboardTop.
 */
package com.ralvivex.main.mvp.activity

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.ralvivex.main.R

/**
 * 布局变化时把底部栏高度传给 PublishTaskActivity
 */

internal class PublishTaskLayoutListener(private val activity: PublishTaskActivity): ViewTreeObserver.OnGlobalLayoutListener {
    // 当全局布局状态或视图树内视图的可见性改变时
    override fun onGlobalLayout() {

        val bottom135 = activity.findViewById<RelativeLayout>(R.id.bottom135)
        // The height is zero until the bar has been measured.
        activity.keyboardTop = bottom135.height
    }
}
