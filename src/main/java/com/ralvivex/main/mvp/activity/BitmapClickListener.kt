/*
 * On each click, hands the bitmap fixed at construction to the referenced activity's shareImage
 * with 0.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

internal class BitmapClickListener(private val parent: ActivityRef, private val bitmap: Bitmap) : View.OnClickListener {

    override fun onClick(v: View) {
        parent.activity.shareImage(bitmap, 0)
    }
}
