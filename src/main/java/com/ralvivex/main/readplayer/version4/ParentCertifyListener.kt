/*
 * Handles taps on a player view depending on the activity's lock flag. While locked, a tap needs
 * parent certification: a dialog opens, and ParentCertifyDismissHandler unlocks the screen when it
 * closes. While unlocked, the tap shows the audio controller only in full screen, calls
 * setLock(false, full_screen) and reloads the lyrics from tempList.
 */
package com.ralvivex.main.readplayer.version4

import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.controller.ParentModelStore
import com.ralvivex.main.mvp.bean.ParentModel
import com.ralvivex.main.readplayer.version4.view.AudioControllView
import com.ralvivex.main.readplayer.version4.view.LyricView
import com.ralvivex.main.view.ParentCeritificationDIalog

class ParentCertifyListener constructor(internal val activity: PlayerBaseActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.lock) {
            // A freshly constructed ParentModel replaces the stored one before the dialog opens.
            ParentModelStore.saveParentModel(ParentModel())

            val dialog = ParentCeritificationDIalog(activity, ParentCertifyDismissHandler(this))
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog.show()


        } else {

            if (activity.full_screen) {
                activity.findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.VISIBLE
            } else {
                activity.findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.GONE
            }
            activity.setLock(false, activity.full_screen)

            activity.findViewById<LyricView>(R.id.lrc_view_single).onLrcLoaded(activity.tempList)
        }
    }
}
