/*
 * On click, sets mySound147 to the mysound drawable and starts it as a frame animation. It then
 * plays the file at the task's audioPath through the activity's audio player, with completion
 * going to SoundCompletionListener and errors to SilentErrorListener.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import java.io.File

internal class PlaySoundClickListener(@JvmField val parent: VoiceScoreTask) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.owner.activity.findViewById<ImageView>(R.id.mySound147).setImageResource(R.drawable.mysound)
        // The cast throws if mysound is not an AnimationDrawable; a null audioPlayer still leaves
        // the animation running with no sound.
        val animDrawable = parent.owner.activity.findViewById<ImageView>(R.id.mySound147).drawable as AnimationDrawable
        animDrawable.start()
        parent.owner.activity.audioPlayer?.apply {
            playLocal(File(parent.audioPath).absolutePath,
                SoundCompletionListener(this@PlaySoundClickListener),
                SilentErrorListener.INSTANCE)
        }
    }
}
