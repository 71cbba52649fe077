/*
 * Tap on the read-along player: rapid repeat taps are dropped, playback pauses and the tap is
 * counted in analytics. The official reading screen then opens, unless the player is past its
 * first page and the stored VIP flag is "1", in which case a VIP prompt dialog appears instead.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.view.BookDetailVipDialog
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.utils.Preference

internal class TakeSameClickListener(private val activity: RepeatPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) return
        activity.pausePlayback()
        MobclickAgent.onEvent(activity, "v2_product_trace")
        if (activity.currentPage > 0) {
            val myPreference: Preference? = Preference.getInstance()
            if (myPreference!!.vipFlag == "1") {
                val bookDetailVipDialog: BookDetailVipDialog? = BookDetailVipDialog(activity, "开通VIP就可以免费畅读绘本了")
                bookDetailVipDialog?.show()
            } else {
                Route.ToOfficialReadingActivity(activity, activity.traceId, activity.scheme, "0", "normal", "0")
            }
        } else {
            Route.ToOfficialReadingActivity(activity, activity.traceId, activity.scheme, "0", "normal", "0")
        }
    }
}
