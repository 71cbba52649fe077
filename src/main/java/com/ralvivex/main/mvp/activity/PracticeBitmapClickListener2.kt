package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

private class PracticeBitmapClickListener2(private val holder: ActivityRef, private val bitmap: Bitmap) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        holder.ref.holder.ref.activity.shareImage(bitmap, 3)
    }
}
