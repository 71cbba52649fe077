/*
 * Passes request failures to the UI thread as an ErrorDialogRunnable, only while the fragment has
 * an activity. The code argument goes unused.
 */
package com.ralvivex.main.hk

import com.ralvivex.main.callback.RequestErrorConsumer

class PictureBookErrorCallback(val fragment: HKPictureBookFragment) : RequestErrorConsumer() {
    override fun onFailure(code: String, error: Throwable) {
        if (fragment.activity != null) {
            fragment.activity?.runOnUiThread(ErrorDialogRunnable(this, error))
        }
    }
}
