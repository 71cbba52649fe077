package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

/**
 * Saves the report card through its screen. bitmap must be non-null when clicked.
 */
class ClassReportSaveImageClickListener(private val activity: ClassReportActivity, private val bitmap: Bitmap?) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareBitmap(bitmap!!, 3)
    }

}
