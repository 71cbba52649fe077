/*
 * Plays the word for the uk_voice icon of TranslateActivity. The us_voice icon is stopped and
 * reset to sound3, and uk_voice switches to bg_sound and starts animating. Then audioPlayer plays
 * the word with VoiceCompletionListener and VoiceErrorListener.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R

class TranslateUkVoiceClickListener(@JvmField val activity: TranslateActivity,
                             private val word: String) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.findViewById<ImageView>(R.id.us_voice).clearAnimation()
        activity.findViewById<ImageView>(R.id.us_voice).setImageResource(R.drawable.sound3)

        activity.findViewById<ImageView>(R.id.uk_voice).setImageResource(R.drawable.bg_sound)
        val us = activity.findViewById<ImageView>(R.id.uk_voice)
        // This cast holds only while bg_sound is an animation drawable.
        val anims = us.drawable as AnimationDrawable
        anims.start()
        activity.audioPlayer?.playLocal(word, VoiceCompletionListener(this), VoiceErrorListener(this))
    }

}
