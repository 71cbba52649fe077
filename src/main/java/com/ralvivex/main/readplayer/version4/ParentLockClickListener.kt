/*
 * Handles taps on the player's lock control for parent mode. When the activity is locked, the
 * stored parent model is replaced with a new ParentModel, and a certification dialog is shown.
 * Unlocking, restoring the back button and controller, and reloading lyrics all happen only inside
 * the dialog's dismiss callback. When the activity is not locked, the controller's visibility is
 * set from full_screen, and then setLock(false, full_screen) runs and lyrics are reloaded
 * directly.
 */
package com.ralvivex.main.readplayer.version4

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.callback.ParentCertifyDismissListener
import com.ralvivex.main.controller.ParentModelStore
import com.ralvivex.main.mvp.bean.ParentModel
import com.ralvivex.main.readplayer.version4.view.AudioControllView
import com.ralvivex.main.readplayer.version4.view.LyricView
import com.ralvivex.main.view.ParentCeritificationDIalog

/**
 * 家长模式锁屏解锁监听器
 */
class ParentLockClickListener(private val activity: PlayerBaseActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        if (activity.lock) {
            // The parent model is saved before the dialog is created.
            ParentModelStore.saveParentModel(ParentModel())
            var dialog = ParentCeritificationDIalog(activity, object : ParentCertifyDismissListener {
                // The dismiss callback clears the lock, keeping the current full_screen value. It
                // shows the back button and controller whatever the full-screen state, then
                // reloads lyrics from getTempList().
                override fun onParentCertifiDismiss() {
                    //认证成功
                    activity.findViewById<ImageView>(R.id.back150).visibility = View.VISIBLE
                    activity!!.setLock(false, activity.full_screen)
                    activity.findViewById<AudioControllView>(R.id.audio_controller_view150).setVisibility(View.VISIBLE)
                    activity.findViewById<LyricView>(R.id.lrc_view_single).onLrcLoaded(activity.getTempList())
                }

            })

            //无边框
            val window = dialog.window
            // The dialog window can be null. When it exists, a transparent background removes the
            // dialog's frame.
            if(null != window) {
                window.setBackgroundDrawableResource(R.color.transparent)
            }
            dialog.show()
        } else {
            // In full-screen mode the controller is shown. Otherwise it is GONE.
            if (activity.full_screen) {
                activity.findViewById<AudioControllView>(R.id.audio_controller_view150).setVisibility(View.VISIBLE)
            } else {
                activity.findViewById<AudioControllView>(R.id.audio_controller_view150).setVisibility(View.GONE)
            }
            activity!!.setLock(false, activity.full_screen)
            activity.findViewById<LyricView>(R.id.lrc_view_single).onLrcLoaded(activity.getTempList())
        }
    }
}
