/*
 * Handles a difficulty pick on the punch-card screen. Picking the option at lastIndex again does
 * nothing. Otherwise, if reading is finished a confirmation dialog comes first; if not, the
 * difficulty applies at once.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.view.dialog.SmartDialog
import com.ralvivex.main.view.picker.picker.OptionPicker

class PunchCardOptionPickListener(@JvmField val activity: PunchCardActivity, private val lastIndex: Int) : OptionPicker.OnOptionPickListener() {
    override fun onOptionPicked(index: Int, item: String) {
        if (activity.difficultyIdArray.size >= index && index!=lastIndex) {
            if (activity.readFinished) {
                SmartDialog.with(activity, R.string.hint, R.string.punch_content)
                    .setPositive(R.string.ok, SmartDialogConfirmListener(this,index))
                    .show()
            } else {
                activity.onDifficultySelected(index)
            }
        }
    }
}
