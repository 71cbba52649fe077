/*
 * Ties the submit button's enabled state to the boolean the text layout passes after each edit, so
 * an empty field disables submitting.
 */
package com.evtaza.hkclass.ui.user.feedback

import android.widget.Button
import com.evtaza.hkclass.R
import com.jalmetro.common.widget.EditTextLimitLayout

class SubmitButtonToggler(private val fragment: FeedbackFragment) :
    EditTextLimitLayout.OnAfterTextChanged {
    override fun onAfterTextChanged(length: Boolean) {
        fragment.requireView().findViewById<Button>(R.id.btn_submit).isEnabled = length
    }
}
