/*
 * Handles messages posted for the learning report screen, where message 1 builds the share sheet.
 * Any message is dropped once the activity behind the weak activityRef is gone or destroyed, so
 * delayed messages do not touch a finished screen. For message 1, it puts the cover on iv_bg133,
 * screenshots rl_preview143 and adds a LiveShareDialog to root197. The dialog's share, circle and
 * save buttons each get a listener that holds the same bitmap.
 */
package com.ralvivex.main.mvp.activity

import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.course.version1.LiveShareDialog
import com.ralvivex.main.utils.screenshot
import com.jalmetro.common.layout.ViewLayoutBuilder

class LearningReportHandlerCallback(val learningReportActivity: LearningReportActivity) : Handler.Callback{
        override fun handleMessage(msg: Message): Boolean {
            val activity = learningReportActivity.activityRef.get()
            // The return is true even when the message is skipped, so the Handler treats it as
            // handled.
            if (activity == null || activity.isDestroyed) return true
            when (msg.what) {
                1 -> {
                    if (learningReportActivity.findViewById<ImageView>(R.id.iv_bg133) is ImageView) {
                        learningReportActivity.findViewById<ImageView>(R.id.iv_bg133).setImageDrawable(learningReportActivity.cover)
                    } else {
                        learningReportActivity.findViewById<ImageView>(R.id.iv_bg133).setBackground(learningReportActivity.cover)
                    }
                    // The screenshot is taken after the cover is set, so the captured bitmap
                    // includes it.
                    val bm = learningReportActivity.findViewById<RelativeLayout>(R.id.rl_preview143).screenshot()
                    val dialog = LiveShareDialog(learningReportActivity)
                    // size -1 x -1, anchored on all four sides
                    val params = ViewLayoutBuilder(dialog)
                    params.setConstraintSize(-1, -1)
                    params.setConstraintAnchors(true, true, true, true)
                    params.apply()
                    // All three listeners share one bitmap and this callback. Cancel gets the
                    // shared no-op listener.
                    dialog.setShareFriendsCallback(LearningReportShareClickListener(this, bm))
                    dialog.setShareCircleCallback(LearningReportSaveClickListener(this, bm))
                    dialog.setSaveCallback(LearningReportSaveImageClickListener(this, bm))
                    dialog.setCancelCallback(NoOpClickListener.INSTANCE)
                    learningReportActivity.findViewById<ConstraintLayout>(R.id.root197).addView(dialog)
                }
            }
            // Any other what value is also reported as handled, with no effect.
            return true
        }
    }
