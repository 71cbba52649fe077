/*
 * Click handler that passes its fixed bitmap to ClassReportActivity.shareBitmap with the argument
 * 0.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

class ReportBitmapClickListener(
    private val activity: ClassReportActivity, private val bitmap: Bitmap
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.shareBitmap(
            bitmap, 0
        )
    }
}
