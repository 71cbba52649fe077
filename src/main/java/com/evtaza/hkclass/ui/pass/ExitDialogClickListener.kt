/*
 * Shows StudyExitDialog on click and finishes the fragment's activity only when the dialog's
 * callback receives true; any other answer leaves the screen open.
 */
package com.evtaza.hkclass.ui.pass

import android.view.View
import com.evtaza.hkclass.dialog.StudyExitDialog

internal class ExitDialogClickListener(
        private val fragment: PassVideoRecordFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        StudyExitDialog(-555) {
            if (it) {
                fragment.requireActivity().finish()
            }
        }
                .show(fragment.requireFragmentManager(), "StudyExitDialog")
    }

}
