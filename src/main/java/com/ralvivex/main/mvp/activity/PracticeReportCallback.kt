package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.graphql.PassAnswerRecordQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.utils.Preference

class PracticeReportCallback(private val activity: ClassReportActivity) : ApolloSubscriber<PassAnswerRecordQuery.Data>() {
    override fun OnSuccess(response : PassAnswerRecordQuery.Data) {
        if (!activity.isDestroyed){
            val record = response.passAnswerRecord
            if (record != null) {
                activity.findViewById<ConstraintLayout>(R.id.have_practice148).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.no_practice148).visibility = View.GONE
                val d = record.passAnswerRecordFragments?.pbUserPassAnswerRecordModel
                val coinQuantity = d?.coinQuantity()
                val startQuantity = d?.startQuantity()
                val memoryTrueTimes = d?.MemoryTrueTimes()
                val memoryFalseTimes = d?.MemoryFalseTimes()
                val listeningTrueTimes = d?.listeningTrueTimes()
                val listeningFalseTimes = d?.listeningFalseTimes()
                val successTimes = d?.successTimes()
                val avgScore = d?.avgScore()
                var msp: SpannableString? = SpannableString("" + coinQuantity)
                msp!!.setSpan(StyleSpan(Typeface.BOLD), 0, msp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                msp.setSpan(AbsoluteSizeSpan(24, true), 0, msp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                activity.findViewById<TextView>(R.id.tv_coin_quality148).text = msp
                msp = SpannableString("" + startQuantity)
                msp.setSpan(StyleSpan(Typeface.BOLD), 0, msp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                msp.setSpan(AbsoluteSizeSpan(24, true), 0, msp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                activity.findViewById<TextView>(R.id.tv_star_quality148).text = msp
                activity.findViewById<TextView>(R.id.tv_word_success148).text = "" + memoryTrueTimes + ""
                activity.findViewById<TextView>(R.id.tv_word_fail148).text = "" + memoryFalseTimes + ""

                activity.findViewById<TextView>(R.id.tv_listen_success148).text = "" + listeningTrueTimes + ""
                activity.findViewById<TextView>(R.id.tv_listen_fail148).text = "" + listeningFalseTimes + ""
                activity.findViewById<TextView>(R.id.tv_average_score148).text = "" + avgScore + ""

                activity.findViewById<TextView>(R.id.tv_standard_score148).text = "" + successTimes + ""
                activity.findViewById<TextView>(R.id.tv_userName132).text = Preference.getInstance().userName

                msp = SpannableString("" + coinQuantity)
                msp.setSpan(AbsoluteSizeSpan(27, true), 0, msp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                msp.setSpan(StyleSpan(Typeface.BOLD), 0, msp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                msp.setSpan(ForegroundColorSpan(Color.parseColor("")), 0, msp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)// 设置颜色
                activity.findViewById<TextView>(R.id.share_continue_punch_sum132).text = msp

                msp = SpannableString("" + startQuantity)
                msp.setSpan(AbsoluteSizeSpan(27, true), 0, msp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                msp.setSpan(StyleSpan(Typeface.BOLD), 0, msp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                msp.setSpan(ForegroundColorSpan(Color.parseColor("")), 0, msp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)// 设置颜色
                activity.findViewById<TextView>(R.id.share_work_precent132).text = msp
            } else {
                activity.findViewById<ConstraintLayout>(R.id.have_practice148).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.no_practice148).visibility = View.VISIBLE
            }
        }
    }

    override fun onFail(e: Exception) {
        Log.i("aaaaaa", "aaaa")
    }
}
