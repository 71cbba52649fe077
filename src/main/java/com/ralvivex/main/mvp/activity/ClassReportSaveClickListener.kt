/*
 * A click shares the bitmap captured at construction through the activity's shareBitmap, always
 * with the argument 1.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

internal class ClassReportSaveClickListener(private val activity: ClassReportActivity,
                                            private val mBitamp: Bitmap) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.shareBitmap(mBitamp, 1)
    }

}
