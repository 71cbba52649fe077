package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.ralvivex.main.R
import com.ralvivex.main.course.version1.LiveShareDialog

/**
 * Draws the filled practice result card (rl_preview148) into a bitmap and shows the share panel:
 * friends share it to a WeChat chat, circle to the timeline, save to the gallery.
 */
internal class PreviewLoadTask(private val owner: ShareCardTask) : Runnable {
    override fun run() {
        val activity = owner.owner.host.activity
        activity.closeLoading()
        if (activity.isDestroyed) {
            return
        }
        val preview = activity.findViewById<View>(R.id.rl_preview148)
        if (preview.width <= 0 || preview.height <= 0) {
            return
        }
        val bitmap = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        preview.draw(Canvas(bitmap))
        val ref = ActivityRef(activity)
        val panel = LiveShareDialog(activity)
        panel.setShareFriendsCallback(BitmapClickListener(ref, bitmap))
        panel.setShareCircleCallback(PracticeBitmapClickListener(ref, bitmap))
        panel.setSaveCallback(PracticeSaveClickListener(ref, bitmap))
        (activity.window.decorView as ViewGroup).addView(
            panel,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
