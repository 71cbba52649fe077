package com.ralvivex.main.mvp.activity

import android.view.View

/**
 * "Read the book" step of the punch card: opens the day's book in the study screen.
 */
internal class PunchReadBookListener(private val activity: PunchCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.loading) {
            activity.openBookStudy()
        }
    }
}
