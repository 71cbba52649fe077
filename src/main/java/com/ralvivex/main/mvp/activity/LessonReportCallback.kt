package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import app.graphql.LessonReportQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber

/**
 * Fills the class report's three totals: coins, stars and words, each followed by its unit.
 */
class LessonReportCallback(private val activity:ClassReportActivity) : ApolloSubscriber<LessonReportQuery.Data>() {
    override fun OnSuccess(response: LessonReportQuery.Data) {
        // Each total becomes 0 when any step of the response chain is null.
        val coin = response.lessonReport()?.fragments()?.lessonReportDtoModel()?.totalCoin?:0
        val painting = response.lessonReport()?.fragments()?.lessonReportDtoModel()?.startQuantity?:0
        val word = response.lessonReport()?.fragments()?.lessonReportDtoModel()?.wordsQuantity?:0
        // Spans end at length - 2 to skip the space and unit. For "12 枚" (length 4) they cover
        // indices 0 to 2, so only "12" is styled.
        var spannableString = SpannableString("$coin 枚")
        spannableString.setSpan(AbsoluteSizeSpan(27, true), 0, spannableString.length - 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The colour uses exclusive flags, unlike size and bold, so text inserted at its edges
        // would not be coloured.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFC000")), 0, spannableString.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        activity.findViewById<TextView>(R.id.share_continue_punch_sum132).text            = spannableString
        spannableString = SpannableString("$painting 颗")
        spannableString.setSpan(AbsoluteSizeSpan(27, true), 0, spannableString.length - 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFC000")), 0, spannableString.length - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        activity.findViewById<TextView>(R.id.share_work_precent132).text            = spannableString
        spannableString = SpannableString("$word 个")
        spannableString.setSpan(AbsoluteSizeSpan(27, true), 0, spannableString.length - 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFC000")), 0, spannableString.length - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        activity.findViewById<TextView>(R.id.share_finish_work_sum132).text         = spannableString
    }

    /**
     * Failures are ignored and the views keep their previous text.
     */
    override fun onFail(e: Exception) {

    }
}
