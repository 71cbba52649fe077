/*
 * Makes this box exclusive among the report boxes. Checking it unchecks rp2 through rp6 and sets
 * the activity's report reason to this fixed text.
 */
package com.ralvivex.main.mvp.activity

import android.widget.CheckBox
import android.widget.CompoundButton

import com.ralvivex.main.R

class ViolenceCheckedListener(private val activity: GroupReportActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Unchecking this box does nothing, so the reason stays whatever was last set.
        if (isChecked) {
            activity.findViewById<CheckBox>(R.id.rp2).isChecked = false
            activity.findViewById<CheckBox>(R.id.rp3).isChecked = false
            activity.findViewById<CheckBox>(R.id.rp4).isChecked = false
            activity.findViewById<CheckBox>(R.id.rp5).isChecked = false
            activity.findViewById<CheckBox>(R.id.rp6).isChecked = false
            activity.reportReason = "暴力色情"
        }
    }

}
