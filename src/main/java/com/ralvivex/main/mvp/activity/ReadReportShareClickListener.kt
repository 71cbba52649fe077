/*
 * On a share tap for the reading report, builds a new ShareImageHelper around the report layout
 * and stores it on the activity. It then sets the buttons, shows the panel with
 * ReportShareCallback, and loads the image last.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.controller.ShareImageHelper
import com.ralvivex.main.utils.ClickThrottle

internal class ReadReportShareClickListener(private val activity: ReadReportActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Rapid repeat taps return early, so only one helper is built per burst.
        if (ClickThrottle.isRapidClick()) return
        activity.reportController= ShareImageHelper(activity, activity.findViewById<ConstraintLayout>(R.id.root178), activity.findViewById<ImageView>(R.id.background178), activity.findViewById<RelativeLayout>(R.id.share_view), R.drawable.bg_report, 9)
        activity.reportController?.setButtonVisibility(true, true, true)
        activity.reportController?.show(ReportShareCallback())
        activity.reportController?.loadImage()
    }
}
