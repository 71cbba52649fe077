/*
 * Runs on a global layout of NormalRecordActivity to build the first recording help step. It
 * captures the standard-sound panel and the record button as bitmaps and passes them to
 * HelpOverlay over the root layout. It then removes itself so the step is built only once.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.help.HelpOverlay

class RecordLayoutListener(private val activity: NormalRecordActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val helpOverlay = HelpOverlay()

        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        val statusBarHeight: Int = com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(activity)

        // The offset is the visible frame top minus the status bar height; with a top of 72 and a
        // bar of 72 it is 0.
        val standedBitmap = helpOverlay.captureView(
            activity,
            activity.findViewById<ConstraintLayout>(R.id.standedsound119),
            r.top - statusBarHeight
        )
        val recordBitmap = helpOverlay.captureRegion(
            activity.findViewById<ImageView>(R.id.record119),
            r.top - statusBarHeight,
            R.drawable.btn_record
        )

        helpOverlay.showRecordStep1(
            activity.findViewById<ConstraintLayout>(R.id.root119),
            standedBitmap,
            recordBitmap,
            activity.scaler
        )

        // Removal is from the observer of standedsound119, so it only stops calls coming from that
        // observer.
        activity.findViewById<ConstraintLayout>(R.id.standedsound119).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
