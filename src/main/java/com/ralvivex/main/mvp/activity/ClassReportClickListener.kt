/*
 * A click handler that switches ClassReportActivity to the learning report. It shows the report
 * cell, hides the practice cell, and resizes the two tab images so the report tab is drawn larger
 * than the practice tab. The sizes come from dimension resources and depend on whether
 * BaseActivity.isPad reports a tablet.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity

/**
 * 点击切换到学习报告
 **/
internal class ClassReportClickListener(private val activity: ClassReportActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // The two visibilities are set as a pair, so only one of the report and practice panels is
        // on screen.
        val classReportLayout: ViewGroup = activity.findViewById<ConstraintLayout>(R.id.cell_learn_report148)
        classReportLayout.visibility = View.VISIBLE
        val practiceLayout: ViewGroup = activity.findViewById<ConstraintLayout>(R.id.cell_practice148)
        practiceLayout.visibility = View.GONE

        val iv_classReport = activity.findViewById<ImageView>(R.id.iv_class_report148)
        val iv_class_report_lp = iv_classReport.layoutParams
        // On a pad, the report tab is dp24 by dp64 and the practice tab is dp19 by dp53. Otherwise
        // they are dp30 by dp80 and dp24 by dp64. Either way, the report tab is one size step
        // above the practice tab.
        if (BaseActivity.isPad(activity)){
            iv_class_report_lp.width = activity.resources.getDimension(R.dimen.dimen_dp24).toInt()
            iv_class_report_lp.height = activity.resources.getDimension(R.dimen.dimen_dp64).toInt()
            // Assigning layoutParams back to the view is what makes the new width and height take
            // effect.
            activity.findViewById<ImageView>(R.id.iv_class_report148).layoutParams = iv_class_report_lp

            val iv_practice_lp = activity.findViewById<ImageView>(R.id.iv_practice_report148).layoutParams
            iv_practice_lp.width = activity.resources.getDimension(R.dimen.dimen_dp19).toInt()
            iv_practice_lp.height = activity.resources.getDimension(R.dimen.dimen_dp53).toInt()
            activity.findViewById<ImageView>(R.id.iv_practice_report148).layoutParams = iv_practice_lp
        }else {
            iv_class_report_lp.width = activity.resources.getDimension(R.dimen.dimen_dp30).toInt()
            iv_class_report_lp.height = activity.resources.getDimension(R.dimen.dimen_dp80).toInt()
            activity.findViewById<ImageView>(R.id.iv_class_report148).layoutParams = iv_class_report_lp

            val iv_practice_lp = activity.findViewById<ImageView>(R.id.iv_practice_report148).layoutParams
            iv_practice_lp.width = activity.resources.getDimension(R.dimen.dimen_dp24).toInt()
            iv_practice_lp.height = activity.resources.getDimension(R.dimen.dimen_dp64).toInt()
            activity.findViewById<ImageView>(R.id.iv_practice_report148).layoutParams = iv_practice_lp
        }

    }
}
