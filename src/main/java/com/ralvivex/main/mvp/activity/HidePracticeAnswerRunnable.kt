/*
 * Runnable that hides the right-answer text, flips cards 1 and 2, and then asks the activity's
 * handler to deliver message 6 after 1500 ms.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class HidePracticeAnswerRunnable(holder: PracticeMessageHandler) : Runnable {

    private var holder = holder

    override fun run() {
        val toast = holder.activity.findViewById<TextView>(R.id.tv_right_answer145)
        toast.visibility = View.GONE
        holder.activity.flipCard(1)
        holder.activity.flipCard(2)
        // If the handler is null, no follow-up message is scheduled.
        holder.activity.handler?.sendEmptyMessageDelayed(6, 1500)
    }
}
