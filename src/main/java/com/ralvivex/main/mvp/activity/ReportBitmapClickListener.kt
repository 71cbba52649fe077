package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

class ReportBitmapClickListener(
    private val parent: ReportBitmapHolder, private val bitmap: Bitmap
) : View.OnClickListener {

    override fun onClick(view: View) {
        parent.owner.owner.owner.owner.shareBitmapFor(
            bitmap, 0
        )
    }
}
