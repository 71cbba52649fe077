package com.ralvivex.main.mvp.activity

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.help.HelpOverlay

/**
 * Shows the first recording help step once layout has given the views their sizes.
 */
class RecordHelpOverlayLayoutListener(private val activity: RecordActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val helpOverlay = HelpOverlay()
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        // The visible frame's top already includes this value and the page lies under the status bar, so
        // both snapshots are offset by that top less this value (as RecordLayoutListener does).
        val statusHeight = com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(activity)
        val standedSnapshot = helpOverlay.captureView(activity,activity.findViewById<ConstraintLayout>(R.id.standedsound119),rect.top - statusHeight)
        val recordSnapshot = helpOverlay.captureRegion(activity.findViewById<ImageView>(R.id.record119),rect.top - statusHeight,R.drawable.btn_record)
        helpOverlay.showRecordStep1(
            activity.findViewById<ConstraintLayout>(R.id.root119),
            standedSnapshot,
            recordSnapshot,
            activity.screenFitter
        )
        // Unregistered after the first pass so the overlay is not rebuilt on every later layout.
        activity.findViewById<ViewGroup>(R.id.standedsound119).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
