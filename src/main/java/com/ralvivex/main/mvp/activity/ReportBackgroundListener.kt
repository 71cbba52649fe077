/*
 * After layout, gives baby_most_like_report a white background with rounded corners. UiScaler
 * derives the corner radius from the value 20, the screen width and the reference 750. The
 * listener then unregisters itself so this runs only once.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.jalmetro.common.layout.UiScaler

class ReportBackgroundListener(private val activity: ReadReportActivity): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        val radius = UiScaler.forRatio(activity.resources.displayMetrics.widthPixels, 750).scaleValue(20f)
        drawable.cornerRadius = radius
        activity.findViewById<RelativeLayout>(R.id.baby_most_like_report).background = drawable
        activity.findViewById<RelativeLayout>(R.id.baby_most_like_report).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
