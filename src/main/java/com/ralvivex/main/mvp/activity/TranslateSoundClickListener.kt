/*
 * Handles clicks on the US pronunciation button. It resets the UK icon to its still image, starts
 * the frame animation on the US icon, then asks the activity's audio player to play the word
 * locally.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R

/**
 * 拼读发音
 */
internal class TranslateSoundClickListener(@JvmField val activity: TranslateActivity, private val word: String) : View.OnClickListener {
    override fun onClick(v: View) {

        activity.findViewById<ImageView>(R.id.uk_voice).clearAnimation()
        activity.findViewById<ImageView>(R.id.uk_voice).setImageResource(R.drawable.sound3)// 把英音的图片换成默认
        activity.findViewById<ImageView>(R.id.us_voice).setImageResource(R.drawable.bg_sound)
        // The cast requires bg_sound to be an AnimationDrawable; any other drawable type throws
        // ClassCastException.
        val animationDrawable = activity.findViewById<ImageView>(R.id.us_voice).drawable as AnimationDrawable
        animationDrawable.start()


        val audioPlayer = activity.audioPlayer
        // With no audio player, the animation still starts but nothing is played.
        audioPlayer?.playLocal(word, VoiceAnimationStopListener(this), VoiceIconErrorListener(this))
    }
}
