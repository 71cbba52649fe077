package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.utils.ClickThrottle

/**
 * Share button of the learning report: loads the share background; LearningReportShareBackgroundCallback and
 * the handler then draw the report card and show the share panel.
 */
internal class LearningReportShareButtonListener(private val activity: LearningReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        activity.fetchReport()
    }
}
