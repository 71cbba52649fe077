package com.ralvivex.main.mvp.activity

import android.view.View

/**
 * Moves the punch card on to the next book of the chosen level (the change-another request).
 */
internal class PunchAdvanceListener(private val activity: PunchCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.loading && !activity.isDestroyed) {
            PunchCardActivity.accessChangeAnother(activity)
        }
    }
}
