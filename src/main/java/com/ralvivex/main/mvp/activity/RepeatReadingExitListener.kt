package com.ralvivex.main.mvp.activity

import android.view.View

/** Close button of the official read-along video. */
internal class RepeatReadingExitListener(private val activity: RepeatOfficialReadingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
