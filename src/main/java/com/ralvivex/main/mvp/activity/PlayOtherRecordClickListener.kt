/*
 * Opens the other-record screen for the current homework. It acts only once the work details are
 * loaded, and rapid repeat clicks are ignored.
 */
package com.ralvivex.main.mvp.activity

import android.view.View

import com.ralvivex.main.app.Route
import com.ralvivex.main.utils.ClickThrottle

/**
 * 描述：听取录音
 */
class PlayOtherRecordClickListener(
    private val activity: HomeWorkDetailActivty
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        if (activity.workDetails != null) {
            // The skip-events flag is set before navigating. Route receives the mode "playother",
            // 0 and isShowScore, which becomes 0 when null.
            activity.setSkipEvents(true)
            Route.ToOtherRecordActivity(
                activity,
                activity.workDetails?.bookId!!,
                activity.workDetails?.cover,
                activity.recordId,
                "playother",
                0,
                activity.workDetails?.isShowScore ?: 0
            )
        }
    }
}
