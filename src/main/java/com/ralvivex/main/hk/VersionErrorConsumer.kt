package com.ralvivex.main.hk

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * A failed version check is only logged; the home keeps its current lesson URL.
 */
class VersionErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.w("HKPictureBookFragment", "version check failed", t)
    }
}
