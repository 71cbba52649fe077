package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

internal class LearningReportSaveClickListener(
    private val owner: LearningReportHandlerCallback,
    private val bitmap: Bitmap
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Shares the same report bitmap as LearningReportSaveImageClickListener; only the last
        // argument differs (1 here).
        LearningReportActivity.shareBitmapTo(owner.learningReportActivity, bitmap, 1)
    }
}
