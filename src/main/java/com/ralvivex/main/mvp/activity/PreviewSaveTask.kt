/*
 * A Runnable that captures the preview layout of the owner's NormalRecordActivity as a bitmap. It
 * saves the image with saveShareImage, passing 1 and the owner's shareVisible flag, then hides the
 * preview and finishes the activity.
 */
package com.ralvivex.main.mvp.activity

import android.view.View

import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.utils.ScreenshotUtils

internal class PreviewSaveTask(private val owner: ShareRecordConsumer<*>) : Runnable {

    override fun run() {
        val layout = owner.activity.findViewById<RelativeLayout>(R.id.rl_preview132)
        val shareBitmap = ScreenshotUtils.viewToBitmap(layout)
        val activity: NormalRecordActivity = owner.activity
        NormalRecordActivity.saveShareImage(activity, shareBitmap, 1, owner.shareVisible)

        // The preview is hidden only after the bitmap has been taken, so the capture sees it
        // shown.
        activity.findViewById<RelativeLayout>(R.id.rl_preview132).visibility = View.GONE
        activity.setFinishing(true)
        activity.finish()
    }

}
