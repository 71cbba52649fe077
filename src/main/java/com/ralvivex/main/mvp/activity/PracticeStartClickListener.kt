/*
 * Handles the start button of PracticeActivity. On stage 1 it builds the practice screen and
 * schedules the first step. It writes isReady and progressView back into the activity, and builds
 * the progress view from wordRemembers and currentIndex.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralvivex.main.R
import com.ralvivex.main.view.PracticeProgressView

internal class PracticeStartClickListener(private val activity: PracticeActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks are ignored while enabled is set, once isReady is true, or when the button shows
        // the load-failure text. Setting isReady below turns any later click into a no-op.
        if (activity.enabled) return
        if (activity.isReady) return
        val tv_start = activity.findViewById<TextView>(R.id.tv_start_practice145)
        if (tv_start.text == "加载失败") return
        if (activity.stage == 1) {
            activity.isReady = true
            activity.findViewById<RelativeLayout>(R.id.rl_turn145).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.rl_score145).visibility = View.VISIBLE
            val esyColor = Color.parseColor("#60C1F3")
            activity.findViewById<RelativeLayout>(R.id.rl_turn145).setBackgroundColor(esyColor)
            activity.findViewById<ImageView>(R.id.iv_step145)
                .setImageResource(R.drawable.practice_step1)
            val progressView = PracticeProgressView(
                activity, activity.wordRemembers.size,
                activity.currentIndex
            )
            activity.progressView = progressView
            val rl_practice = activity.findViewById<RelativeLayout>(R.id.rl_practice145)
            rl_practice.addView(activity.progressView)

            activity.findViewById<ImageView>(R.id.iv_cover145)
                .setImageResource(R.drawable.bg_practice_photo)

            // The title is taken from the first typeList entry only when the list is non-empty.
            if (activity.typeList.size > 0) {
                activity.findViewById<TextView>(R.id.tv_title145)
                    .text = activity.typeList[0].title
            }
            if (activity.wordRemembers.size > 0) {
                // Message 4 is posted after 1000 ms, and only when there are words. If handler is
                // null, nothing is scheduled.
                activity.handler?.sendEmptyMessageDelayed(4,1000)
            }
        }

    }
}
