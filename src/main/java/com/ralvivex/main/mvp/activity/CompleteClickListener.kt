package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class CompleteClickListener(private val activity: RepeatRecordActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // In the part-by-part recording (mode 2) a click ends the recording, which starts the
        // composition, and hides complete130.
        if (activity.mode == 2) {
            activity.recordController.onRecordComplete()
            activity.findViewById<TextView>(R.id.complete130).visibility = View.GONE
        }
    }
}
