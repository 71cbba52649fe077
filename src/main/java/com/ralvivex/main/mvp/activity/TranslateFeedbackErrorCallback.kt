package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import io.reactivex.functions.Consumer

/**
 * A translation feedback that could not be sent: the user is told the network failed.
 */
internal class TranslateFeedbackErrorCallback(private val activity: TranslateActivity2) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        activity.showNegativeToast(activity.getString(R.string.internet_error))
    }
}
