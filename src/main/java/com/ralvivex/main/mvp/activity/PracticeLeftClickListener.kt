/*
 * Handles a tap on the left choice in a listening practice. After the rapid-click check, it locks
 * both choices and compares the current practice's answer with "left". A match raises the success
 * and star counts and shows the true mark with a sound; otherwise it raises the fail count and
 * shows the false mark. Either way it advances the position and sends message 11 to the handler
 * after two seconds.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle

//选择左边
internal class PracticeLeftClickListener(private val activity: PracticeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // Locking both choices stops a second tap from scoring the same question twice.
        activity.setViewClickable(activity.findViewById<ImageView>(R.id.iv_choose1), false)
        activity.setViewClickable(activity.findViewById<ImageView>(R.id.iv_choose2), false)
        //判断答案数据
        val practiceDetailsJsonBean = activity.listeningPractices[activity.listeningPracticesPos]
        if (practiceDetailsJsonBean.answer == "left") {
            activity.listenSuccessCount++
            activity.starCount++
            activity.findViewById<TextView>(R.id.tv_score145).text = activity.starCount.toString()
            activity.findViewById<ImageView>(R.id.iv_left_answer146).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.iv_left_answer146).setImageResource(R.drawable.ic_true)
            MediaPlayer.create(activity, R.raw.say_true).apply {
                // Each player releases itself when playback finishes, so repeated taps do not hold
                // players open.
                setOnCompletionListener { it.release() }
                start()
            }
        } else {
            //错误

            activity.listenFailCount++
            activity.findViewById<ImageView>(R.id.iv_left_answer146).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.iv_left_answer146).setImageResource(R.drawable.ic_false)
            MediaPlayer.create(activity, R.raw.listen_false).apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
        // The index moves now while message 11 arrives 2000 ms later, so anything reading
        // listeningPracticesPos in between already sees the next question.
        activity.listeningPracticesPos++
        activity.handler?.sendEmptyMessageDelayed(11, 2000)
    }

}
