/*
 * Click handler that calls the presenter's showStatus with bookLessonId and an empty string, and
 * throws if the id is null.
 */
package com.evtaza.hkclass.ui.pass.report

import android.view.View

internal class LastReportClickListener(private val activity: UnitTestReportActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.presenter?.showStatus(activity.bookLessonId!!, "")
    }
}
