/*
 * Start-button handler for a practice round. It clears the activity's progress counters and
 * scores, switches the layout to the first step, adds a new progress view and schedules the first
 * word task. State is reset before any view reads it, so the score text shows 0 and the progress
 * view is built from the current list size.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.view.PracticeProgressView

internal class PracticeStartListener(val activity: PracticeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isReady = true
        // starCount must be zeroed before tv_score145 is filled below.
        activity.starCount = 0
        activity.listeningPracticesPos = 0
        activity.wordRememberPos = 0
        activity.voiceEvaluationsPos = 0
        activity.wordSuccessCount = 0
        activity.wordFailCount = 0
        activity.listenSuccessCount = 0
        activity.listenFailCount = 0
        activity.resetScores()
        activity.findViewById<RelativeLayout>(R.id.rl_turn145).visibility = View.VISIBLE
        activity.findViewById<RelativeLayout>(R.id.rl_score145).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.tv_score145).text = "${activity.starCount}"
        activity.findViewById<View>(R.id.practice_step4).visibility = View.GONE
        activity.findViewById<View>(R.id.iv_share147).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.rl_turn145).setBackgroundColor(Color.parseColor("#60C1F3"))
        activity.findViewById<ImageView>(R.id.iv_step145).setImageResource(R.drawable.practice_step1)

        // The progress view is sized by wordRemembers.size and starts at currentIndex, which this
        // handler does not reset.
        activity.progressView = PracticeProgressView(activity, activity.wordRemembers.size, activity.currentIndex)
        activity.findViewById<RelativeLayout>(R.id.rl_practice145).addView(activity.progressView)
        activity.findViewById<ImageView>(R.id.iv_cover145).setImageResource(R.drawable.bg_practice_photo)
        // Checking the size first keeps an empty typeList from throwing on index 0.
        if(activity.typeList.size > 0){
            activity.findViewById<TextView>(R.id.tv_title145).text = activity.typeList[0].title
        }

        // Message 4 is queued one second later only when there are words to practise, and a null
        // handler skips it.
        if(activity.wordRemembers.size > 0){
            activity.handler?.sendEmptyMessageDelayed(4, 1000)
        }

    }

}
