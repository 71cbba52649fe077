package com.ralvivex.main.mvp.activity

import io.reactivex.functions.Consumer

/** The day's sentence could not be loaded: the error is shown. */
internal class DaySentenceErrorConsumer(private val activity: EveryDayLessonActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (activity.isDestroyed) return
        activity.showErrorToast(e.toString())
    }
}
