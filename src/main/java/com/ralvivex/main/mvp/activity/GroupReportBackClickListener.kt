/*
 * Handles the back action on the group report screen. With no reason, no typed content and no
 * pictures, the activity finishes at once. Otherwise a confirmation dialog is shown, whose exit
 * button is handled by ReportDialogCloseListener.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import com.ralvivex.main.R
import com.ralvivex.main.view.dialog.SmartDialog

internal class GroupReportBackClickListener(val activity:GroupReportActivity):View.OnClickListener {
    override fun onClick(it: View?) {
        if (activity.reportReason.length<=0&&
                activity.findViewById<EditText>(R.id.et_report_content142).text.toString().length<=0 &&
                activity.picPaths.size<=0) {
            activity.finish()
            return
        }
        SmartDialog.with(activity, R.string.notice, R.string.group_report_exit)
                .setPositive(R.string.exit, ReportDialogCloseListener(activity)).show()
    }
}
