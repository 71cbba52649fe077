/*
 * On each click, passes the bitmap captured at construction and the value 3 to shareImage on the
 * holder's activity.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

internal class PracticeSaveClickListener(private val holder: ActivityRef, private val bitmap: Bitmap) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        holder.activity.shareImage(bitmap, 3)
    }
}
