package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.utils.ClickThrottle

internal class ToOtherRecordClickListener(private val activity: HomeWorkDetailActivty) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignores rapid repeat clicks so the page opens once.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // Does nothing until detail is loaded. bookId must be non-null here, and isShowScore falls
        // back to 0.
        if (activity.detail != null) {
            activity.flag2 = true
            Route.ToOtherRecordActivity(activity, activity.detail?.bookId!!, activity.detail?.cover,
                    activity.userId, "playother", 0,activity.detail?.isShowScore?:0)
        }
    }
}
