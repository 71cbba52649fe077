/*
 * Acts on a click only while activity.loading is true. An expanded calendar collapses first. A
 * live activity with reading finished then shows a confirm dialog; otherwise the click logs and
 * calls accessChangeAnother.
 */
package com.ralvivex.main.mvp.activity

import android.view.View

import com.ralvivex.main.R
import com.ralvivex.main.view.dialog.SmartDialog
import com.ralvivex.main.view.punch.punchSdk.CalendarLayout

internal class PunchCardClickListener(@JvmField val activity: PunchCardActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.loading){

            if ((activity.findViewById<CalendarLayout>(R.id.calendarLayout)).isExpand){
                (activity.findViewById<CalendarLayout>(R.id.calendarLayout)).shrink(240)
            }

            // The else branch also runs when the activity is already destroyed.
            if (!activity.isDestroyed && activity.readFinished){
                SmartDialog
                    .with(activity, R.string.hint, R.string.punch_content)
                    .setPositive(R.string.ok, PunchCardDialogListener(this))
                    .show()
            }else{
                activity.logPunch("PunchCardActivity: 未完成看绘本换一本")
                PunchCardActivity.accessChangeAnother(activity)
            }
        }
    }

}
