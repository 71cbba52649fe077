package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class CompleteClickListener(private val parent: RepeatRecordCloseListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only in recorded state 2 does a click stop what isPaused returns and hide complete130.
        if (parent.activity.showRecordedState() == 2) {
            parent.activity.isPaused().stop()
            parent.activity.findViewById<TextView>(R.id.complete130).visibility = View.GONE
        }
    }
}
