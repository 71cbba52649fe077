package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

/**
 * Shares through the activity reached via holder.outer.outer.outer. bitmap must be non-null when
 * clicked.
 */
class ReportBitmapClickListener2(private val holder: ReportBitmapHolder, private val bitmap: Bitmap?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = holder.outer.outer.outer.activity
        context.shareBitmapFor(bitmap!!, 3)
    }

}
