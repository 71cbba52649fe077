/*
 * Advances the practice to the next voice evaluation. On the last evaluation it instead switches
 * to the result step and submits the recording.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle

internal class PracticeNextClickListener(private val activity: PracticeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before any state changes.
        if (ClickThrottle.isRapidClick())
            return
        // Both branches leave the next button disabled.
        activity.setViewClickable(activity.findViewById<TextView>(R.id.next_problem147), false)
        // voiceEvaluations must be non-null here. With five items, position 4 finishes the
        // practice, while position 2 moves on to 3.
        if (activity.voiceEvaluationsPos == activity.voiceEvaluations!!.size - 1) {
            activity.findViewById<View>(R.id.practice_step3).visibility = View.GONE
            activity.findViewById<View>(R.id.practice_step4).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.rl_score145).visibility = View.GONE
            activity.findViewById<View>(R.id.iv_share147).visibility = View.VISIBLE
            activity.submitVoiceRecord()
            activity.isReady = false
            activity.showResult()
        } else {
            activity.voiceEvaluationsPos += 1
            activity.handler?.sendEmptyMessageDelayed(13, 0L)
        }
    }

}
