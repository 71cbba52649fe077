/*
 * Selects the recently-read tab as state 2 with an empty filter text; the state is stored before
 * selectFilter runs.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class DiskLevelRecentReadClickListener(private val activity: SelectDiskLevelActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.statePos = 2
        activity.selectFilter(activity.findViewById<TextView>(R.id.recent_read143), "")
    }
}
