/*
 * Timer tick consumer that shows the eye-rest countdown, as minutes and zero-padded seconds,
 * computed from the activity's startTime and duration.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import io.reactivex.functions.Consumer

class EyeTimerConsumer(private val activity: EyeActivity) : Consumer<Long> {

    override fun accept(aLong: Long?) {
        val currentTimeMillis = System.currentTimeMillis()
        val time = currentTimeMillis - activity.startTime
        var second = time / 1000
        // After more than 1000 elapsed seconds, the start time is reset to now and saved as the
        // "start" intent extra, so the countdown restarts from the full duration.
        if (second > 1000) {
            activity.startTime = currentTimeMillis
            activity.intent.putExtra("start", activity.startTime)
            second = 0
        }
        val minute = (activity.duration - second) / 60
        // Seconds below 10 get a leading zero: a duration of 125 after 5 seconds leaves 120, which
        // shows as 2:00.
        if ((activity.duration - second) % 60 < 10) {
            activity.findViewById<TextView>(R.id.bg195).text =
                "护眼休息时间：$minute:0${(activity.duration - second) % 60}"
        } else {
            activity.findViewById<TextView>(R.id.bg195).text =
                "护眼休息时间：$minute:${(activity.duration - second) % 60}"
        }
    }
}
