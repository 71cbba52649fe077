/*
 * Passes an image click to HomeWorkDetailActivty.onImageClick unless the activity is destroyed,
 * and a view that is not an ImageView makes the cast throw.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView

class HomeWorkImageClickListener(private val activity: HomeWorkDetailActivty): View.OnClickListener {


    override fun onClick(v: View?) {
        if (!activity.isDestroyed) {
            HomeWorkDetailActivty.onImageClick(activity, v as ImageView)
        }
    }
}
