/*
 * Fills the share-preview card from the user's record stats. The avatar and name come from
 * Preference, alongside the number of consecutive punch days, the punch rate rounded to one
 * decimal, and the sum of recording and trace-read counts. It then posts PreviewSaveTask on the
 * preview layout 300 ms later.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.UserRecordInfoBean
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer
import java.math.BigDecimal

/**
 * 分享内容消费者
 */
class ShareRecordConsumer<T>(
    val activity: NormalRecordActivity,
    val shareVisible: Boolean
) : Consumer<UserRecordInfoBean> {

    override fun accept(bean: UserRecordInfoBean) {
        GlideImageUtils.loadTransitionWithPlaceholder(
            Preference.getInstance().avatar,
            activity.findViewById<ImageView>(R.id.iv_punch_head132),
            R.drawable.ic_default_avatar,
            activity.findViewById<ImageView>(R.id.iv_punch_head132)
        )
        val shareText = "我在趣趣绘本\n已经坚持阅读第" + bean.data.keepPunchDays + "天"
        val shareSpanner = SpannableString(shareText)
        val color = Color.parseColor("#6F5FA8")
        shareSpanner.setSpan(ForegroundColorSpan(color), 14, shareText.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        activity.findViewById<TextView>(R.id.share_continue_punch_sum132).text = bean.data.keepPunchDays.toString()

        val workPrecent = bean.data.keepPunchRate
        // BigDecimal with HALF_UP at scale 1: a rate of 87.25 becomes 87.3, shown as "87.3%".
        val precent = BigDecimal(workPrecent.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        activity.findViewById<TextView>(R.id.share_work_precent132).text = precent.toString() + "%"
        // Example: 4 recordings and 3 trace reads show 7.
        val workSum = bean.data.recordQuantity + bean.data.traceReadQuantity
        activity.findViewById<TextView>(R.id.share_finish_work_sum132).text = workSum.toString()
        activity.findViewById<TextView>(R.id.tv_userName132).text = Preference.getInstance().userName
        activity.findViewById<RelativeLayout>(R.id.rl_preview132).postDelayed(PreviewSaveTask(this), 300)
    }

}
