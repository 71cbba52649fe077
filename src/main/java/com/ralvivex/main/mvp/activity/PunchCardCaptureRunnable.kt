/*
 * Screenshots rl_preview132 on the punch-card activity and passes the bitmap to its shareToWeChat
 * with a second argument of 1.
 */
package com.ralvivex.main.mvp.activity

import android.widget.RelativeLayout
import com.ralvivex.main.R
import com.ralvivex.main.utils.screenshot

class PunchCardCaptureRunnable(private val punchCardHolder: PunchRecordConsumer) : Runnable {
    override fun run() {
        val bm = punchCardHolder.activity.findViewById<RelativeLayout>(R.id.rl_preview132).screenshot()
        punchCardHolder.activity.shareToWeChat(bm, 1)
    }
}
