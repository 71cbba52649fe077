package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ProgressBar
import com.ralvivex.main.R
import io.reactivex.functions.Consumer

/** The read-along's details could not be read: the loading ends and the reason is shown. */
internal class SelectTraceReadErrorConsumer(private val activity: RepeatOfficialReadingActivity) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (activity.isDestroyed) return
        activity.findViewById<ProgressBar>(R.id.progressbar129).visibility = View.GONE
        activity.showNegativeToast(t.message ?: "网络不给力")
    }
}
