/*
 * Opens the report share panel. After the rapid-click check, it builds a new ShareImageHelper over
 * the report's root, background and share views and stores it on the activity as reportController.
 * It then shows the panel with all three buttons visible and loads its image.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.controller.ShareImageHelper
import com.ralvivex.main.utils.ClickThrottle

internal class ReportShareClickListener internal constructor(private val activity: ReadReportActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Repeated taps inside the ClickThrottle window return here, so only one helper is built
        // per burst of taps.
        if (ClickThrottle.isRapidClick()) return

        val rootView = activity.findViewById<ConstraintLayout>(R.id.root178)
        val imageView = activity.findViewById<ImageView>(R.id.background178)
        val shareView = activity.findViewById<RelativeLayout>(R.id.share_view)
        activity.reportController = ShareImageHelper(
                activity,
                rootView,
                imageView,
                shareView,
                R.drawable.bg_report,//分享图片
                9)

        activity.reportController?.setButtonVisibility(true, true, true)
        activity.reportController?.show(ShareClickHandler())
        activity.reportController?.loadImage()
    }
}
