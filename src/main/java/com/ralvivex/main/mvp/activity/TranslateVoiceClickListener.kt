/*
 * On click, stops and resets the US voice icon, starts the animated drawable on the UK icon and
 * plays the given text through the activity's audio player, with listeners for completion and
 * error.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R

class TranslateVoiceClickListener(@JvmField val activity:TranslateActivity2,private val text:String) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<ImageView>(R.id.us_voice)!!.clearAnimation()
        activity.findViewById<ImageView>(R.id.us_voice)!!.setImageResource(R.drawable.sound3)
        activity.findViewById<ImageView>(R.id.uk_voice)!!.setImageResource(R.drawable.bg_sound)
        (activity.findViewById<ImageView>(R.id.uk_voice)!!.drawable as AnimationDrawable).start()
        activity.audioPlayer?.playLocal(text, UkVoiceCompletionListener(this),
            SoundErrorListener(this)
        )
    }
}
