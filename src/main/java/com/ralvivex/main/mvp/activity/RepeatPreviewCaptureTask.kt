/*
 * Runnable that screenshots the rl_preview135 layout, shares the bitmap through shareImageToWeChat
 * and records the share with savePbShare. It then schedules DeferredStopRunnable on the same view
 * two seconds later.
 */
package com.ralvivex.main.mvp.activity

import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.utils.ScreenshotUtils

internal class RepeatPreviewCaptureTask(val owner: PreviewInfoConsumer<*>) : Runnable {
    override fun run() {
        val bitmap = ScreenshotUtils.captureView(owner.activity.findViewById(R.id.rl_preview135) as RelativeLayout)
        owner.activity.shareImageToWeChat(bitmap, 1, false)
        owner.activity.savePbShare(25, 7)
        owner.activity.findViewById<RelativeLayout>(R.id.rl_preview135).postDelayed(DeferredStopRunnable(this), 2000L)
    }
}
