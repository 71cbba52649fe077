/*
 * Handles PassFragment's exit click. A remaining count of -1 finishes the activity at once; any
 * other count is shown in StudyExitDialog, and the activity finishes only if the dialog reports
 * true.
 */
package com.evtaza.hkclass.ui.pass

import android.view.View
import com.evtaza.hkclass.dialog.StudyExitDialog

class PassFragmentClickListener(private val fragment: PassFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewController = fragment.studyViewController
        if (viewController.getRemainingCount() == -1) {
            fragment.requireActivity().finish()
        } else {
            StudyExitDialog(viewController.getRemainingCount()) {
                if (it) fragment.requireActivity().finish()
            }.show(fragment.requireFragmentManager(), "StudyExitDialog")
        }
    }
}
