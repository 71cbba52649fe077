/*
 * Click handler for the right-hand answer on the practice screen. After throttling rapid clicks,
 * it locks both cards, flips card 2, reveals the right-answer text and plays the current word's
 * answer audio. It then checks the choice against the current word's answer field and updates the
 * counters and icons. Finally it schedules the next step on the activity's handler, sending
 * message 7 after a correct answer and message 9 after a wrong one.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle

internal class PracticeAnswerClickListener(
        val activity: PracticeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A click rejected by ClickThrottle returns before any state changes, so it neither moves
        // counters nor schedules messages.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // Both cards become unclickable so no second answer can be chosen for this word; nothing
        // in this handler makes them clickable again.
        activity.setViewClickable(activity.findViewById<View>(R.id.main_fl_card1) as RelativeLayout, false)
        activity.setViewClickable(activity.findViewById<View>(R.id.main_fl_card2) as RelativeLayout, false)
        activity.flipCard(2)
        (activity.findViewById<View>(R.id.tv_right_answer145) as TextView).visibility = View.VISIBLE
        if (activity.audioPlayer != null) {
            activity.audioPlayer?.playRemote(activity.wordRemembers[activity.wordRememberPos].answerRightAudio, SilentCompletionListener.INSTANCE, SilentErrorListener.INSTANCE)
        }
        if (activity.wordRemembers[activity.wordRememberPos].answer == "right") {//右边是正确答案
            // A correct choice adds one to wordSuccessCount and one to starCount, shows the tick
            // on the right icon, and writes starCount into the score view.
            activity.wordSuccessCount++
            (activity.findViewById<View>(R.id.iv_right_answer145) as ImageView).visibility = View.VISIBLE
            (activity.findViewById<View>(R.id.iv_right_answer145) as ImageView).setImageResource(R.drawable.ic_true)
            activity.starCount++
            (activity.findViewById<View>(R.id.tv_score145) as TextView).text = activity.starCount.toString()
            // Two delayed actions follow. NextWordRunnable runs after rightAudioTime ms, and
            // message 7 is sent after rightAudioTime + 1500 ms, e.g. 2000 + 1500 = 3500 ms.
            activity.findViewById<TextView>(R.id.tv_score145).postDelayed(NextWordRunnable(this),
                    activity.wordRemembers[activity.wordRememberPos].rightAudioTime.toLong())
            if (activity.wordRememberPos < activity.wordRemembers.size) {
                activity.handler?.sendEmptyMessageDelayed(7, (activity.wordRemembers[activity.wordRememberPos].rightAudioTime + 1500).toLong())
            }
        } else {
            // A wrong choice adds one to wordFailCount and awards no star. It marks the right icon
            // false and the left icon true, which shows the user the correct side.
            activity.wordFailCount++
            (activity.findViewById<View>(R.id.iv_right_answer145) as ImageView).visibility = View.VISIBLE
            (activity.findViewById<View>(R.id.iv_right_answer145) as ImageView).setImageResource(R.drawable.ic_false)
            (activity.findViewById<View>(R.id.iv_left_answer145) as ImageView).visibility = View.VISIBLE
            (activity.findViewById<View>(R.id.iv_left_answer145) as ImageView).setImageResource(R.drawable.ic_true)
            if (activity.wordRememberPos < activity.wordRemembers.size) {
                // Message 9 waits a fixed 1500 ms, unlike the correct branch, whose delay depends
                // on the word's audio length.
                activity.handler?.sendEmptyMessageDelayed(9, 1500)
            }
        }
    }
}
