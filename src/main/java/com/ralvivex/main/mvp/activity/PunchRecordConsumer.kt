/*
 * Takes the user's record info, logs it as JSON and writes the rate, day count and work totals
 * into both the on-screen views and the share-card views. It then marks the punch as shared. When
 * animate is true, it posts a PunchCardCaptureRunnable on the preview layout after 300 ms.
 */
package com.ralvivex.main.mvp.activity

import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.UserRecordInfoBean
import io.reactivex.functions.Consumer
import java.math.BigDecimal

class PunchRecordConsumer(val activity: PunchCardActivity, val animate:Boolean): Consumer<UserRecordInfoBean> {
    override fun accept(bean: UserRecordInfoBean) {
        activity.logPunch("【结束】 --》》 getUserRecordInfo 返回：\n${JSON.toJSONString(bean)}")
        // The rate is rounded half-up to one decimal place, so 66.66 becomes 66.7 and is shown as
        // "66.7%".
        val percent = BigDecimal(bean.data.keepPunchRate.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        activity.findViewById<TextView>(R.id.work_precent132).text = "${percent}%"
        activity.findViewById<TextView>(R.id.continue_punch_sum132).text = bean.data.keepPunchDays.toString()
        // Finished works is the sum of recordings and trace reads; for example, 5 recordings and 3
        // trace reads show "8".
        activity.findViewById<TextView>(R.id.finish_work_sum132).text = (bean.data.recordQuantity + bean.data.traceReadQuantity).toString()

        // The share card shows totalPunchDays, while the on-screen view above shows keepPunchDays.
        activity.findViewById<TextView>(R.id.share_continue_punch_sum132).text = bean.data.totalPunchDays.toString()
        activity.findViewById<TextView>(R.id.share_work_precent132).text = "${percent}%"
        activity.findViewById<TextView>(R.id.share_finish_work_sum132).text = (bean.data.recordQuantity + bean.data.traceReadQuantity).toString()
        activity.setPunchShared(true)
        if (animate)
            // Posting to the view runs the capture on the UI thread after the texts above have
            // been set.
            activity.findViewById<RelativeLayout>(R.id.rl_preview132).postDelayed(PunchCardCaptureRunnable(this),300)
    }

}
