package com.ralvivex.main.shop.view

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.view.EnjoyDialog
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.utils.Preference

/**
 * The dubbing button, shown when the book has audio to dub: opens the record screen for this book,
 * behind the same VIP dialog as reading and follow-reading.
 */
internal class SayClickListener(private val activity: BookDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MobclickAgent.onEvent(activity, "v2_bookDetail_say")
        val preference = Preference.getInstance()
        if (preference.vipStatus == "1" && activity.isVip() && !activity.isDestroyed) {
            activity.enjoyDialog = EnjoyDialog(activity)
            activity.enjoyDialog?.show()
        } else {
            activity.setStopped(true)
            Route.ToRecordActivity(activity, activity.model?.bookId ?: 0, activity.model?.cover, 0, "com/ralvivex/main/record")
        }
    }
}
