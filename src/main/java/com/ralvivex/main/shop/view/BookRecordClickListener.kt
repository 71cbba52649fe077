/*
 * Handles the record button on the book detail screen behind the same VIP dialog check as the
 * other detail listeners. Otherwise it marks the activity stopped and opens the official reading
 * screen for the model's traceReadId, which falls back to 0 when the model is null, passing the
 * title, the level, "normal" and "1".
 */
package com.ralvivex.main.shop.view

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.view.EnjoyDialog
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.utils.Preference

internal class BookRecordClickListener(private val activity: BookDetailActivity, private val title: String) : View.OnClickListener{
    override fun onClick(v: View?) {
        MobclickAgent.onEvent(activity, "v2_bookDetail_record")
        val preference = Preference.getInstance()
        if ( preference.vipStatus=="1"&&activity.isVip()&&!activity.isDestroyed){
            activity.enjoyDialog = EnjoyDialog(activity)
            activity.enjoyDialog?.show()
        }else{
            activity.setStopped(true)
            Route.ToOfficialReadingActivity(activity, activity.model?.traceReadId
                    ?:0, title, activity.model?.level,"normal","1")
        }
    }

}
