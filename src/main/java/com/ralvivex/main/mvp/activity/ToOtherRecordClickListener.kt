/*
 * Opens the other-record screen for the homework shown in HomeWorkDetailActivty. Rapid repeat
 * clicks and clicks made before workDetails has loaded are ignored.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.utils.ClickThrottle

internal class ToOtherRecordClickListener(private val activity: HomeWorkDetailActivty) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        if (activity.workDetails != null) {
            // The skip flag is set before routing away.
            activity.setSkipEvents(true)
            // Passes "playother", 0 and isShowScore, which becomes 0 when null. bookId is asserted
            // non-null, so loaded details without a bookId throw here.
            Route.ToOtherRecordActivity(activity, activity.workDetails?.bookId!!, activity.workDetails?.cover,
                    activity.userId, "playother", 0,activity.workDetails?.isShowScore?:0)
        }
    }
}
