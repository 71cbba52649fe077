package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.utils.ClickThrottle

/**
 * Share button of the punched day: loads the share background, fills the share card and sends it
 * to WeChat (PunchCardImageCallback, PunchRecordConsumer, PunchCardCaptureRunnable).
 */
internal class PunchShareListener(private val activity: PunchCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        activity.httpPunchShare2(true)
    }
}
