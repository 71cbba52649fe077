/*
 * Handles a tap on the left answer card of a two-card word practice. It checks the current word's
 * answer, updates the activity's counters and icons, and schedules the next step on
 * activity.handler. Both cards are disabled and card 1 is flipped first, so an answer cannot be
 * picked twice while the left answer audio plays.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle

internal class PracticeLeftAnswerListener(
    @JvmField val activity: PracticeActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Rapid repeated taps are dropped before any state changes.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        PracticeActivity.setViewClickable(activity, activity.findViewById(R.id.main_fl_card1), enable = false)
        PracticeActivity.setViewClickable(activity, activity.findViewById(R.id.main_fl_card2), enable = false)
        PracticeActivity.flipCard(activity, 1)
        activity.audioPlayer?.playRemote(activity.wordRemembers[activity.wordRememberPos].answerLeftAudio, LeftAnswerAudioCompletionListener.instance, LeftAnswerAudioErrorListener.instance)
        activity.findViewById<TextView>(R.id.tv_left_answer145).visibility = View.VISIBLE
        // A correct pick adds one success and one star. With a leftAudioTime of 2000 ms,
        // PlaySayTrueRunnable runs at 2000 ms and handler message 7 is sent at 3500 ms.
        if (activity.wordRemembers[activity.wordRememberPos].answer == "left") {// 正确
            activity.wordSuccessCount = activity.wordSuccessCount + 1
            activity.findViewById<ImageView>(R.id.iv_left_answer145).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.iv_left_answer145).setImageResource(R.drawable.ic_true)
            activity.starCount = activity.starCount + 1
            activity.findViewById<TextView>(R.id.tv_score145).text = activity.starCount.toString()
            activity.findViewById<TextView>(R.id.tv_score145).postDelayed(PlaySayTrueRunnable(this@PracticeLeftAnswerListener), activity.wordRemembers[activity.wordRememberPos].leftAudioTime.toLong())
            if (activity.wordRememberPos < activity.wordRemembers.size) {
                activity.handler?.sendEmptyMessageDelayed(7, 1500 + activity.wordRemembers[activity.wordRememberPos].leftAudioTime.toLong())
            }
        } else { // 错误
            // A wrong pick marks the left card with a cross and shows the right card as correct,
            // then sends message 8 after a fixed 1500 ms.
            activity.wordFailCount = activity.wordFailCount + 1
            activity.findViewById<ImageView>(R.id.iv_left_answer145).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.iv_left_answer145).setImageResource(R.drawable.ic_false)
            activity.findViewById<ImageView>(R.id.iv_right_answer145).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.iv_right_answer145).setImageResource(R.drawable.ic_true)
            if (activity.wordRememberPos < activity.wordRemembers.size) {
                activity.handler?.sendEmptyMessageDelayed(8, 1500)
            }
        }
    }
}
