/*
 * Fills a shareable preview panel from a user record response and then hands it to a
 * RepeatPreviewCaptureTask. accept shows the panel and writes the consecutive punch days, the
 * punch rate rounded to one decimal, the sum of two work counts and the stored user name. It then
 * posts the task on the panel 300 ms later.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.UserRecordInfoBean
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer
import java.math.BigDecimal

internal class PreviewInfoConsumer<in T>(
        val activity: RepeatPreviewActivity) : Consumer<UserRecordInfoBean> {
    override fun accept(bean: UserRecordInfoBean) {
        activity.findViewById<RelativeLayout>(R.id.rl_preview135).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.share_continue_punch_sum132).text = bean.data.keepPunchDays.toString()//连续打卡数
        val prepoint = bean.data.keepPunchRate//打卡率
        // HALF_UP at one decimal: 87.25 becomes 87.3 and 87.24 becomes 87.2.
        val double = BigDecimal(prepoint.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()//四舍五入
        activity.findViewById<TextView>(R.id.share_work_precent132).text = "$double%"//总打卡率
        activity.findViewById<TextView>(R.id.share_finish_work_sum132).text = (bean.data.recordQuantity + bean.data.traceReadQuantity).toString()//做作业次数
        activity.findViewById<TextView>(R.id.tv_userName134).text = Preference.getInstance().userName
        activity.findViewById<RelativeLayout>(R.id.rl_preview135).postDelayed(RepeatPreviewCaptureTask(this), 300)
    }
}
