/*
 * Handles the yes choice of a listening item. It locks both answer buttons and checks the current
 * item's answer against "left". It then updates the counters and score, shows a tick or a cross,
 * and plays a sound. Last, it moves to the next item and posts message 11 to the activity's
 * handler two seconds later.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle

/**
 * The "yes" choice of a listening item (rl_yes146); AnswerClickListener is the "no" choice. The
 * left answer is the yes side.
 */
internal class PracticeYesClickListener(private val activity: PracticeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // Both choices are disabled so that a later tap cannot answer the same item again.
        activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.rl_yes146), false)
        activity.setViewClickable(activity.findViewById<RelativeLayout>(R.id.rl_no146), false)
        val item = activity.listeningPractices[activity.listeningPracticesPos]
        val ivYesAnswer = activity.findViewById<ImageView>(R.id.iv_yes_answer146)
        ivYesAnswer.visibility = View.VISIBLE
        // Only an answer of exactly "left" counts as correct; any other value, null included,
        // takes the wrong branch.
        if (item.answer == "left") {
            activity.listenSuccessCount++
            activity.starCount++
            activity.findViewById<TextView>(R.id.tv_score145).text = activity.starCount.toString()
            ivYesAnswer.setImageResource(R.drawable.ic_true)
            MediaPlayer.create(activity, R.raw.say_true).apply {
                // Each player releases itself when its sound ends.
                setOnCompletionListener { it.release() }
                start()
            }
        } else {
            activity.listenFailCount++
            ivYesAnswer.setImageResource(R.drawable.ic_false)
            MediaPlayer.create(activity, R.raw.listen_false).apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
        // The position moves on at once, before delayed message 11 runs, so the next item is
        // already current when the handler gets the message.
        activity.listeningPracticesPos++
        activity.handler?.sendEmptyMessageDelayed(11, 2000)
    }
}
