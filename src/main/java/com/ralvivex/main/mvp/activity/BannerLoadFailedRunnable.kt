package com.ralvivex.main.mvp.activity

import android.graphics.BitmapFactory
import com.ralvivex.main.R

/**
 * The thumbnail failed to load: the book-list share dialog still opens, with the default avatar.
 */
class BannerLoadFailedRunnable(private val target: BannerImageFallbackTarget) : Runnable {
    override fun run() {
        val bitmap = BitmapFactory.decodeResource(target.owner.host.activity.resources, R.drawable.ic_default_avatar)
        BannerReadyRunnable(target, bitmap).run()
    }
}
