/*
 * Restores the player when the parent certification dialog opened by ParentCertifyListener is
 * dismissed. It shows the back button and audio controller, unlocks the activity while keeping its
 * current full_screen value, and reloads the lyric view from the activity's tempList.
 */
package com.ralvivex.main.readplayer.version4

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.callback.ParentCertifyDismissListener
import com.ralvivex.main.readplayer.version4.view.AudioControllView
import com.ralvivex.main.readplayer.version4.view.LyricView

class ParentCertifyDismissHandler constructor(private val listener: ParentCertifyListener) : ParentCertifyDismissListener {
    override fun onParentCertifiDismiss() {
        listener.activity.findViewById<ImageView>(R.id.back150).visibility = View.VISIBLE
        listener.activity.setLock(false, listener.activity.full_screen)
        listener.activity.findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.VISIBLE
        listener.activity.findViewById<LyricView>(R.id.lrc_view_single).onLrcLoaded(listener.activity.tempList)
    }
}
