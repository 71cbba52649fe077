package com.evtaza.hkclass.ui.pass

import android.view.View
import com.evtaza.hkclass.dialog.StudyExitDialog

class PassFragmentClickListener(private val fragment: PassFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewController = getStudyViewController(fragment)
        // -1 closes immediately. Any other count asks first, and the activity closes only when the
        // dialog confirms.
        if (viewController.getQuestionsLeft() == -1) {
            fragment.requireActivity().finish()
        } else {
            StudyExitDialog(viewController.getQuestionsLeft()) {
                if (it) fragment.requireActivity().finish()
            }.show(fragment.requireFragmentManager(), "StudyExitDialog")
        }
    }
}
