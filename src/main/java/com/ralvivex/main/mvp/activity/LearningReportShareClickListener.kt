/*
 * On each click, shares the given bitmap through LearningReportActivity.shareBitmapTo, using the
 * activity held by the handler callback and the fixed argument 0.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

internal class LearningReportShareClickListener(
    private val holder: LearningReportHandlerCallback,
    private val bitmap: Bitmap
) : View.OnClickListener {

    override fun onClick(v: View?) {
        LearningReportActivity.shareBitmapTo(holder.learningReportActivity, bitmap, 0)
    }
}
