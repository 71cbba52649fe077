/*
 * Fills the class report screen from a GraphQL learn-report response. The report cell is shown
 * every time, and then one of two panels is shown. If a report exists, the filled panel shows the
 * coin, practice and word totals along with the avatar and name stored in Preference. Otherwise
 * the empty panel is shown. A failed request does nothing, so the layout keeps whatever state it
 * had before.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.graphql.GetLearnReportQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.utils.Preference

class ClassReportCallback(private val activity: ClassReportActivity) : ApolloSubscriber<GetLearnReportQuery.Data>() {

    override fun OnSuccess(response: GetLearnReportQuery.Data) {
        // A response that arrives after the activity is destroyed is dropped, so no views of a
        // finished activity are touched.
        if (activity.isDestroyed) return
        activity.findViewById<ConstraintLayout>(R.id.cell_learn_report148).visibility = View.VISIBLE
        if (response.learnReport != null) {//有学情报告
            activity.findViewById<ConstraintLayout>(R.id.have_learn_report148).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.no_learn_report148).visibility = View.GONE
            // Each total falls back to 0 when any link in the fragments chain is null, so a report
            // without a model still shows "0" in all three fields.
            val coinSum = response.learnReport?.fragments?.learnReportModel?.totalCoin ?: 0
            val lianXiSum = response.learnReport?.fragments?.learnReportModel?.answerQuantity ?: 0
            val ciHuiSum= response.learnReport?.fragments?.learnReportModel?.wordsQuantity ?: 0
            activity.findViewById<TextView>(R.id.coin197).text = coinSum.toString()
            activity.findViewById<TextView>(R.id.lianxi197).text = lianXiSum.toString()
            activity.findViewById<TextView>(R.id.cihui197).text = ciHuiSum.toString()
            // Avatar and both name fields come from the stored Preference instance, not from the
            // response.
            GlideImageUtils.loadThumbnailSimple(Preference.getInstance().headUrl, activity.findViewById<ImageView>(R.id.iv_punch_head132))
            activity.findViewById<TextView>(R.id.username197).text = Preference.getInstance().userName
            activity.findViewById<TextView>(R.id.tv_userName132).text = Preference.getInstance().userName
            // Returning here skips the empty-report branch below, so only one of the two panels is
            // ever visible.
            return
        }
        //没有学情报告
        activity.findViewById<ConstraintLayout>(R.id.have_learn_report148).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.no_learn_report148).visibility = View.VISIBLE
    }

    override fun onFail(e: Exception?) {

    }
}
