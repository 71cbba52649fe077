package com.evtaza.hkclass.ui.user.leave

import com.jalmetro.common.widget.EditTextLimitLayout

/**
 * Confirm is enabled while the reason field holds text.
 */
class TextChangeListener(private val activity: StudentLeaveActivity) : EditTextLimitLayout.OnAfterTextChanged {
    override fun onAfterTextChanged(currentLength: Boolean) {
        activity.confirmButton?.isEnabled = currentLength
    }
}
