/*
 * Plays the word for the us_voice icon of TranslateActivity2. The uk_voice icon is reset to
 * sound3, us_voice switches to bg_sound and animates, then audioPlayer plays the word. If
 * audioPlayer is null nothing plays and the animation keeps running.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R

internal class UsVoiceClickListener(@JvmField val activity: TranslateActivity2, private val word: String) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.findViewById<ImageView>(R.id.uk_voice).clearAnimation()
        activity.findViewById<ImageView>(R.id.uk_voice).setImageResource(R.drawable.sound3)
        activity.findViewById<ImageView>(R.id.us_voice).setImageResource(R.drawable.bg_sound)
        val roundAnimation = activity.findViewById<ImageView>(R.id.us_voice).drawable as AnimationDrawable
        roundAnimation.start()//设置动画
        activity.audioPlayer?.playLocal(word, UsVoiceCompletionListener(this), UsVoiceErrorListener(this))
    }

}
