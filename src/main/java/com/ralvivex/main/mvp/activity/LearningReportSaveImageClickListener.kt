/*
 * On tap, passes the report bitmap to LearningReportActivity.shareBitmapTo with 3 as the last
 * argument.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

internal class LearningReportSaveImageClickListener(
    private val owner: LearningReportHandlerCallback,
    private val bitmap: Bitmap
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LearningReportActivity.shareBitmapTo(owner.learningReportActivity, bitmap, 3)
    }
}
