/*
 * On click, sets the activity's statePos to 3 and selects the no_read143 label through
 * selectFilter with the unread filter text.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class SelectDiskLevelClickListener(private val selectDiskLevelActivity: SelectDiskLevelActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        selectDiskLevelActivity.statePos = 3
        val view = selectDiskLevelActivity.findViewById<TextView>(R.id.no_read143)
        selectDiskLevelActivity.selectFilter(view, "未阅读")
    }
}
