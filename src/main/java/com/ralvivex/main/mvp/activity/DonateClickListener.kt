/*
 * Handles taps on the donate control. Throttled repeat taps are ignored, and a love count of zero
 * shows a toast. Otherwise it opens the exchange dialog with the current count.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.view.ChangeLoveDialog

class DonateClickListener(val activity: DonateDetailActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        if(ClickThrottle.isRapidClick()) {
            return
        }
        if(activity.loveNum == 0) {
            activity.showNegativeToast("爱心不足，先去兑换再来吧")
            return
        }
        ChangeLoveDialog(activity, activity.loveNum!!, 1, DonateLoveExchangeListener(this@DonateClickListener)).show()
    }
}
