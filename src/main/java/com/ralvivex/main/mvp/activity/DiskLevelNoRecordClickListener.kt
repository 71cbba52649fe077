/*
 * Picks the 未配音 filter in the disk level picker: state position 5 is stored on the screen before
 * selectFilter is called with that view and label.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class DiskLevelNoRecordClickListener(private val  activity:SelectDiskLevelActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.statePos = 5
        val tvNoRecord = activity.findViewById<TextView>(R.id.no_record143)
        activity.selectFilter(tvNoRecord,"未配音")
    }
}
