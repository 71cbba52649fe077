/*
 * Each time it runs, shows view_trans and fades it from 30% to full opacity over 400 ms.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.animation.AlphaAnimation
import com.ralvivex.main.R

internal class SelectDiskLevelFadeRunnable(private val activity: SelectDiskLevelActivity): Runnable{
    override fun run() {
        val view = activity.findViewById<View>(R.id.view_trans)
        view.visibility = View.VISIBLE
        val alphaAnim = AlphaAnimation(0.3f, 1.0f)
        alphaAnim.duration = 400
        view.animation = alphaAnim
        alphaAnim.start()
    }
}
