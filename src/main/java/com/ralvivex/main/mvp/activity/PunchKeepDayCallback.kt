/*
 * Shows a check-in activity's cumulative day count once the server returns it, through a progress
 * observer built with the given context. onSuccess first sets the activity's downloading flag and,
 * on the first page only, has it load user data. It then picks the text by status: -1 hides the
 * count, -2 shows zero, and any other value shows the returned day. The number is drawn at 37dp,
 * bold and yellow by three spans over the same range. Failures leave the view unchanged.
 */
package com.ralvivex.main.mvp.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.PunchKeepDayBean
import io.reactivex.disposables.CompositeDisposable

class PunchKeepDayCallback(private val activity: PunchCardActivity,
                           private val isFirstPage: Boolean,
                           context: Context?, disposable: CompositeDisposable)
    : ProgressApiObserver<PunchKeepDayBean.DataBean>(context, disposable) {

    override fun onSuccess(punchAndListBean: PunchKeepDayBean.DataBean?) {
        // Skipped once the activity is destroyed, so a late reply touches no views.
        if (!activity.isDestroyed && punchAndListBean != null) {
            // Only canCompleteActivity == 1 sets the flag to true; any other value sets it to
            // false.
            activity.downloading = punchAndListBean.canCompleteActivity == 1
            if (isFirstPage) activity.loadUserData()
            if (punchAndListBean.status == -1) {
                activity.findViewById<TextView>(R.id.tv_keep_days132).visibility = View.GONE
            } else if (punchAndListBean.status == -2) {
                val builder = SpannableString("活动累计打卡 0 天")
                // Range 7..8 is the single "0": the six-character prefix fills indexes 0 to 5 and
                // the space is index 6.
                builder.setSpan(AbsoluteSizeSpan(37, true), 7, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFD200")),
                        7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(StyleSpan(Typeface.BOLD), 7, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                activity.findViewById<TextView>(R.id.tv_keep_days132).text = builder
            } else {
                val tips = "活动累计打卡 ${punchAndListBean.day} 天"
                val builder = SpannableString(tips)
                // Ending at tips.length - 2 leaves out the trailing space and 天, so the range fits
                // any number of digits, e.g. day 15 gives length 11 and range 7..9 over "15".
                builder.setSpan(AbsoluteSizeSpan(37, true), 7, tips.length - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFD200")),
                        7, tips.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(StyleSpan(Typeface.BOLD), 7, tips.length - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                activity.findViewById<TextView>(R.id.tv_keep_days132).text = builder
            }
        }
    }

    override fun onFailure(msg: String?, code: String?, e: Throwable?) {

    }
}
