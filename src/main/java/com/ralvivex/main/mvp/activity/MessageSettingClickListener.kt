package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route

/**
 * The settings button of the message centre: opens the notice settings.
 */
internal class MessageSettingClickListener(private val activity: MessageHintActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToNoticeSettingActivity(activity)
    }
}
