/*
 * Shows a small sound frame animation: an ImageView holding the anim_sound AnimationDrawable,
 * centred in this FrameLayout at 24×16 dp. The drawable is captured once in init and parked on
 * frame 0. playAnimation starts it, resetAnimation stops it and rewinds to frame 0, and isPlaying
 * reports whether it is running.
 */
package com.evtaza.hkclass.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import com.evtaza.hkclass.R
import com.jalmetro.common.utils.DisplayUtils

/**
 * Small sound frame animation, stopped on its first frame until played.
 */
class AudioAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LifecycleObserver {

    private var animationDrawable: AnimationDrawable? = null
    private val imageView = ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            DisplayUtils.dpToPx(24f),
            DisplayUtils.dpToPx(16f)
        )
        setImageDrawable(resources.getDrawable(R.drawable.anim_sound))
    }

    val isPlaying: Boolean
        get() = animationDrawable?.isRunning == true

    init {
        // Throws ClassCastException if anim_sound is not a frame-animation drawable.
        animationDrawable = imageView.drawable as AnimationDrawable
        addView(imageView)
        // This cast works only because addView replaced the plain ViewGroup.LayoutParams with
        // FrameLayout.LayoutParams, so it must stay after addView.
        imageView.layoutParams.apply {
            val lp = this as FrameLayout.LayoutParams
            lp.gravity = Gravity.CENTER
            // the image's params object is also set on this view itself
            layoutParams = lp
        }
        animationDrawable?.selectDrawable(0)
        // Any other context, such as a wrapped one, leaves the view unregistered.
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    fun playAnimation() {
        if (animationDrawable?.isRunning != true) {
            animationDrawable?.start()
        }
    }


    fun resetAnimation() {
        if (animationDrawable?.isRunning == true) {
        }
        animationDrawable?.stop()
        animationDrawable?.selectDrawable(0)
    }
}
