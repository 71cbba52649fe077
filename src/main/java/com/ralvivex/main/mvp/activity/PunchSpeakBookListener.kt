package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.utils.ClickThrottle

/**
 * "Speak the book" step of the punch card: opens the follow-read video of the day's book, once the
 * book has been read.
 */
internal class PunchSpeakBookListener(private val activity: PunchCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick() || !activity.readFinished || activity.traceReadId <= 0) {
            return
        }
        Route.ToOfficialReadingActivity(activity, activity.traceReadId, "", activity.levelId.toString(), "punch", activity.difficultyId.toString())
    }
}
