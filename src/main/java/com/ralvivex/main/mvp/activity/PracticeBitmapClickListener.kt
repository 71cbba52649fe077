/*
 * On click, shares the held bitmap through the referenced activity's shareImage, passing 1 as its
 * second argument.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View

internal class PracticeBitmapClickListener(private val activityRef: ActivityRef,
                                  private val bitmap: Bitmap) : View.OnClickListener{
    override fun onClick(v: View?) {
         activityRef.activity.shareImage(bitmap, 1)

    }

}
