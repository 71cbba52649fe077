/*
 * Keeps the "other" report reason exclusive. Checking it unchecks the five preset reasons rp1 to
 * rp5 and clears reportReason to an empty string. Unchecking it changes nothing.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CheckBox
import android.widget.CompoundButton
import com.ralvivex.main.R

internal class ReportOtherCheckListener(private val activity: GroupReportActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.findViewById<CheckBox>(R.id.rp1).isChecked = false
            activity.findViewById<CheckBox>(R.id.rp2).isChecked = false
            activity.findViewById<CheckBox>(R.id.rp3).isChecked = false
            activity.findViewById<CheckBox>(R.id.rp4).isChecked = false
            activity.findViewById<CheckBox>(R.id.rp5).isChecked = false
            activity.reportReason = ""
        }
    }
}
