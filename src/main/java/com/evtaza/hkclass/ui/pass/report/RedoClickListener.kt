/*
 * Click handler that passes bookLessonId as text and part to the presenter's showMessage. A null
 * id becomes "null", and a null part throws.
 */
package com.evtaza.hkclass.ui.pass.report

import android.view.View

internal class RedoClickListener(private val activity: UnitTestReportActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.presenter?.showMessage(activity.bookLessonId.toString(), activity.part!!)
    }
}
