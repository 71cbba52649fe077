/*
 * Reacts to VOD player events for PassVideoRecordFragment and logs every event code. The
 * end-of-playback event clears the fragment's recording flag. The prepared event hides the loading
 * overlay and, if a submit is pending, calls onSubmitFinished.
 */
package com.evtaza.hkclass.ui.pass

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtaza.hkclass.R
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer

class PlayerEventListener internal constructor(
        private val fragment: PassVideoRecordFragment
) : ITXVodPlayListener {
    override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle?) {
        Log.d("initPlayer" , "onPlayEvent: $event")
        when (event) {
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                if (fragment.recording) {
                    fragment.recording = false
                }
            }
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                if (fragment.submitEnabled) {
                    fragment.onSubmitFinished()
                    // Inverting a flag that is true always yields false, so onSubmitFinished runs
                    // once per enabled submit until something sets the flag again.
                    fragment.submitEnabled = !fragment.submitEnabled
                }
                // requireView throws if the fragment has no view when the prepared event arrives.
                val clLoading = fragment.requireView().findViewById<ConstraintLayout>(R.id.clLoading)
                clLoading.visibility = View.GONE
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {

    }

}
