package com.evtaza.hkclass.ui.user.leave

import java.util.TimerTask

/**
 * Each tick refreshes the remaining time and the deduction label on the UI thread.
 */
class ReminderTask(private val activity: StudentLeaveActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.updateViews() }
    }
}
