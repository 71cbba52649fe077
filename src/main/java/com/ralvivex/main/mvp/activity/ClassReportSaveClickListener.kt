package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

internal class ClassReportSaveClickListener(private val parent: ReportBitmapHolder,
                                            private val mBitamp: Bitmap) : View.OnClickListener {

    override fun onClick(v: View) {
        parent.parent.parent.parent.activity.shareBitmap(mBitamp, 1)
    }

}
