/*
 * Takes the end time picked in the strategy time dialog, stores it as the host activity's endTime
 * and shows it in the end-time text view.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.view.wheelview.ChooseStrategyTimeDialog

class DateSelectListener(private val host: EndTimeClickListener): ChooseStrategyTimeDialog.ChooseDateListener{
    override fun onSelResult(end_time: String) {
        val activity = host.activity
        activity.endTime = end_time
        activity.findViewById<TextView>(R.id.tv_end_time135).text = end_time
    }
}
