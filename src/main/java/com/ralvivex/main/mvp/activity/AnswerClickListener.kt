/*
 * Handles a tap during listening practice: it scores the current item by its stored answer, shows
 * a true or false icon, plays a matching sound and then advances to the next item. Both answer
 * layouts are disabled first, and the activity's handler gets message 11 two seconds later.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.PbPassAnswerExtendBean
import com.ralvivex.main.utils.ClickThrottle

internal class AnswerClickListener(private val activity: PracticeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // Both answer areas stop taking taps here, so one item cannot be scored twice while the
        // delayed message is pending.
        val layout_yes = activity.findViewById<RelativeLayout>(R.id.rl_yes146)
        activity.setViewClickable(layout_yes, false)

        val layout_no = activity.findViewById<RelativeLayout>(R.id.rl_no146)
        activity.setViewClickable(layout_no, false)
        val str_info = activity.listeningPractices[activity.listeningPracticesPos]
        if (str_info.answer == "right") {
            activity.listenSuccessCount++
            activity.starCount++

            val tv_score = activity.findViewById<TextView>(R.id.tv_score145)
            tv_score.text = activity.starCount.toString()

            val iv_no_answer = activity.findViewById<ImageView>(R.id.iv_no_answer146)
            iv_no_answer.visibility = View.VISIBLE
            iv_no_answer.setImageResource(R.drawable.ic_true)

            // MediaPlayer.create can return null, so ?. skips playback in that case; each player
            // releases itself when its clip ends.
            MediaPlayer.create(activity, R.raw.say_true)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }else{
            activity.listenFailCount++

            val iv_no_answer = activity.findViewById<ImageView>(R.id.iv_no_answer146)
            iv_no_answer.visibility = View.VISIBLE
            iv_no_answer.setImageResource(R.drawable.ic_false)

            MediaPlayer.create(activity, R.raw.listen_false)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
        // The position advances before the message is sent, so whatever handles message 11 already
        // sees the next item.
        activity.listeningPracticesPos++
        //2s后发送消息
        activity.handler?.sendEmptyMessageDelayed(11, 2000)
    }

}
