package com.ralvivex.main.shop.view

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ralvivex.main.R
import com.jalmetro.common.animation.FrameAnimationLoader

/**
 * Shows the loading bear frames in load105 once they are loaded, and starts them.
 */
internal class LoadingCallback(private val activity: BookDetailActivity) : FrameAnimationLoader.FrameLoadCallback {
    override fun processFrame(frame: Drawable?, index: Int): Drawable {
        return frame ?: ColorDrawable()
    }

    override fun onFramesReady(animation: AnimationDrawable?) {
        if (activity.isDestroyed) return
        activity.findViewById<ImageView>(R.id.load105).setImageDrawable(animation)
        animation?.start()
    }
}
