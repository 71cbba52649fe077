package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

internal class ClassReportSaveClickListener(private val parent: ReportBitmapHolder,
                                            private val mBitamp: Bitmap) : View.OnClickListener {

    override fun onClick(v: View) {
        ClassReportActivity.shareBitmapFor(parent.parent.parent.parent.activity, mBitamp, 1)
    }

}
