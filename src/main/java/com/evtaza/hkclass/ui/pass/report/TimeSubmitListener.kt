/*
 * Forwards a picked time to the presenter's showToast with bookLessonId, but only while the dialog
 * held in ref is still added and the id is known.
 */
package com.evtaza.hkclass.ui.pass.report

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref

class TimeSubmitListener(private val activity: UnitTestReportActivity, private val ref: Ref.ObjectRef<Fragment>) : ReportSubmitTimeDialogFragment.OnTimeSelectedListener {

    override fun onTimeSelected(time: String) {
        if (((ref.element) as ReportSubmitTimeDialogFragment).isAdded) {
            activity.bookLessonId?.let {
                activity.presenter?.showToast(it, time)
            }
        }
    }
}
