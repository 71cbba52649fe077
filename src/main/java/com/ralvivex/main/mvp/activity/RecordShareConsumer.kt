/*
 * Fills the share card of RecordActivity from the user's reading stats, taking the avatar and name
 * from Preference and showing total punch days, the punch rate to one decimal place and the sum of
 * record and trace-read counts.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.UserRecordInfoBean
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer
import java.math.BigDecimal

internal class  RecordShareConsumer<T: Any?> constructor(recordActivity: RecordActivity): Consumer<UserRecordInfoBean> {
    private val activity: RecordActivity = recordActivity

    override fun accept(userRecordInfoBean: UserRecordInfoBean) {
        activity.logMessage("recordActivity 请求用户的阅读信息并分享成功")
        // The avatar URL comes from Preference, not the response, and ic_default_avatar is used as
        // the placeholder.
        GlideImageUtils.loadTransitionWithPlaceholder(
            Preference.getInstance().getAvatarUrl(),
            activity.findViewById<ImageView>(R.id.iv_punch_head132), R.drawable.ic_default_avatar,
            activity.findViewById<ImageView>(R.id.iv_punch_head132)
        )

        val keepPunchDays = "我在趣趣绘本\n已经坚持阅读第" + userRecordInfoBean.getData().keepPunchDays.toString() + "天"
        val keepPunchDaySpanStr = SpannableString(keepPunchDays)
        val keepPunchDaySpanFontColor = Color.parseColor("#6F5FA8")
        keepPunchDaySpanStr.setSpan(
            ForegroundColorSpan(keepPunchDaySpanFontColor), 14, keepPunchDays.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        activity.findViewById<TextView>(R.id.share_continue_punch_sum132).text =
            userRecordInfoBean.getData().totalPunchDays.toString()
        //打卡率
        val keepPunchRatePresent: Double = userRecordInfoBean.getData().keepPunchRate.toDouble()
        //保留一位小数
        val punchRateBigDecimal = BigDecimal(keepPunchRatePresent)
        // The rate is rounded HALF_UP to one decimal, so 87.25 becomes 87.3 and shows as "87.3%".
        // BigDecimal(double) uses the exact binary value, so halves that a double cannot hold
        // exactly may round the other way.
        val finalPunchRateTempValue = punchRateBigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        activity.findViewById<TextView>(R.id.share_work_precent132).text = "$finalPunchRateTempValue%"
        // Finished works are recordQuantity plus traceReadQuantity, so 12 and 3 show as 15.
        activity.findViewById<TextView>(R.id.share_finish_work_sum132).text = ((userRecordInfoBean.getData().recordQuantity) + (userRecordInfoBean.getData().traceReadQuantity)).toString()
        activity.findViewById<TextView>(R.id.tv_userName132).text = Preference.getInstance().getUserName()
    }

}
