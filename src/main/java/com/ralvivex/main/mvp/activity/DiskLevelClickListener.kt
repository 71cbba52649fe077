/*
 * Click handler that sets statePos to 4 and applies the "未跟读" filter through the no_trace143 text
 * view.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class DiskLevelClickListener(val activity:SelectDiskLevelActivity): View.OnClickListener{
    override fun onClick(v: View) {
        activity.statePos = 4
        val textView = activity.findViewById<TextView>(R.id.no_trace143)
        activity.selectFilter(textView, "未跟读")
    }
}
