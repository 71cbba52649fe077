/*
 * Makes the fraud report box act as one choice among rp1 to rp6 and records its reason on
 * GroupReportActivity.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.ralvivex.main.R

internal class ReportFraudCheckListener(private val activity: GroupReportActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checking unticks rp1, rp3, rp4, rp5 and rp6 and leaves rp2 alone. Unchecking does
        // nothing, so reportReason keeps its last value.
        if (isChecked) {
            (activity.findViewById<View>(R.id.rp1) as CheckBox).isChecked = false
            (activity.findViewById<View>(R.id.rp3) as CheckBox).isChecked = false
            (activity.findViewById<View>(R.id.rp4) as CheckBox).isChecked = false
            (activity.findViewById<View>(R.id.rp5) as CheckBox).isChecked = false
            (activity.findViewById<View>(R.id.rp6) as CheckBox).isChecked = false
            activity.reportReason = "欺诈"
        }
    }
}
