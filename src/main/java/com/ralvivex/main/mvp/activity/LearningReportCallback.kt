/*
 * Apollo subscriber for the learn report query that fills a LearningReportActivity and its share
 * card. On success, if the activity is still alive, it reads coin, answer and word totals from the
 * report fragment and toggles chuanguan197 by report type. It shows a promo overlay when both
 * cover and url exist, then writes the totals as plain text and as styled spans on the share
 * views. It also fills the user's name and head image from Preference and, for activity type 0,
 * loads a sound asset. Failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.graphql.GetLearnReportQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.utils.Preference

class LearningReportCallback(activity: LearningReportActivity) : ApolloSubscriber<GetLearnReportQuery.Data>() {
    val activity: LearningReportActivity = activity

    override fun onFail(e: java.lang.Exception) {

    }

    /**
     * Checking activityRef first keeps a late response from touching the views of a destroyed
     * activity.
     */
    override fun OnSuccess(t: GetLearnReportQuery.Data) {
        val reportActivity = activity.activityRef.get()
        if (reportActivity != null && !reportActivity.isDestroyed) {
            var learnReportModel = t.learnReport
            // A null report returns early, so the screen keeps whatever it showed before.
            learnReportModel ?: return
            // Missing counts fall back to 0, so each total view shows a number even when the
            // fragment or field is null.
            val totalCoin: Int = learnReportModel?.fragments?.learnReportModel?.totalCoin ?: 0
            val answerQuantity: Int = learnReportModel?.fragments?.learnReportModel?.answerQuantity ?: 0
            val wordsQuantity: Int = learnReportModel?.fragments?.learnReportModel?.wordsQuantity ?: 0
            val cover = learnReportModel?.fragments?.learnReportModel?.cover
            val url = learnReportModel?.fragments?.learnReportModel?.url
            val type = learnReportModel?.fragments?.learnReportModel?.type
            // hasShown is true only for type 1; a null type counts as not shown.
            activity.hasShown = (type == 1)
            if (activity.hasShown) {
                activity.findViewById<TextView>(R.id.chuanguan197).visibility = View.VISIBLE
            } else {
                activity.findViewById<TextView>(R.id.chuanguan197).visibility = View.GONE
            }
            // The overlay needs both values; if either is null or empty, it is skipped.
            if (!cover.isNullOrEmpty() && !url.isNullOrEmpty()) {
                activity.showPromoOverlay(cover, url)
            }
            activity.findViewById<TextView>(R.id.coin197).setText(totalCoin.toString())
            activity.findViewById<TextView>(R.id.lianxi197).setText(answerQuantity.toString())
            activity.findViewById<TextView>(R.id.cihui197).setText(wordsQuantity.toString())

            //share
            var spannable = SpannableString(totalCoin.toString() + "")
            // Each span runs from index 0 to length - 2, so it covers all but the last two
            // characters. The size is 27 in dp units because the second argument is true.
            spannable.setSpan(AbsoluteSizeSpan(27, true), 0, spannable.length - 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length - 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // The color span uses exclusive bounds, unlike the inclusive size and bold spans, so
            // text inserted at its edges would not take the color.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("")), 0, spannable.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            activity.findViewById<TextView>(R.id.share_continue_punch_sum132).setText(spannable)

            spannable = SpannableString(answerQuantity.toString() + "")
            spannable.setSpan(AbsoluteSizeSpan(27, true), 0, spannable.length - 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length - 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("")), 0, spannable.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            activity.findViewById<TextView>(R.id.share_work_precent132).setText(spannable)

            spannable = SpannableString(wordsQuantity.toString() + "")
            spannable.setSpan(AbsoluteSizeSpan(27, true), 0, spannable.length - 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length - 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("")), 0, spannable.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            activity.findViewById<TextView>(R.id.share_finish_work_sum132).setText(spannable)

            // Preference supplies the head image and name for both the report header and the share
            // card.
            val instance: Preference = Preference.getInstance()
            GlideImageUtils.loadThumbnailSimple(instance.getHeadImage(), activity.findViewById<ImageView>(R.id.iv_punch_head132))
            activity.findViewById<TextView>(R.id.username197).setText(instance.getUserName())
            activity.findViewById<TextView>(R.id.tv_userName132).setText(instance.getUserName())
            // Only an activity of type 0 loads the sound asset, passing a new
            // AutoStartPlayerCallback.
            if (activity.type == 0) {
                activity.soundPlayer.loadAsset(activity.applicationContext, "",
                        0, AutoStartPlayerCallback())
            }
        }
    }
}
