package com.ralvivex.main.mvp.activity

import android.widget.Toast

/** Tells on the UI thread that joining the recorded parts failed. */
internal class JoinErrorRunnable(private val activity: RepeatRecordActivity, private val error: Exception) : Runnable {
    override fun run() {
        activity.showSynthesisProgress(false)
        Toast.makeText(activity, "合成失败:" + error.message, Toast.LENGTH_SHORT).show()
    }
}
