/*
 * Makes this report-reason checkbox act like one radio option: checking it clears the rp1, rp2,
 * rp3, rp4 and rp6 boxes and records its reason on the activity.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CheckBox
import android.widget.CompoundButton
import com.ralvivex.main.R

class GroupReportCheckListener(private val activity: GroupReportActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking does nothing here, so reportReason keeps its last value.
        if (isChecked) {
            activity.findViewById<CheckBox>(R.id.rp1).setChecked(false);
            activity.findViewById<CheckBox>(R.id.rp2).setChecked(false);
            activity.findViewById<CheckBox>(R.id.rp3).setChecked(false);
            activity.findViewById<CheckBox>(R.id.rp4).setChecked(false);
            activity.findViewById<CheckBox>(R.id.rp6).setChecked(false);
            activity.reportReason = "政治"
        }
    }
}
