/*
 * Hides the left answer and shows the right answer, then sends message 5 to the activity's handler
 * after 1500 ms. If the handler is null, nothing is sent.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class PracticeAnswerRevealTask(private val holder: PracticeMessageHandler) : Runnable {

    override fun run() {
        holder.activity.findViewById<TextView>(R.id.tv_left_answer145).visibility = View.GONE
        holder.activity.findViewById<TextView>(R.id.tv_right_answer145).visibility = View.VISIBLE
        holder.activity.handler?.sendEmptyMessageDelayed(5, 1500)
    }
}
