package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.view.wheelview.ChooseStrategyTimeDialog

/**
 * The task's deadline field: opens the date/time wheels at the current deadline; DateSelectListener
 * writes the picked time back.
 */
class EndTimeClickListener(val activity: PublishTaskActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChooseStrategyTimeDialog(activity, DateSelectListener(this), activity.endTime).show()
    }
}
