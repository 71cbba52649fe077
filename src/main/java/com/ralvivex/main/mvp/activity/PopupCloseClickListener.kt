package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup

/**
 * Close button of the report's promotion layer: takes the layer off the screen.
 */
internal class PopupCloseClickListener(private val activity: LearningReportActivity, private val overlay: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        (overlay.parent as? ViewGroup)?.removeView(overlay)
    }
}
